/*
 * DefaultItem_ is the concrete Epoxy model for DefaultItem: it stores up to one listener per
 * lifecycle event and implements the chained setters of DefaultItemBuilder. Each setter calls
 * onMutation before writing, so Epoxy can catch changes made after the model was added. addTo
 * records the model through addWithDebugValidation, and the pre-bind and post-bind hooks then
 * check that its state still matches what was recorded. equals and hashCode look at the
 * attributes, highlighted and leftGuideline values but only at whether each listener is set, which
 * is what Epoxy's diffing uses to decide whether to rebind.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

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
 * Epoxy model for {@link DefaultItem} that handles model binding and listeners.
 */
public class DefaultItem_ extends DefaultItem
    implements GeneratedModel<DefaultItem.Holder>, DefaultItemBuilder {
  /**
   * Holds at most one listener for each event; calling its setter again replaces the previous
   * listener. Only the listener's presence, never its identity, counts in equals and hashCode.
   */
  private OnModelBoundListener<DefaultItem_, DefaultItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DefaultItem_, DefaultItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DefaultItem_, DefaultItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DefaultItem_, DefaultItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DefaultItem_() {
    super();
  }

  /**
   * Adds the model to the controller with debug validation, which records its state so the bind
   * hooks can check it later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Calls super.equals first, then checks only whether each listener is null or set. Swapping one
   * non-null listener for another therefore leaves two models equal and triggers no rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DefaultItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DefaultItem_ that = (DefaultItem_) o;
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
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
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

  /**
   * Mirrors equals, so equal models hash alike. Example: with all listeners null, null attributes,
   * highlighted false and leftGuideline 5, the six zero terms give 31^6·h, and the last step
   * yields 31^7·h + 5, where h is super.hashCode().
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    return result;
  }

  /**
   * Lists this model's own fields first, then appends the superclass's description.
   */
  @Override
  public String toString() {
    return "DefaultItem_{"
        + "attributes=" + getAttributes()
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + "}"
        + super.toString();
  }

  /**
   * Returns a fresh, empty Holder on every call; the parent view is not used.
   */
  @Override
  public DefaultItem.Holder createNewHolder(ViewParent parent) {
    return new DefaultItem.Holder();
  }

  /**
   * Calls onMutation before the write, so a model that is already added and later changed can be
   * flagged.
   */
  @Override
  public DefaultItem_ attributes(@NonNull DefaultItem.Attributes attributes) {
    onMutation();
    setAttributes(attributes);
    return this;
  }

  /**
   * Returns the stored attributes through getAttributes. After reset this value is null.
   */
  @NonNull
  public DefaultItem.Attributes attributes() {
    return getAttributes();
  }

  @Override
  public DefaultItem_ highlighted(boolean highlighted) {
    onMutation();
    setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return getHighlighted();
  }

  @Override
  public DefaultItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public DefaultItem_ onBind(
      OnModelBoundListener<DefaultItem_, DefaultItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DefaultItem_ onUnbind(
      OnModelUnboundListener<DefaultItem_, DefaultItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DefaultItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DefaultItem_, DefaultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DefaultItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DefaultItem_, DefaultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns every listener and field to its default (null, false, 0) before super.reset, then
   * returns this for chaining.
   */
  @Override
  public DefaultItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    attributes = null;
    setHighlighted(false);
    super.setLeftGuideline(0);
    super.reset();
    return this;
  }

  /**
   * Runs before binding and fails if the model changed between being added and being bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DefaultItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Calls the bound listener first and validates afterwards, so a listener that changes the model
   * during bind is also caught.
   */
  @Override
  public void handlePostBind(final DefaultItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Lets the superclass unbind first, then notifies the unbound listener.
   */
  @Override
  public void unbind(DefaultItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Notifies the listener before the superclass handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DefaultItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DefaultItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The id overrides only delegate and narrow the return type, so chained calls keep the
   * DefaultItem_ type.
   */
  @Override
  public DefaultItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DefaultItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DefaultItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DefaultItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DefaultItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DefaultItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DefaultItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DefaultItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DefaultItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DefaultItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DefaultItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
