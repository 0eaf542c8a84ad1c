/*
 * Adapts RoomCreateItem into an Epoxy model whose only configurable property is its
 * EpoxyCharSequence text, plus optional bind, unbind and visibility listeners. Setters call
 * onMutation before writing, and addTo records the model's state with debug validation.
 * handlePreBind and handlePostBind then confirm that this state is unchanged when the view binds.
 * Equality and the hash combine the base model, listener presence and text, and these are the
 * values the controller compares when a rebuilt item is checked against the previous one. reset
 * returns every field to its default.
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
import com.velvotro.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;

public class RoomCreateItem_ extends RoomCreateItem
    implements GeneratedModel<RoomCreateItem.Holder>, RoomCreateItemBuilder {
  /**
   * Only null versus non-null matters to equals and hashCode. Passing a new listener object on
   * each rebuild does not, by itself, make the item differ.
   */
  private OnModelBoundListener<RoomCreateItem_, RoomCreateItem.Holder> onModelBoundListener;
  private OnModelUnboundListener<RoomCreateItem_, RoomCreateItem.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<RoomCreateItem_, RoomCreateItem.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RoomCreateItem_, RoomCreateItem.Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the state is captured once the model is in the controller. The
    // bind-time validation checks compare against this captured state.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RoomCreateItem_)) return false;
    // super.equals covers the base-model fields, and the checks below add listener presence and
    // text.
    if (!super.equals(o)) return false;
    RoomCreateItem_ that = (RoomCreateItem_) o;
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
    // text is compared with equals. Null on both sides counts as equal, and that case only occurs
    // after reset, because reset stores null.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // Example: with no listeners and null text, every step adds 0, so the result is
    // super.hashCode() multiplied by 31 five times (28629151), with int overflow wrapping.
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only text is printed here; the superclass string with the base fields follows after the
    // brace.
    return "RoomCreateItem_{" +
        "text=" + getText() +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoomCreateItem.Holder object,
      final int position) {
    // Fails if the text or a listener slot changed after addTo, because the diff already used the
    // earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RoomCreateItem.Holder object, int position) {
    if (onModelBoundListener != null) {
      // The listener runs before the post-bind check, so any mutation it makes during binding is
      // reported.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RoomCreateItem_ text(@NonNull EpoxyCharSequence text) {
    // onMutation comes first so that writing to an already-added model is flagged before the field
    // changes.
    onMutation();
    setText(text);
    return this;
  }

  @NonNull
  public EpoxyCharSequence text() {
    return getText();
  }

  @Override
  public RoomCreateItem_ onBind(
      OnModelBoundListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public RoomCreateItem_ onUnbind(
      OnModelUnboundListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void unbind(RoomCreateItem.Holder object) {
    // Base unbind runs first, then the listener sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public RoomCreateItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public RoomCreateItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomCreateItem.Holder object) {
    // The listener is notified before the superclass handler, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomCreateItem.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomCreateItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomCreateItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomCreateItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomCreateItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RoomCreateItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomCreateItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomCreateItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomCreateItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomCreateItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomCreateItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomCreateItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomCreateItem_ reset() {
    // Listener slots and text are cleared before super.reset, so the instance can be configured
    // again from its defaults.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    text = null;
    super.reset();
    return this;
  }

  @Override
  public RoomCreateItem.Holder createNewHolder(ViewParent parent) {
    // A new holder is created on every call; the parent argument is ignored.
    return new RoomCreateItem.Holder();
  }
}
