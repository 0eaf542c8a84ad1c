/*
 * The concrete model that controllers add for the action row. Its setters hold the title, colour
 * and listener and call onMutation first, so Epoxy catches a change made after the model was
 * added. Equality and hash cover the title and colour by value, but the click and lifecycle
 * listeners only by whether each is set. bind, unbind and visibility events go to the optional
 * lifecycle listeners around the base model's own handling.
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
 * Generated Epoxy model of BottomSheetVerificationActionItem: chained setters that call onMutation first, equals and hashCode
 * on the attributes (click listeners only by whether they are set), and the optional lifecycle listeners.
 */
public class BottomSheetVerificationActionItem_ extends BottomSheetVerificationActionItem implements GeneratedModel<BottomSheetVerificationActionItem.Holder>, BottomSheetVerificationActionItemBuilder {
  /**
   * Set by onBind; called after each bind and before the post-bind check.
   */
  private OnModelBoundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Both visibility listeners are called before the base model handles the same event.
   */
  private OnModelVisibilityStateChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({ "unchecked", "CheckResult" })
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with Epoxy's debug check, which later compares its hash to catch changes
    // made after it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BottomSheetVerificationActionItem_)) return false;
    // The base model's fields must match before this row's fields are looked at.
    if (!super.equals(o)) return false;
    BottomSheetVerificationActionItem_ that = (BottomSheetVerificationActionItem_) o;
    // Lifecycle listeners count only by presence, so swapping one for another is not seen as a
    // change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The title is compared by value, and a null title equals only another null title.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    if (getTitleColor() != that.getTitleColor()) return false;
    // The click listener also counts only by presence. Two rows with the same title and colour but
    // different lambdas are equal, so the swap alone does not cause a rebind.
    if ((getListener() == null) != (that.getListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field, so equal models hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Worked case: base hash 0, no lifecycle listeners, title A (hash 65), colour 0, click
    // listener set. That gives 65*31 = 2015, then 2015*31 = 62465, then 62465 + 1 = 62466.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getTitleColor();
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener is left out of the text, so only title and colour show.
    return "BottomSheetVerificationActionItem_{" +
        "title=" + getTitle() +
        ", titleColor=" + getTitleColor() +
        "}" + super.toString();
  }

  @Override
  public BottomSheetVerificationActionItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder finds its view by id when it is read.
    return new BottomSheetVerificationActionItem.Holder();
  }

  @Override
  public BottomSheetVerificationActionItem_ title(@NonNull String title) {
    // onMutation runs before the field changes, so Epoxy's validation can catch a setter called
    // after the model was added to a controller.
    onMutation();
    this.setTitle(title);
    return this;
  }

  /**
   * Getter with no prefix, paired with the setter of the same name.
   */
  @NonNull
  public String title() {
    return getTitle();
  }

  @Override
  public BottomSheetVerificationActionItem_ titleColor(int titleColor) {
    onMutation();
    this.setTitleColor(titleColor);
    return this;
  }

  public int titleColor() {
    return getTitleColor();
  }

  @Override
  public BottomSheetVerificationActionItem_ listener(@Nullable kotlin.jvm.functions.Function1<? super android.view.View, kotlin.Unit> listener) {
    // Changing the listener still counts as a mutation, even though it is left out of the hash.
    onMutation();
    this.setListener(listener);
    return this;
  }

  @Nullable
  public kotlin.jvm.functions.Function1<? super android.view.View, kotlin.Unit> listener() {
    return getListener();
  }

  @Override
  public BottomSheetVerificationActionItem_ onBind(OnModelBoundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ onUnbind(OnModelUnboundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload passes to the base model and returns this, so chains keep the concrete type.
   */
  @Override
  public BottomSheetVerificationActionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ reset() {
    // Clears the lifecycle listeners and the row's attributes back to their defaults (null title,
    // colour 0, no click listener), then lets the base model reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setTitle(null);
    this.setTitleColor(0);
    this.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BottomSheetVerificationActionItem.Holder object, final int position) {
    // Fails through Epoxy's check if the model's hash changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BottomSheetVerificationActionItem.Holder object, int position) {
    // The bound listener runs after bind has written the title, colour and listener. The check
    // after it catches a listener that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BottomSheetVerificationActionItem.Holder holder) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BottomSheetVerificationActionItem.Holder holder) {
    // The listener sees the new state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BottomSheetVerificationActionItem.Holder holder) {
    // Receives the visible share as fractions and the visible size in pixels, then passes them on
    // unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }
}
