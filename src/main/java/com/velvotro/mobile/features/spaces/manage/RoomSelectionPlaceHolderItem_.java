/*
 * Wraps the placeholder room-selection Epoxy model with four optional listeners for bind, unbind
 * and visibility events, and passes Epoxy's lifecycle callbacks through them. Each listener setter
 * calls onMutation before storing its value, and handlePreBind and handlePostBind check that the
 * model's state still matches what was recorded when it was added to a controller. Equality and
 * hash code add only whether each listener is set, not which listener it is, to the parent's
 * values. The builder-style overrides forward to the parent and return this typed as the subclass,
 * so calls can be chained.
 */
package com.velvotro.mobile.features.spaces.manage;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class RoomSelectionPlaceHolderItem_ extends RoomSelectionPlaceHolderItem implements GeneratedModel<RoomSelectionPlaceHolderItem.Holder>, RoomSelectionPlaceHolderItemBuilder {
  /**
   * Runs after each bind, from handlePostBind, with the holder and adapter position; null means
   * nothing is called.
   */
  private OnModelBoundListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Runs from unbind after the parent has finished its own unbind work.
   */
  private OnModelUnboundListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the integer visibility state before the parent's onVisibilityStateChanged runs.
   */
  private OnModelVisibilityStateChangedListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the parent's onVisibilityChanged runs.
   */
  private OnModelVisibilityChangedListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, then addWithDebugValidation registers it so the checks in
    // handlePreBind and handlePostBind have a recorded state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RoomSelectionPlaceHolderItem_)) return false;
    if (!super.equals(o)) return false;
    RoomSelectionPlaceHolderItem_ that = (RoomSelectionPlaceHolderItem_) o;
    // Only the presence of each listener counts, so two models holding different non-null lambdas
    // compare equal and replacing a lambda on each rebuild does not by itself make the model look
    // changed.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 at its own position, e.g. a parent hash h with only the bound
    // listener set gives (31h + 1) * 31 * 31 * 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own, so the text is just an empty brace pair followed by the parent's
    // text.
    return "RoomSelectionPlaceHolderItem_{"
        + "}"
        + super.toString();
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; every call returns a new holder.
    return new Holder();
  }

  @Override
  public void handlePostBind(final RoomSelectionPlaceHolderItem.Holder object, int position) {
    // The listener runs before the check, so a listener that changes the model makes the check
    // fail with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, RoomSelectionPlaceHolderItem.Holder object,
      final int position) {
    // Nothing is bound here; this only checks that the model was not changed between being added
    // and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RoomSelectionPlaceHolderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomSelectionPlaceHolderItem_ onBind(
      OnModelBoundListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> onModelBoundListener) {
    // onMutation runs before the field changes, which lets the parent object to changing a model
    // that a controller already holds.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public RoomSelectionPlaceHolderItem_ onUnbind(
      OnModelUnboundListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public RoomSelectionPlaceHolderItem_ reset() {
    // Listeners are cleared directly without onMutation, then the parent resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public RoomSelectionPlaceHolderItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomSelectionPlaceHolderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomSelectionPlaceHolderItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomSelectionPlaceHolderItem.Holder object) {
    // The listener sees the values first, then the parent handles the same call.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomSelectionPlaceHolderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(RoomSelectionPlaceHolderItem.Holder object) {
    // The parent unbinds first, so the listener is called with a holder the parent has already
    // finished with.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomSelectionPlaceHolderItem.Holder object) {
    // The listener is notified before the parent handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomSelectionPlaceHolderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public RoomSelectionPlaceHolderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Every id overload forwards the keys to the parent, which sets the model's id from them, and
   * returns this for chaining.
   */
  @Override
  public RoomSelectionPlaceHolderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomSelectionPlaceHolderItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomSelectionPlaceHolderItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RoomSelectionPlaceHolderItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomSelectionPlaceHolderItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RoomSelectionPlaceHolderItem_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
