/*
 * Implements an Epoxy model for the blank timeline item by extending BlankItem and fulfilling
 * BlankItemBuilder. It stores up to four optional listeners: bind, unbind, visibility and
 * visibility state. Each setter stores its listener after calling onMutation, and the bind, unbind
 * and visibility hooks call the matching listener when one is set. equals and hashCode look only
 * at whether each listener is present, never at which listener it is. handlePreBind and
 * handlePostBind check that the model's state has not changed since it was added to a controller.
 * The other overrides forward to the base class and return this, so chained calls keep the
 * BlankItem_ type.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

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

public class BlankItem_ extends BlankItem implements GeneratedModel<BlankItem.BlankHolder>, BlankItemBuilder {
  /**
   * A null value means no bind callback. The same holds for the three listener fields below.
   */
  private OnModelBoundListener<BlankItem_, BlankItem.BlankHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BlankItem_, BlankItem.BlankHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BlankItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first. The debug validation then runs on the model as added,
    // which lets later checks detect changes made after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof rejects null, so equals(null) returns false here.
    if (!(o instanceof BlankItem_)) return false;
    if (!super.equals(o)) return false;
    BlankItem_ that = (BlankItem_) o;
    // The listeners are compared only by whether each is present, so two models with different
    // non-null listeners of the same kind still count as equal.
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
    // Each listener adds 1 when present and 0 when absent, matching equals. For example, if the
    // base hash is h and only the bind listener is set, the result is h·31⁴ + 31³ = 923521h +
    // 29791, with int overflow wrapping silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because this model adds no attributes of its own; the base string
    // follows them.
    return "BlankItem_{"
        + "}" + super.toString();
  }

  @Override
  public BlankItem.BlankHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; a fresh holder is returned for every call.
    return new BlankItem.BlankHolder();
  }

  @Override
  public void handlePostBind(BlankItem.BlankHolder holder,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the state check. Any change the listener makes to the model is
      // therefore caught by the validation on the next line.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final BlankItem.BlankHolder object,
      int position) {
    // Catches changes made between adding the model and binding it. The message text tells the two
    // checks apart.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BlankItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BlankItem_ onBind(
      OnModelBoundListener<BlankItem_, BlankItem.BlankHolder> listener) {
    // onMutation runs before the field is written, so the base model's mutation check sees the
    // change before it takes effect. The other three listener setters follow the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlankItem_ onUnbind(
      OnModelUnboundListener<BlankItem_, BlankItem.BlankHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlankItem_ reset() {
    // All four listeners are cleared before the base reset, which leaves the model without
    // callbacks as well as at its base defaults.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public BlankItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlankItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlankItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlankItem.BlankHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base class handles the change. unbind below uses the
      // opposite order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlankItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(BlankItem.BlankHolder object) {
    // The base unbind completes before the unbind listener runs.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlankItem.BlankHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // As with visibility changes, the listener runs first and the base handler second.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlankItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlankItem_, BlankItem.BlankHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlankItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlankItem_, BlankItem.BlankHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlankItem_ id(long id) {
    // Each id override only narrows the return type to BlankItem_; the id itself is set by the
    // base class.
    super.id(id);
    return this;
  }

  @Override
  public BlankItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlankItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlankItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlankItem_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BlankItem_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }
}
