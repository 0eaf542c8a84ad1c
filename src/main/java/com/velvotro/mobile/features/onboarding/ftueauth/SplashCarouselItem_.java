/*
 * Epoxy model for one splash carousel item, extending SplashCarouselItem with four optional
 * listeners and the builder methods. Each setter calls onMutation before storing its value, so
 * Epoxy's validation can reject changes made once the model has been added to a controller. equals
 * and hashCode cover the item and only whether each listener is set. The hash recorded when the
 * model is added is compared again before and after binding, and a mismatch fails with the given
 * message. reset clears every field this class adds, then the base state.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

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

public class SplashCarouselItem_ extends SplashCarouselItem implements GeneratedModel<SplashCarouselItem.Holder>, SplashCarouselItemBuilder {
  /**
   * Listeners are compared only by null or non-null, so a new lambda on each rebuild does not
   * count as a model change.
   */
  private OnModelBoundListener<SplashCarouselItem_, SplashCarouselItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SplashCarouselItem_, SplashCarouselItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SplashCarouselItem_() {
    super();
  }

  @Override
  public SplashCarouselItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used. The Holder binds its views later, when Epoxy attaches it.
    return new SplashCarouselItem.Holder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time. handlePreBind and handlePostBind compare against this
    // record later.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(SplashCarouselItem.Holder holder) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // released it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SplashCarouselItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SplashCarouselItem_ that = (SplashCarouselItem_) o;
    // Only null versus non-null is compared. For example, a model with an onBind listener never
    // equals one without, even when their items are equal.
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
    // Null-safe comparison: two null items count as equal, and a null item never equals a set one.
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals. With base hash h and only onBind set, the
    // steps are h*31+1, then ×31 three times, then ×31 again plus the item's hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SplashCarouselItem_{"
        + "item=" + getItem()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SplashCarouselItem.Holder object,
      final int position) {
    // Fails if the model changed between being added and being bound, using the hash recorded in
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SplashCarouselItem.Holder holder, int position) {
    // The listener runs before validation, so a listener that mutates the model is caught by the
    // check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SplashCarouselItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SplashCarouselItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SplashCarouselItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SplashCarouselItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SplashCarouselItem_ item(@NonNull SplashCarouselState.Item item) {
    // Must come before the write. Otherwise a change made after the model was added would slip
    // past validation.
    onMutation();
    super.setItem(item);
    return this;
  }

  /**
   * Getter form without arguments; it mirrors the setter item(Item).
   */
  @NonNull
  public SplashCarouselState.Item item() {
    return getItem();
  }

  @Override
  public SplashCarouselItem_ onBind(
      OnModelBoundListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener) {
    // A listener counts as a mutation, because its presence affects equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SplashCarouselItem_ onUnbind(
      OnModelUnboundListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SplashCarouselItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SplashCarouselItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SplashCarouselItem.Holder object) {
    // The listener is notified first, then the base class receives the same state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SplashCarouselItem.Holder object) {
    // Same order as onVisibilityStateChanged: listener first, then base handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SplashCarouselItem_ id(long id) {
    // The id overrides only narrow the return type, so chaining keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public SplashCarouselItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SplashCarouselItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SplashCarouselItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SplashCarouselItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SplashCarouselItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SplashCarouselItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SplashCarouselItem_ reset() {
    // All four listeners are cleared, so a reused model starts with no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The item is set to null despite being @NonNull in the setter, so item() returns null until a
    // new item is set.
    super.item = null;
    // The base reset runs last and clears the state the base class holds.
    super.reset();
    return this;
  }
}
