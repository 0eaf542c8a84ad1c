/*
 * Holds the waiting item's title and optional lifecycle listeners for an EpoxyController. A setter
 * marks a mutation, stores the value and returns this for chaining, and addTo adds the model with
 * debug validation. equals and hashCode decide whether a rebuilt model counts as changed, which
 * drives rebinding. Bind-time checks compare the state with what was recorded at addTo, so every
 * setter call must happen before the model is added. unbind and the visibility hooks pass events
 * on to listeners when they are set.
 */
package com.velvotro.mobile.features.crypto.verification.epoxy;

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
 * Generated Epoxy model of BottomSheetVerificationWaitingItem: chained setters that call onMutation first, equals and hashCode
 * on the attributes (click listeners only by whether they are set), and the optional lifecycle listeners.
 */
public class BottomSheetVerificationWaitingItem_ extends BottomSheetVerificationWaitingItem implements GeneratedModel<BottomSheetVerificationWaitingItem.Holder>, BottomSheetVerificationWaitingItemBuilder {
  /**
   * Null until the matching setter runs; only presence matters for equality.
   */
  private OnModelBoundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({ "unchecked", "CheckResult" })
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model for the debug checks only after super.addTo has put it into the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BottomSheetVerificationWaitingItem_)) return false;
    // Base fields (id, view type, shown state) are compared before this item's own fields.
    if (!super.equals(o)) return false;
    BottomSheetVerificationWaitingItem_ that = (BottomSheetVerificationWaitingItem_) o;
    // A listener set on one model but not the other makes them unequal; two different non-null
    // listeners do not.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Titles are compared by content, and two null titles count as equal.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 when set and 0 when not. With only onBind set and a null title, the
    // result works out to super.hashCode() × 28629151 + 923521, since the 1 added at the first
    // step is multiplied by 31 four more times, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the title ahead of the base model's own description.
    return "BottomSheetVerificationWaitingItem_{" +
        "title=" + getTitle() +
        "}" + super.toString();
  }

  @Override
  public BottomSheetVerificationWaitingItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored; the holder binds its TextView later by id.
    return new BottomSheetVerificationWaitingItem.Holder();
  }

  @Override
  public BottomSheetVerificationWaitingItem_ title(@NonNull String title) {
    // onMutation runs before the title is stored, so a change after addTo is refused.
    onMutation();
    this.setTitle(title);
    return this;
  }

  @NonNull
  public String title() {
    // Returns null if title was never set or reset cleared it.
    return getTitle();
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onBind(OnModelBoundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener) {
    // Null clears the listener; either way the call is treated as a mutation.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onUnbind(OnModelUnboundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(long id) {
    // These overloads delegate to the base class and return this as the subclass type so chains
    // stay typed.
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ show() {
    // show, show(boolean) and hide likewise delegate and only narrow the return type.
    super.show();
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ reset() {
    // Listeners and title are cleared before super.reset, so a later bind assigns a null title and
    // clears the text.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setTitle(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BottomSheetVerificationWaitingItem.Holder object, final int position) {
    // Throws with this message if a setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BottomSheetVerificationWaitingItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so a change it makes during bind is caught with the
      // second message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BottomSheetVerificationWaitingItem.Holder holder) {
    // Base unbind first, then the listener.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BottomSheetVerificationWaitingItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base class handles the event.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BottomSheetVerificationWaitingItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }
}
