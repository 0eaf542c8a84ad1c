/*
 * Adds a chainable, change-checked Epoxy model layer on top of MergedRoomCreationItem. Callers set
 * attributes, movement method, highlight and guideline through fluent setters, and each setter
 * calls onMutation first so Epoxy can flag edits made after the model was added. Epoxy compares
 * equals and hashCode when diffing, and when checking before and after binding that the model has
 * not changed since addTo. The four optional listener fields are fired from the bind, unbind and
 * visibility callbacks, and reset clears all of them back to defaults.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! */
public class MergedRoomCreationItem_ extends MergedRoomCreationItem implements GeneratedModel<MergedRoomCreationItem.Holder>, MergedRoomCreationItemBuilder {
  /**
   * Invoked from handlePostBind once the holder is bound; null means no callback.
   */
  @Nullable
  private OnModelBoundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Invoked from unbind after the base class has unbound the holder.
   */
  @Nullable
  private OnModelUnboundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Fired from onVisibilityStateChanged before the base class handles the new state.
   */
  @Nullable
  private OnModelVisibilityStateChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Fired from onVisibilityChanged with the visible percentages and pixel sizes, before the base
   * class sees them.
   */
  @Nullable
  private OnModelVisibilityChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add must happen first. addWithDebugValidation then records this model's state, so
    // the later hashCode-based checks can detect a mutation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MergedRoomCreationItem_)) return false;
    // Inherited state is compared before the fields declared here.
    if (!super.equals(o)) return false;
    MergedRoomCreationItem_ that = (MergedRoomCreationItem_) o;
    // Listeners count only by presence. Two models holding different non-null listeners are equal,
    // so swapping one listener for another does not make Epoxy rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Attributes use value equality, and two nulls count as equal.
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
      return false;
    }
    // As with the listeners, only presence matters here: any two non-null MovementMethod instances
    // compare equal.
    if ((getMovementMethod() == null) != (that.getMovementMethod() == null)) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models hash alike. Listeners and the movement method
    // add only 1 or 0; for example, a model with just a bound listener gives 31 * super + 1 after
    // the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    result = 31 * result + (getMovementMethod() != null ? 1 : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    return result;
  }

  @Override
  public String toString() {
    // The superclass description is appended after the closing brace.
    return "MergedRoomCreationItem_{" +
        "attributes=" + getAttributes() +
        ", movementMethod=" + getMovementMethod() +
        ", highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        "}" + super.toString();
  }

  @Override
  public MergedRoomCreationItem_ attributes(@NonNull MergedRoomCreationItem.Attributes attributes) {
    // onMutation runs before the write, so a model already added to a controller is flagged before
    // its state actually changes.
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  @Override
  public MergedRoomCreationItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored, and every call returns a fresh Holder.
    return new MergedRoomCreationItem.Holder();
  }

  @Override
  public void handlePostBind(MergedRoomCreationItem.Holder object, int position) {
    // The listener runs after binding. Because the state check follows it, a listener that changes
    // this model during bind is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MergedRoomCreationItem.Holder object, int position) {
    // Runs before binding, catching edits made between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MergedRoomCreationItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MergedRoomCreationItem_ highlighted(boolean highlighted) {
    onMutation();
    setHighlighted(highlighted);
    return this;
  }

  @Override
  public MergedRoomCreationItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  @Override
  public MergedRoomCreationItem_ movementMethod(@Nullable MovementMethod movementMethod) {
    onMutation();
    setMovementMethod(movementMethod);
    return this;
  }

  @Override
  public MergedRoomCreationItem_ onBind(OnModelBoundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MergedRoomCreationItem_ onUnbind(OnModelUnboundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MergedRoomCreationItem_ reset() {
    // Every field returns to its default: listeners, attributes and movement method to null,
    // highlighted to false, guideline to 0. super.reset runs last to clear inherited state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.attributes = null;
    setMovementMethod(null);
    setHighlighted(false);
    super.setLeftGuideline(0);
    super.reset();
    return this;
  }

  @Override
  public MergedRoomCreationItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MergedRoomCreationItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MergedRoomCreationItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * These read accessors perform no mutation check and mirror the fluent setters of the same name.
   */
  @NonNull
  public MergedRoomCreationItem.Attributes attributes() {
    return super.getAttributes();
  }

  public boolean highlighted() {
    return getHighlighted();
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Nullable
  public android.text.method.MovementMethod movementMethod() {
    return getMovementMethod();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, MergedRoomCreationItem.Holder object) {
    // The listener is notified before the base handler, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public MergedRoomCreationItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(MergedRoomCreationItem.Holder object) {
    // Base unbind runs first, so the listener sees the holder after it has been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MergedRoomCreationItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MergedRoomCreationItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener) {
    // Storing a listener counts as a mutation, because listener presence takes part in equals and
    // hashCode.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MergedRoomCreationItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MergedRoomCreationItem_ id(long id) {
    // The id overloads pass straight through to the base model and return this for chaining.
    // Unlike the other setters, they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public MergedRoomCreationItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MergedRoomCreationItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MergedRoomCreationItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MergedRoomCreationItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MergedRoomCreationItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
