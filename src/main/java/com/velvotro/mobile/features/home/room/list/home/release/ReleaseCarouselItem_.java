/*
 * Epoxy model for one release carousel entry that adds listener hooks and builder-style setters on
 * top of ReleaseCarouselItem. Setters call onMutation, store the value and return this, so a
 * caller can chain item, id and listener setters before addTo places the model in an
 * EpoxyController. During binding, handlePreBind and handlePostBind check that the model has not
 * changed since it was added. The bind, unbind and visibility callbacks forward to any listener
 * that was set. equals and hashCode combine the base state, the item and whether each listener is
 * present.
 */
package com.velvotro.mobile.features.home.room.list.home.release;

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

public class ReleaseCarouselItem_ extends ReleaseCarouselItem implements GeneratedModel<ReleaseCarouselItem.Holder>, ReleaseCarouselItemBuilder {
  /**
   * Each listener field stays null until its builder method sets it; equals and hashCode look only
   * at whether it is null.
   */
  private OnModelBoundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so that debug validation records the model's state as added, which
    // the checks in handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReleaseCarouselItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReleaseCarouselItem_ that = (ReleaseCarouselItem_) o;
    // Listeners count as different only when one side has one and the other does not, so swapping
    // one non-null lambda for another leaves the models equal and does not by itself mark the
    // model as changed.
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
    // A null item equals only a null item; otherwise Item.equals decides.
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, matching equals. With super.hashCode() = h,
    // only the bound listener set and a null item, the result is (31h + 1) * 31^4, wrapping on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  /**
   * Only the item is printed, followed by the base model's own string; listeners are left out.
   */
  @Override
  public String toString() {
    return "ReleaseCarouselItem_{"
        + "item=" + getItem()
        + "}"
        + super.toString();
  }

  @Override
  public ReleaseCarouselItem.Holder createNewHolder(ViewParent parent) {
    return new ReleaseCarouselItem.Holder();
  }

  @Override
  public void handlePostBind(ReleaseCarouselItem.Holder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ReleaseCarouselItem.Holder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ReleaseCarouselItem_ hide() {
    // Returns this typed as ReleaseCarouselItem_ so builder chains keep the subclass type.
    super.hide();
    return this;
  }

  @Override
  public ReleaseCarouselItem_ item(@NonNull ReleaseCarouselData.Item item) {
    // onMutation comes before the change so the base model can detect a change made after the
    // model was added to a controller.
    onMutation();
    setItem(item);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ onBind(
      OnModelBoundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> onModelBoundListener)
       {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ReleaseCarouselItem_ onUnbind(
      OnModelUnboundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> onModelUnboundListener)
       {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ReleaseCarouselItem_ reset() {
    // The listeners and the item are cleared here before super.reset resets the base fields,
    // returning the model to a freshly built state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setItem((ReleaseCarouselData.Item) null);
    super.reset();
    return this;
  }

  @Override
  public ReleaseCarouselItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ReleaseCarouselItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @NonNull
  public ReleaseCarouselData.Item item() {
    return getItem();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReleaseCarouselItem.Holder object) {
    // The visibility listener is told first, then the base model's own handler runs with the same
    // values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReleaseCarouselItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(ReleaseCarouselItem.Holder object) {
    // Order is reversed compared with binding: the base unbind runs first and the unbound listener
    // is called afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReleaseCarouselItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReleaseCarouselItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> onModelVisibilityChangedListener)
       {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ReleaseCarouselItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> onModelVisibilityStateChangedListener)
       {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ReleaseCarouselItem_ id(long id) {
    // Each id overload only delegates to the base model and narrows the return type, so ids can be
    // chained with item and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
