/*
 * Turns MessageLiveLocationStartItem into a chainable Epoxy model that tracks changes and exposes
 * listener hooks. Each setter calls onMutation before storing its value and returns this. addTo
 * records the model's state when the model joins a controller. Epoxy then drives handlePreBind,
 * createNewHolder, handlePostBind, the visibility callbacks and unbind, and each of these forwards
 * to the optional listener set here. equals and hashCode cover the same fields, so the
 * controller's diffing and the state checks agree on what counts as a change.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class MessageLiveLocationStartItem_ extends MessageLiveLocationStartItem implements GeneratedModel<MessageLiveLocationStartItem.Holder>, MessageLiveLocationStartItemBuilder {
  /**
   * The four listener fields are optional. When a field is null, that callback is skipped and
   * nothing else changes.
   */
  private OnModelBoundListener<MessageLiveLocationStartItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MessageLiveLocationStartItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessageLiveLocationStartItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessageLiveLocationStartItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add runs first. addWithDebugValidation then stores this model's hash, which
    // the later validate calls compare against to catch changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MessageLiveLocationStartItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MessageLiveLocationStartItem_ that = (MessageLiveLocationStartItem_) o;
    // Listeners are compared only by whether they are set, because two lambdas with the same
    // effect are not equal objects. Swapping one listener for another leaves the model equal, but
    // adding or removing a listener counts as a change.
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
    // The primitive fields compare by value. attributes is compared with equals, and null on both
    // sides counts as equal.
    if (getMapWidth() != that.getMapWidth()) {
      return false;
    }
    if (getMapHeight() != that.getMapHeight()) {
      return false;
    }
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
    // This mirrors equals: each listener adds 1 if it is present, so equal models always hash the
    // same. For example, take super.hashCode() of 0, no listeners, mapWidth 2, null attributes and
    // everything else zero or false. The result is 2 after mapWidth, then 62, 1922 and 59582, and
    // finally 1847042.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getMapWidth();
    result = 31 * result + getMapHeight();
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // This model's own fields are listed first, and the superclass string is appended after the
    // closing brace.
    return "MessageLiveLocationStartItem_{" +
        "mapWidth=" + getMapWidth() +
        ", mapHeight=" + getMapHeight() +
        ", highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        ", attributes=" + getAttributes() +
        "}" + super.toString();
  }

  @Override
  public MessageLiveLocationStartItem_ attributes(
      @NonNull Attributes attributes) {
    // onMutation runs before the write so that Epoxy can flag a change to a model that is already
    // added to a controller. Every setter below follows the same order.
    onMutation();
    this.setAttributes(attributes);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the check. If a listener changes the model while it is being
    // bound, the validation at this position fails.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    // This compares the current hash with the one stored by addTo. Any setter call between adding
    // and binding makes it fail before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MessageLiveLocationStartItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ highlighted(boolean highlighted) {
    onMutation();
    this.setHighlighted(highlighted);
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ mapHeight(int mapHeight) {
    onMutation();
    this.setMapHeight(mapHeight);
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ mapWidth(int mapWidth) {
    onMutation();
    this.setMapWidth(mapWidth);
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ onBind(
      OnModelBoundListener<MessageLiveLocationStartItem_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ onUnbind(
      OnModelUnboundListener<MessageLiveLocationStartItem_, Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ reset() {
    // Every field goes back to its default, listeners included, and then the superclass clears its
    // own state. A reused model therefore keeps no callbacks or sizes from earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setMapWidth(0);
    this.setMapHeight(0);
    this.setHighlighted(false);
    super.setLeftGuideline(0);
    this.setAttributes(null);
    super.reset();
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * These accessors read the same values that the setters write. They do not call onMutation, so
   * reading never counts as a change.
   */
  @NonNull
  public Attributes attributes() {
    return getAttributes();
  }

  public boolean highlighted() {
    return getHighlighted();
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  public int mapHeight() {
    return getMapHeight();
  }

  public int mapWidth() {
    return getMapWidth();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The listener is notified first, and then the superclass handling runs with the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MessageLiveLocationStartItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(Holder object) {
    // Unlike binding, the superclass unbind runs before the listener, so the listener sees the
    // holder after the superclass has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MessageLiveLocationStartItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageLiveLocationStartItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageLiveLocationStartItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ id(long id) {
    // The id overloads only pass through to the superclass. They narrow the return type to this
    // class so that chained calls keep access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MessageLiveLocationStartItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
