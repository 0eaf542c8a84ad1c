/*
 * Epoxy model for the read marker line of the timeline, built on TimelineReadMarkerItem. It has no
 * properties of its own: only the optional listeners, called around bind, unbind and visibility
 * changes, and the id, layout and span setters that return this.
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
 * The class extends TimelineReadMarkerItem, so the layout and the empty Holder come from there. It
 * adds the listener fields, the bind-time state checks and setters whose return type keeps chains
 * on this class.
 */
public class TimelineReadMarkerItem_ extends TimelineReadMarkerItem implements GeneratedModel<TimelineReadMarkerItem.Holder>, TimelineReadMarkerItemBuilder {
  /**
   * Optional callbacks, null until set and cleared by reset. They count in equals and hashCode only
   * by whether they are set.
   */
  private OnModelBoundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TimelineReadMarkerItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base registers the model first; addWithDebugValidation then records its state for the
    // checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Returns a fresh holder, and no view lookups are needed because the Holder declares no views.
   */
  @Override
  public TimelineReadMarkerItem.Holder createNewHolder(ViewParent parent) {
    return new TimelineReadMarkerItem.Holder();
  }

  /**
   * Runs just before binding. It compares the model's current state with the state recorded in
   * addTo and fails with this message if a setter ran in between.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TimelineReadMarkerItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that changes the model is
   * reported with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final TimelineReadMarkerItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TimelineReadMarkerItem_ onBind(OnModelBoundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener) {
    // onMutation comes before the assignment, so changing a model that is already added to a
    // controller is reported rather than silently altering it. The other three listener setters
    // follow the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ onUnbind(OnModelUnboundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ onVisibilityChanged(OnModelVisibilityChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbinds first; the listener then gets the same holder.
   */
  @Override
  public void unbind(TimelineReadMarkerItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Here the listener runs before the base, the reverse of the order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final TimelineReadMarkerItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as onVisibilityStateChanged: the listener receives all four measurements first,
   * then the base gets them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TimelineReadMarkerItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each id overload only forwards to the base and narrows the return type to this class.
   */
  @Override
  public TimelineReadMarkerItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout and spanSizeOverride forward to the base and return this so that chaining continues.
   */
  @Override
  public TimelineReadMarkerItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show(), show(boolean) and hide() set whether the model is displayed while it stays in the
   * controller's list; each returns this.
   */
  @Override
  public TimelineReadMarkerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ reset() {
    // Listeners and properties go back to null, false and 0 before the base resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The base then clears its own state, after the four listeners here are null.
    super.reset();
    return this;
  }

  /**
   * Checks run in order: identity, type, base state, then whether each listener is set. For
   * example, two models each holding a different bound-listener instance are still equal, while
   * one with a listener and one without are not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TimelineReadMarkerItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TimelineReadMarkerItem_ that = (TimelineReadMarkerItem_) o;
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
    return true;
  }

  /**
   * Each listener adds a 0 or 1 digit in base 31 to the base hash h. With only the bound listener
   * set, the steps give h*31+1, then times 31 three more times, which is 31^4*h + 29791, wrapping
   * on int overflow.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return _result;
  }

  /**
   * There are no properties of its own, so the braces stay empty and the base's text follows.
   */
  @Override
  public String toString() {
    return "TimelineReadMarkerItem_{"
        + "}" + super.toString();
  }
}
