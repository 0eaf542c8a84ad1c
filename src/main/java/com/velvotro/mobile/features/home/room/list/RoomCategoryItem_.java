/*
 * Epoxy model for a room list category row that adds change tracking, listener hooks and value
 * equality on top of RoomCategoryItem, whose getters and setters hold the row data. Fluent setters
 * call onMutation before writing, addTo records the model for debug validation, and the pre- and
 * post-bind hooks check that its state has not changed since then, so data must be set before the
 * model is added. equals and hashCode feed Epoxy's diffing: data fields compare by value,
 * listeners only by presence. reset returns every field to its default so the instance can be
 * reused.
 */
package com.velvotro.mobile.features.home.room.list;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RoomCategoryItem_ extends com.velvotro.mobile.features.home.room.list.RoomCategoryItem implements GeneratedModel<RoomCategoryItem.Holder>, RoomCategoryItemBuilder {
  /**
   * Optional lifecycle and visibility callbacks; null means none is registered, and reset clears
   * all four.
   */
  private OnModelBoundListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RoomCategoryItem_() {
    super();
  }


  /**
   * Calls onMutation before storing, as every setter here does, so Epoxy can reject a change made
   * after the model was added to a controller.
   */
  @Override
  public RoomCategoryItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomCategoryItem_ onVisibilityChanged(OnModelVisibilityChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Notifies the registered listener before the superclass handler runs; with no listener, only
   * the superclass runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomCategoryItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order for the percentage and pixel callback; the arguments are reordered so the listener
   * receives the model and holder first.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RoomCategoryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * addWithDebugValidation runs after the superclass adds the model, recording its state so the
   * bind checks below can detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The parent is not used; every holder starts out empty.
   */
  @Override
  public RoomCategoryItem.Holder createNewHolder(ViewParent parent) {
    return new RoomCategoryItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoomCategoryItem.Holder object,
      final int position) {
    // Runs before binding and fails with this message if the model's state no longer matches what
    // was recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RoomCategoryItem.Holder object, int position) {
    // The bound listener runs first, so the check that follows also catches changes made by that
    // listener during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RoomCategoryItem.Holder object) {
    // The superclass unbinds before the unbound listener is told, the reverse of the bind order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RoomCategoryItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoomCategoryItem_ that = (RoomCategoryItem_) o;
    // Listeners are compared only by whether they are set. A new lambda on every build would
    // otherwise make each rebuilt model look different and force a rebind.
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
    // Title equals only a matching title, and null equals only null; the remaining data fields
    // compare directly.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getItemCount() != that.getItemCount()) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    if (getUnreadNotificationCount() != that.getUnreadNotificationCount()) {
      return false;
    }
    if (getShowHighlighted() != that.getShowHighlighted()) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so equal models hash alike: each listener adds 1 or 0, and each data field
    // adds its value. For example, flipping expanded shifts the result by 31^3 = 29791 (wrapping
    // on int overflow), because three more fields are folded in after it.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getItemCount();
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + getUnreadNotificationCount();
    result = 31 * result + (getShowHighlighted() ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the superclass string is appended after the closing brace.
    return "RoomCategoryItem_{" +
        "title=" + getTitle() +
        ", itemCount=" + getItemCount() +
        ", expanded=" + getExpanded() +
        ", unreadNotificationCount=" + getUnreadNotificationCount() +
        ", showHighlighted=" + getShowHighlighted() +
        "}" + super.toString();
  }

  /**
   * Setter pattern: onMutation, then write through to the superclass setter, then return this
   * typed as RoomCategoryItem_ for chaining.
   */
  @Override
  public RoomCategoryItem_ title(@NonNull String title) {
    onMutation();
    this.setTitle(title);
    return this;
  }

  /**
   * The no-argument overloads read the same superclass values as the getX methods.
   */
  @NonNull
  public String title() {
    return getTitle();
  }

  @Override
  public RoomCategoryItem_ itemCount(int itemCount) {
    onMutation();
    this.setItemCount(itemCount);
    return this;
  }

  public int itemCount() {
    return getItemCount();
  }

  @Override
  public RoomCategoryItem_ expanded(boolean expanded) {
    onMutation();
    this.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return getExpanded();
  }

  @Override
  public RoomCategoryItem_ unreadNotificationCount(int unreadNotificationCount) {
    onMutation();
    this.setUnreadNotificationCount(unreadNotificationCount);
    return this;
  }

  public int unreadNotificationCount() {
    return getUnreadNotificationCount();
  }

  @Override
  public RoomCategoryItem_ showHighlighted(boolean showHighlighted) {
    onMutation();
    this.setShowHighlighted(showHighlighted);
    return this;
  }

  public boolean showHighlighted() {
    return getShowHighlighted();
  }

  @Override
  public RoomCategoryItem_ listener(@Nullable Function1<? super View, Unit> listener) {
    onMutation();
    this.setListener(listener);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> listener() {
    return getListener();
  }

  /**
   * show and hide only narrow the return type of the superclass calls.
   */
  @Override
  public RoomCategoryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomCategoryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomCategoryItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Resets listeners and data to null, 0 or false before the superclass reset, so a reused
   * instance keeps nothing from its last configuration; it does not call onMutation.
   */
  @Override
  public RoomCategoryItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.setItemCount(0);
    this.setExpanded(false);
    this.setUnreadNotificationCount(0);
    this.setShowHighlighted(false);
    this.setListener(null);
    super.reset();
    return this;
  }

  /**
   * The stored callback is invoked from handlePostBind after each bind.
   */
  @Override
  public RoomCategoryItem_ onBind(
      OnModelBoundListener<RoomCategoryItem_, RoomCategoryItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The stored callback is invoked from unbind after the superclass has unbound.
   */
  @Override
  public RoomCategoryItem_ onUnbind(OnModelUnboundListener<RoomCategoryItem_, RoomCategoryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads forward to EpoxyModel without calling onMutation here, and return this so
   * they chain with the setters.
   */
  @Override
  public RoomCategoryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomCategoryItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomCategoryItem_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public RoomCategoryItem_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomCategoryItem_ id(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public RoomCategoryItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Forwarded to the superclass; only the return type is narrowed.
   */
  @Override
  public RoomCategoryItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomCategoryItem_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
