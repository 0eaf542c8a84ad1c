/*
 * Wraps RedactedMessageItem as an Epoxy model with chainable setters, optional bind, unbind and
 * visibility listeners, and value-based equality. A controller configures the model through the
 * setters, and each setter calls onMutation before it writes. addTo then registers the model with
 * debug validation. When the view binds, handlePreBind and handlePostBind check that the state
 * still matches what was added. The callback overrides pass events to the stored listeners, and
 * reset clears every listener and property so the same instance can be configured again.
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

public class RedactedMessageItem_ extends RedactedMessageItem
    implements GeneratedModel<RedactedMessageItem.Holder>, RedactedMessageItemBuilder {
  /**
   * Each listener is stored per instance, but equals and hashCode only look at whether a slot is
   * set. Replacing one non-null listener with another therefore does not count as a change to the
   * model.
   */
  private OnModelBoundListener<RedactedMessageItem_, RedactedMessageItem.Holder> onModelBoundListener;
  private OnModelUnboundListener<RedactedMessageItem_, RedactedMessageItem.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already in the controller when its state is recorded.
    // validateStateHasNotChangedSinceAdded compares against this recorded state later.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RedactedMessageItem_)) return false;
    // Base-model fields are compared by super.equals first. The checks below only add the listener
    // slots and the properties set through this class.
    if (!super.equals(o)) return false;
    RedactedMessageItem_ that = (RedactedMessageItem_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // highlighted and leftGuideline are primitives and are compared by value. attributes uses
    // equals guarded by a null check, so two models whose attributes are both null count as equal.
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 for each listener that is present. For example, with only a
    // bind listener set, this step yields 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // The raw guideline int is added directly. Two models that differ only in leftGuideline (for
    // example 0 and 16) get different hashes when all other fields match.
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RedactedMessageItem_{" +
        "highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        ", attributes=" + getAttributes() +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RedactedMessageItem.Holder object, final int position) {
    // Fails if any setter ran between addTo and binding, because the controller's diff was
    // computed from the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RedactedMessageItem.Holder object, int position) {
    if (onModelBoundListener != null) {
      // The bound listener runs before the second check. A listener that calls a setter on this
      // model is therefore caught by that check.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RedactedMessageItem_ highlighted(boolean highlighted) {
    // onMutation runs before the field is written, so a change to a model that is already added is
    // flagged before its state is altered.
    onMutation();
    setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return getHighlighted();
  }

  @Override
  public RedactedMessageItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public RedactedMessageItem_ attributes(@NonNull AbsMessageItem.Attributes attributes) {
    onMutation();
    setAttributes(attributes);
    return this;
  }

  @NonNull
  public AbsMessageItem.Attributes attributes() {
    return getAttributes();
  }

  @Override
  public RedactedMessageItem_ onBind(
      OnModelBoundListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public RedactedMessageItem_ onUnbind(
      OnModelUnboundListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void unbind(RedactedMessageItem.Holder object) {
    // The superclass unbind runs first, so the listener receives the holder after the base cleanup
    // has finished.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public RedactedMessageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public RedactedMessageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RedactedMessageItem.Holder object) {
    // Here the listener is notified before the superclass handler, the opposite order from unbind.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RedactedMessageItem.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RedactedMessageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RedactedMessageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RedactedMessageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RedactedMessageItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RedactedMessageItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RedactedMessageItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RedactedMessageItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RedactedMessageItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RedactedMessageItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RedactedMessageItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RedactedMessageItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RedactedMessageItem_ reset() {
    // Listeners and properties return to null, false, 0 and null before super.reset clears the
    // base model's own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    setHighlighted(false);
    super.setLeftGuideline(0);
    setAttributes(null);
    super.reset();
    return this;
  }

  @Override
  public RedactedMessageItem.Holder createNewHolder(ViewParent parent) {
    // Returns a fresh, empty holder each time. The parent view is not used.
    return new RedactedMessageItem.Holder();
  }
}
