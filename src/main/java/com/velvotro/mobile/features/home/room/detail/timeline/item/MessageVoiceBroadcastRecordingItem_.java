/*
 * Epoxy model for the voice broadcast that the current user is recording, built on
 * MessageVoiceBroadcastRecordingItem. Each setter calls onMutation before it stores its value
 * through the parent's setter and returns this; equals and hashCode describe the model for
 * diffing, and the optional listeners are called around bind, unbind and visibility changes.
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
 * GeneratedModel is how Epoxy reaches handlePreBind and handlePostBind around the base bind.
 * MessageVoiceBroadcastRecordingItemBuilder is the setter chain a controller calls, and every
 * override here returns this concrete type so the next call in the chain still resolves on it.
 */
public class MessageVoiceBroadcastRecordingItem_ extends MessageVoiceBroadcastRecordingItem implements GeneratedModel<MessageVoiceBroadcastRecordingItem.Holder>, MessageVoiceBroadcastRecordingItemBuilder {
  /**
   * Optional callbacks, null until set and cleared by reset. They count in equals and hashCode only
   * by whether they are set.
   */
  private OnModelBoundListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base unbind. The two visibility listeners below are instead
   * called before the base handles the event.
   */
  private OnModelUnboundListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MessageVoiceBroadcastRecordingItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base registers the model first; addWithDebugValidation then records its state for the
    // checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    // addWithDebugValidation takes the model's hashCode at this point, so every change that the
    // bind checks later measure is relative to the state the controller saw.
    addWithDebugValidation(controller);
  }

  @Override
  public MessageVoiceBroadcastRecordingItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not needed: the holder is created empty and Epoxy hands it the inflated item
    // view afterwards.
    return new MessageVoiceBroadcastRecordingItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MessageVoiceBroadcastRecordingItem.Holder object,
      final int position) {
    // When the controller validates models, this compares the current hashCode with the one taken
    // in addTo. For example, highlighted(true) on a model added with false changes the hash and
    // fails here, while replacing one bound listener with another does not, since listeners hash
    // only by presence.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MessageVoiceBroadcastRecordingItem.Holder object, int position) {
    // The bound listener runs after the base bind but before the post-bind check, so that check
    // reports a change it makes to hashed state, just as it reports a change inside bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ onBind(OnModelBoundListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener) {
    // onMutation runs before the field changes, so a mutation after addTo can be flagged while the
    // model still holds its added state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ onUnbind(OnModelUnboundListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ onVisibilityChanged(OnModelVisibilityChangedListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MessageVoiceBroadcastRecordingItem.Holder object) {
    // The base unbind runs first, and the unbound listener is the last thing to see the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MessageVoiceBroadcastRecordingItem.Holder object) {
    // Here the order is the reverse of unbind: the listener hears the new state before the base
    // does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MessageVoiceBroadcastRecordingItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Visible percentages and pixel sizes reach the listener unchanged, and the same values then
      // go to the base.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ attributes(@NonNull AbsMessageItem.Attributes attributes) {
    onMutation();
    // The value lives in the parent's property. Attributes hash by their own hashCode, so the
    // pre-bind check reports an unequal replacement made after addTo.
    super.setAttributes(attributes);
    return this;
  }

  /**
   * Argument-free reader paired with the chainable setter; it returns the parent's property.
   */
  public @NonNull AbsMessageItem.Attributes attributes() {
    return super.getAttributes();
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ highlighted(boolean highlighted) {
    onMutation();
    // highlighted is hashed as 1 or 0, so toggling it after addTo changes the model's hash.
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ leftGuideline(int leftGuideline) {
    onMutation();
    // leftGuideline enters hashCode as the raw int, so any two different offsets give different
    // terms.
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ voiceBroadcastAttributes(@NonNull AbsMessageVoiceBroadcastItem.Attributes voiceBroadcastAttributes) {
    onMutation();
    // voiceBroadcastAttributes is compared and hashed by value, like attributes.
    super.setVoiceBroadcastAttributes(voiceBroadcastAttributes);
    return this;
  }

  public @NonNull AbsMessageVoiceBroadcastItem.Attributes voiceBroadcastAttributes() {
    return super.getVoiceBroadcastAttributes();
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ id(long id) {
    // The id overloads call no onMutation and add nothing to EpoxyModel's id handling; they only
    // narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ layout(@LayoutRes int layoutRes) {
    // Replaces the layout resource the model would otherwise inflate.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ show() {
    // show, show(boolean) and hide keep the shown flag in EpoxyModel, and show(false) has the same
    // effect as hide. These overrides only return this type.
    super.show();
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageVoiceBroadcastRecordingItem_ reset() {
    // Listeners and properties go back to null, false and 0 before the base resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    // Each listener cleared here also drops its 1 from hashCode.
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAttributes(null);
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.setVoiceBroadcastAttributes(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof lets a subclass instance through. super.equals then compares the base model state
    // before any field of this class is read.
    if (!(o instanceof MessageVoiceBroadcastRecordingItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MessageVoiceBroadcastRecordingItem_ that = (MessageVoiceBroadcastRecordingItem_) o;
    // Listeners, and attributes that are not hashed, compare by presence only.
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
    // A null value equals only null here. This matches hashCode mapping null to 0, so models that
    // compare equal also hash alike.
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    if (getVoiceBroadcastAttributes() != null ? !getVoiceBroadcastAttributes().equals(that.getVoiceBroadcastAttributes()) : that.getVoiceBroadcastAttributes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each term folds in as 31 times the running result plus the term, wrapping on int overflow.
    // Example: from a base hash of 1 with only the bound listener set, the listener terms give 32,
    // 992, 30752, then 953312.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    _result = 31 * _result + (getHighlighted() ? 1 : 0);
    _result = 31 * _result + getLeftGuideline();
    _result = 31 * _result + (getVoiceBroadcastAttributes() != null ? getVoiceBroadcastAttributes().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // super.toString follows the closing brace, so the base model details come after this model's
    // four properties.
    return "MessageVoiceBroadcastRecordingItem_{"
        + "attributes=" + getAttributes()
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + ", voiceBroadcastAttributes=" + getVoiceBroadcastAttributes()
        + "}" + super.toString();
  }
}
