/*
 * Turns MessageVoiceBroadcastListeningItem into a chainable Epoxy model. Each data or listener
 * setter calls onMutation before storing its value, so a change made after the model joins a
 * controller is caught. The bind hooks repeat that check just before and just after binding. Four
 * optional listener fields are called around the superclass bind, unbind and visibility callbacks.
 * equals and hashCode compare only whether each listener is set, plus highlighted, leftGuideline
 * and both attribute objects, so Epoxy's diffing sees two models holding the same data as equal.
 * reset clears every field back to its default.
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

public class MessageVoiceBroadcastListeningItem_ extends MessageVoiceBroadcastListeningItem
    implements GeneratedModel<MessageVoiceBroadcastListeningItem.Holder>, MessageVoiceBroadcastListeningItemBuilder {
  /**
   * Null means no bind callback. equals and hashCode look only at whether it is set, never at
   * which listener it is.
   */
  private OnModelBoundListener<MessageVoiceBroadcastListeningItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MessageVoiceBroadcastListeningItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessageVoiceBroadcastListeningItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessageVoiceBroadcastListeningItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; addWithDebugValidation then takes the baseline that the
    // later state checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MessageVoiceBroadcastListeningItem_)) return false;
    if (!super.equals(o)) return false;
    MessageVoiceBroadcastListeningItem_ that = (MessageVoiceBroadcastListeningItem_) o;
    // Listeners count only as present or absent. A new lambda instance that replaces an old one on
    // each build does not make the models unequal, so it alone triggers no rebind.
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
    // Primitives are compared directly. The two attribute objects below are compared null-safely
    // through their own equals, so both being null counts as equal.
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
      return false;
    }
    if (getVoiceBroadcastAttributes() != null ? !getVoiceBroadcastAttributes().equals(that.getVoiceBroadcastAttributes()) : that.getVoiceBroadcastAttributes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models always hash alike. For example, a model whose only set
    // listener is the bound one adds 1 at this step, giving 31*h+1 for superclass hash h, and then
    // 0 for each of the next three listeners.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    result = 31 * result + (getVoiceBroadcastAttributes() != null ? getVoiceBroadcastAttributes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MessageVoiceBroadcastListeningItem_{"
        + "highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + ", attributes=" + getAttributes()
        + ", voiceBroadcastAttributes=" + getVoiceBroadcastAttributes()
        + "}"
        + super.toString();
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ attributes(@NonNull AbsMessageItem.Attributes attributes) {
    // onMutation must run before the value is stored. If the write came first, the model would
    // already have changed by the time a post-add mutation is rejected.
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs before the check on the next line, so a listener that changes the model
    // during bind is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // Catches edits made between adding the model to the controller and Epoxy binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ onBind(
      OnModelBoundListener<MessageVoiceBroadcastListeningItem_, Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ onUnbind(
      OnModelUnboundListener<MessageVoiceBroadcastListeningItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ reset() {
    // reset skips onMutation, and it clears this class's fields before super.reset runs, leaving
    // every property at false, 0 or null.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.setAttributes(null);
    super.setVoiceBroadcastAttributes(null);
    super.reset();
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ voiceBroadcastAttributes(
      @NonNull AbsMessageVoiceBroadcastItem.Attributes voiceBroadcastAttributes) {
    onMutation();
    super.setVoiceBroadcastAttributes(voiceBroadcastAttributes);
    return this;
  }

  /**
   * These pass-throughs only narrow the return type so that chained calls keep this class's
   * setters in reach.
   */
  @Override
  public MessageVoiceBroadcastListeningItem_ layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Read-only accessors with the same names as the setters. They go through the superclass getters
   * and never call onMutation.
   */
  @NonNull
  public AbsMessageItem.Attributes attributes() { return super.getAttributes(); }

  public boolean highlighted() { return super.getHighlighted(); }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // The listener sees the visibility change before the superclass handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NonNull
  public AbsMessageVoiceBroadcastItem.Attributes voiceBroadcastAttributes() { return super.getVoiceBroadcastAttributes(); }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(Holder holder) {
    // The order is the opposite of binding: the superclass unbinds first, and the listener is told
    // afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageVoiceBroadcastListeningItem_, Holder> onModelVisibilityChangedListener) {
    // Replacing a visibility listener counts as a mutation, like any data setter.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageVoiceBroadcastListeningItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Every id overload forwards to the superclass and returns this, so the id can be set anywhere
   * in a call chain.
   */
  @Override
  public MessageVoiceBroadcastListeningItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MessageVoiceBroadcastListeningItem_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }
}
