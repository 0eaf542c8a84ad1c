/*
 * Concrete Epoxy model for a space invite row. It adds to SpaceInviteItem the fluent setters from
 * SpaceInviteItemBuilder, four optional lifecycle listeners, and the equals and hashCode that the
 * list diff uses to decide whether a row changed. Each data setter first calls onMutation, which
 * guards against changing a model after it has been added to a controller, and then writes through
 * the superclass accessor. During binding, handlePreBind and handlePostBind check that the model's
 * state matches what it was when added. reset returns every property to its empty state so the
 * instance can be reused.
 */
package com.velvotro.mobile.features.spaces;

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
import com.velvotro.mobile.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.util.MatrixItem;

public class SpaceInviteItem_ extends SpaceInviteItem
    implements GeneratedModel<SpaceInviteItem.Holder>, SpaceInviteItemBuilder {
  /**
   * The four listener fields exist only in this subclass. They are compared and hashed by presence
   * alone and are cleared in reset.
   */
  private OnModelBoundListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding goes through the superclass first. addWithDebugValidation then lets the controller
    // check this model and record the state that validateStateHasNotChangedSinceAdded later
    // compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // The listener fields and the avatar renderer count only by whether they are null, while
    // inviter and matrixItem use their own equals. For example, two models with the same inviter,
    // matrix item and selection but different non-null long-click lambdas compare equal.
    if (this == o) return true;
    if (!(o instanceof SpaceInviteItem_)) return false;
    if (!super.equals(o)) return false;
    SpaceInviteItem_ that = (SpaceInviteItem_) o;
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
    if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
      return false;
    }
    if (getInviter() != null ? !getInviter().equals(that.getInviter()) : that.getInviter() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if ((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null)) {
      return false;
    }
    if ((getOnInviteSelectedListener() == null) != (that.getOnInviteSelectedListener() == null)) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term so that equal models hash equally. Presence-only fields
    // contribute 1 or 0, and each step multiplies the running value by 31. Two models that differ
    // only in selected end with a final term of 1 versus 0, so their hashes differ by exactly 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? 1 : 0);
    result = 31 * result + (getInviter() != null ? getInviter().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getOnLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnInviteSelectedListener() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the data fields, then appends the superclass text; listeners are left out.
    return "SpaceInviteItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", inviter=" + getInviter()
        + ", matrixItem=" + getMatrixItem()
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }

  @Override
  public SpaceInviteItem_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
    // Every setter calls onMutation before writing. A change to a model that is already part of a
    // built list is therefore caught instead of silently going stale.
    onMutation();
    setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // Creates an empty holder; the parent argument is not used here.
    return new Holder();
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The onBind listener runs first and the state check runs after it. A listener that modifies
    // the model is therefore reported together with the row position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    // Before binding, catches changes made after the model was added. Such changes would otherwise
    // leave the bound view out of step with the state that was diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show, layout and spanSizeOverride only delegate to the superclass and narrow the return
   * type, so a chain keeps the SpaceInviteItem_ type.
   */
  @Override
  public SpaceInviteItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceInviteItem_ inviter(@NonNull String inviter) {
    onMutation();
    setInviter(inviter);
    return this;
  }

  @Override
  public SpaceInviteItem_ matrixItem(@NonNull MatrixItem matrixItem) {
    onMutation();
    setMatrixItem(matrixItem);
    return this;
  }

  @Override
  public SpaceInviteItem_ onBind(
      OnModelBoundListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelBoundListener) {
    onMutation();
    // Listener setters write the private fields directly because the superclass has no slot for
    // them.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SpaceInviteItem_ onInviteSelectedListener(
      @Nullable Function1<? super View, Unit> onInviteSelectedListener) {
    onMutation();
    setOnInviteSelectedListener(onInviteSelectedListener);
    return this;
  }

  @Override
  public SpaceInviteItem_ onLongClickListener(
      @Nullable Function1<? super View, Unit> onLongClickListener) {
    onMutation();
    setOnLongClickListener(onLongClickListener);
    return this;
  }

  @Override
  public SpaceInviteItem_ onUnbind(
      OnModelUnboundListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SpaceInviteItem_ reset() {
    // Clears the listeners and properties before calling super.reset. avatarRenderer and
    // matrixItem are nulled as fields directly instead of through their setters, and selected
    // returns to false.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    avatarRenderer = null;
    setInviter(null);
    matrixItem = null;
    setOnLongClickListener(null);
    setOnInviteSelectedListener(null);
    setSelected(false);
    super.reset();
    return this;
  }

  @Override
  public SpaceInviteItem_ selected(boolean selected) {
    onMutation();
    setSelected(selected);
    return this;
  }

  @Override
  public SpaceInviteItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceInviteItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceInviteItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The unprefixed getters return the same values as the superclass accessors, giving
   * builder-style read access.
   */
  @NonNull
  public AvatarRenderer avatarRenderer() {
    return getAvatarRenderer();
  }

  @NonNull
  public String inviter() {
    return getInviter();
  }

  @NonNull
  public MatrixItem matrixItem() {
    return getMatrixItem();
  }

  @Nullable
  public Function1<? super View, Unit> onInviteSelectedListener() {
    return getOnInviteSelectedListener();
  }

  @Nullable
  public Function1<? super View, Unit> onLongClickListener() {
    return getOnLongClickListener();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The listener runs before the superclass handler. It receives the model and holder, then the
    // visible fractions and pixel sizes in the listener's own argument order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
  public boolean selected() {
    return getSelected();
  }

  @Override
  public SpaceInviteItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // Unlike the bind path, the superclass unbind runs first and the onUnbind listener runs
    // afterward.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // As with visibility changes, the listener is notified before the superclass.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceInviteItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public SpaceInviteItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this instance typed as SpaceInviteItem_,
   * so an id can be set anywhere in a chain.
   */
  @Override
  public SpaceInviteItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceInviteItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceInviteItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceInviteItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceInviteItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceInviteItem_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
