/*
 * Wraps RoomListEmptyItem in a model that Epoxy controllers build with chained setters and then
 * diff. Each setter calls onMutation before it stores its value, and the bind hooks check that
 * nothing changed between being added and after binding. Optional listeners for bind, unbind and
 * visibility sit in fields and are called around the parent's behaviour, and reset clears them
 * together with emptyData. equals and hashCode compare emptyData by value but compare listeners
 * only by whether they are set, so a new lambda on each build does not count as a change.
 */
package com.velvotro.mobile.features.home.room.list.home;

import android.view.View;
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
import com.velvotro.mobile.core.platform.StateView;

/**
 * Generated Epoxy model of {@link RoomListEmptyItem}: fluent setters that call onMutation, bind/unbind/visibility listeners,
 * and value equality (listeners count only by presence) for Epoxy's diffing.
 */
public class RoomListEmptyItem_ extends RoomListEmptyItem implements GeneratedModel<RoomListEmptyItem.Holder>, RoomListEmptyItemBuilder {
  /**
   * Optional callbacks; each stays null until its setter below is called.
   */
  private OnModelBoundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RoomListEmptyItem_() {
    super();
  }

  /**
   * Adds the model to the controller first, then runs Epoxy's debug checks on it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public RoomListEmptyItem.Holder createNewHolder(ViewParent parent) {
    return new RoomListEmptyItem.Holder();
  }

  /**
   * Before binding, fails if the model was changed after it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoomListEmptyItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs the bound listener and then checks again, so a change made by bind or by the listener is
   * caught.
   */
  @Override
  public void handlePostBind(final RoomListEmptyItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is written, so changing a model that is already added to a
   * controller is reported instead of silently altering a model that has been diffed.
   */
  @Override
  public RoomListEmptyItem_ onBind(OnModelBoundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent unbinds first, and the unbound listener then receives the holder.
   */
  @Override
  public void unbind(RoomListEmptyItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RoomListEmptyItem_ onUnbind(OnModelUnboundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the parent's own handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final RoomListEmptyItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomListEmptyItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener gets the visible percentages and pixel sizes before the parent handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final RoomListEmptyItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomListEmptyItem_ onVisibilityChanged(OnModelVisibilityChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the value through the Kotlin property's setter after the mutation check; the value must
   * not be null.
   */
  @Override
  public RoomListEmptyItem_ emptyData(@NonNull StateView.State.Empty emptyData) {
    onMutation();
    this.setEmptyData(emptyData);
    return this;
  }

  @NonNull
  public StateView.State.Empty emptyData() {
    return getEmptyData();
  }

  /**
   * The id, layout, span and show/hide overloads delegate to the parent and only narrow the return
   * type, so chained calls keep this model type.
   */
  @Override
  public RoomListEmptyItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomListEmptyItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomListEmptyItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomListEmptyItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomListEmptyItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomListEmptyItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomListEmptyItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomListEmptyItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RoomListEmptyItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomListEmptyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomListEmptyItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns the model to its unset state by clearing every listener and emptyData before the
   * parent's reset.
   */
  @Override
  public RoomListEmptyItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.emptyData = null;
    super.reset();
    return this;
  }

  /**
   * Epoxy compares models with this method to decide whether a row must be rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RoomListEmptyItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoomListEmptyItem_ that = (RoomListEmptyItem_) o;
    // Only presence matters here: two models that each hold a different bound listener count as
    // equal.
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
    // Content equality of the empty state decides whether the image, title and message are
    // rebound.
    if (getEmptyData() != null ? !getEmptyData().equals(that.getEmptyData()) : that.getEmptyData() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 and emptyData adds its hash, combined by multiplying
   * by 31 at each step. For example, with only a bound listener set, the second step gives 31*h+1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getEmptyData() != null ? getEmptyData().hashCode() : 0);
    return result;
  }

  /**
   * Lists only emptyData, then appends the parent's description.
   */
  @Override
  public String toString() {
    return "RoomListEmptyItem_{" +
        "emptyData=" + getEmptyData() +
        "}" + super.toString();
  }
}
