/*
 * Extends RoomInvitationItem into an Epoxy model with chainable setters, value equality and
 * optional lifecycle listeners. Each setter calls onMutation before writing, so Epoxy's debug
 * validation can catch changes to a model that is already added. addTo lets the controller capture
 * the model's state, and handlePreBind and handlePostBind check that this state has not changed
 * before or during binding. equals and hashCode compare data properties by value, but listeners
 * only by whether they are set. As a result, Epoxy's diffing rebinds a row when its data changes,
 * not when a fresh lambda is passed. reset clears every property back to null.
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
import com.velvotro.mobile.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState;
import org.gallarel.android.sdk.api.util.MatrixItem;

public class RoomInvitationItem_ extends RoomInvitationItem implements GeneratedModel<RoomInvitationItem.Holder>, RoomInvitationItemBuilder {
  /**
   * Optional callbacks: the bound one fires from handlePostBind, the unbound one from unbind, and
   * the two visibility ones from the matching hooks. Null means no callback is registered.
   */
  private OnModelBoundListener<RoomInvitationItem_, RoomInvitationItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RoomInvitationItem_, RoomInvitationItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RoomInvitationItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller's debug validation record this model's state, which
    // validateStateHasNotChangedSinceAdded later compares against at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RoomInvitationItem_)) return false;
    // The base comparison covers the base model's own fields, such as the id and layout, before
    // the properties below are checked.
    if (!super.equals(o)) return false;
    RoomInvitationItem_ that = (RoomInvitationItem_) o;
    // Listeners count only by presence. Two models that each hold a different non-null bound
    // listener are still equal, so passing a new lambda on every build does not force a rebind.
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
    // Data properties compare by value with null-safe checks, so a null value equals only another
    // null.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getSecondLine() != null ? !getSecondLine().equals(that.getSecondLine()) : that.getSecondLine() != null) {
      return false;
    }
    // The three click listeners compare only as null versus non-null, like the lifecycle listeners
    // above.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if (getChangeMembershipState() != null ? !getChangeMembershipState().equals(that.getChangeMembershipState()) : that.getChangeMembershipState() != null) {
      return false;
    }
    if ((getAcceptListener() == null) != (that.getAcceptListener() == null)) {
      return false;
    }
    if ((getRejectListener() == null) != (that.getRejectListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener adds 1 or 0, and each data
    // property adds its own hash or 0. Example: with super.hashCode() equal to h and only the
    // bound listener set, the first step gives 31*h+1, and each later step multiplies by 31 and
    // adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getSecondLine() != null ? getSecondLine().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getChangeMembershipState() != null ? getChangeMembershipState().hashCode() : 0);
    result = 31 * result + (getAcceptListener() != null ? 1 : 0);
    result = 31 * result + (getRejectListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the data properties, leaving out every listener, and appends the base model's
    // own text.
    return "RoomInvitationItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", secondLine=" + getSecondLine() +
        ", changeMembershipState=" + getChangeMembershipState() +
        "}" + super.toString();
  }

  @Override
  public void unbind(RoomInvitationItem.Holder holder) {
    // The base unbind runs first, and the unbound listener is told afterwards with the same
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoomInvitationItem.Holder object,
      final int position) {
    // Runs before binding at the given position. Under debug validation it fails if any property
    // that feeds hashCode changed after addTo captured the state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RoomInvitationItem_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
    // onMutation comes before the write, so a change to an already-added model is reported before
    // the new value is stored. Every setter below follows the same order.
    onMutation();
    this.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @NonNull
  public AvatarRenderer avatarRenderer() {
    return getAvatarRenderer();
  }

  @Override
  public RoomInvitationItem_ matrixItem(@NonNull MatrixItem matrixItem) {
    onMutation();
    this.setMatrixItem(matrixItem);
    return this;
  }

  @NonNull
  public MatrixItem matrixItem() {
    return getMatrixItem();
  }

  @Override
  public RoomInvitationItem_ secondLine(@Nullable String secondLine) {
    onMutation();
    this.setSecondLine(secondLine);
    return this;
  }

  @Nullable
  public String secondLine() {
    return getSecondLine();
  }

  @Override
  public RoomInvitationItem_ listener(@Nullable Function1<? super View, Unit> listener) {
    onMutation();
    this.setListener(listener);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> listener() {
    return getListener();
  }

  @Override
  public RoomInvitationItem_ changeMembershipState(@NonNull ChangeMembershipState changeMembershipState) {
    onMutation();
    this.setChangeMembershipState(changeMembershipState);
    return this;
  }

  @NonNull
  public ChangeMembershipState changeMembershipState() {
    return getChangeMembershipState();
  }

  @Override
  public RoomInvitationItem_ acceptListener(@Nullable Function1<? super View, Unit> acceptListener) {
    onMutation();
    this.setAcceptListener(acceptListener);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> acceptListener() {
    return getAcceptListener();
  }

  @Override
  public RoomInvitationItem_ rejectListener(@Nullable Function1<? super View, Unit> rejectListener) {
    onMutation();
    this.setRejectListener(rejectListener);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> rejectListener() {
    return getRejectListener();
  }

  @Override
  public RoomInvitationItem_ onBind(
      OnModelBoundListener<RoomInvitationItem_, RoomInvitationItem.Holder> listener) {
    onMutation();
    // The stored listener is called from handlePostBind after each bind, and it gets the position.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomInvitationItem_ onUnbind(
      OnModelUnboundListener<RoomInvitationItem_, RoomInvitationItem.Holder> listener) {
    onMutation();
    // The stored listener is called from unbind, after the base unbind.
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomInvitationItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> listener) {
    onMutation();
    // The stored listener is called from onVisibilityStateChanged with the new state value.
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomInvitationItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> listener) {
    onMutation();
    // The stored listener is called from the five-argument onVisibilityChanged with the visible
    // percentages and pixel sizes.
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomInvitationItem.Holder object) {
    // This model's listener runs before the base class handles the same change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomInvitationItem.Holder object) {
    // As above, the registered listener runs before the base handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomInvitationItem_ reset() {
    // Clears the four lifecycle listeners and every property. avatarRenderer, matrixItem and
    // changeMembershipState are written as fields directly, while the rest go through their
    // setters. super.reset then clears the base model's state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatarRenderer = null;
    this.matrixItem = null;
    this.setSecondLine(null);
    this.setListener(null);
    this.changeMembershipState = null;
    this.setAcceptListener(null);
    this.setRejectListener(null);
    super.reset();
    return this;
  }

  /**
   * These overrides only narrow the return type to RoomInvitationItem_, so a chain such as
   * id(...).matrixItem(...) keeps this class's setters available.
   */
  @Override
  public RoomInvitationItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public RoomInvitationItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomInvitationItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomInvitationItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomInvitationItem_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public RoomInvitationItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomInvitationItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomInvitationItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomInvitationItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomInvitationItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomInvitationItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomInvitationItem.Holder createNewHolder(ViewParent parent) {
    // Each call makes a new, unbound holder for the parent to use.
    return new RoomInvitationItem.Holder();
  }

  @Override
  public void handlePostBind(final RoomInvitationItem.Holder holder, int position) {
    // The bound listener runs before the check. A listener that changes a property feeding
    // hashCode therefore triggers the "changed during the bind call" failure under debug
    // validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
