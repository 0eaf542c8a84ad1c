/*
 * Extends the power-level profile row with the chainable setters, listener hooks, equality and
 * reset logic that Epoxy needs to diff and bind it. Each setter calls onMutation before writing a
 * field, so a model that has already been handed to a controller is not changed silently. addTo
 * records the model's state, and handlePreBind and handlePostBind check that it was not altered
 * before or during binding. equals and hashCode decide whether Epoxy rebinds a row: data fields
 * are compared by value, while every listener counts only as set or unset. Bind, unbind and
 * visibility callbacks are forwarded to the optional listeners stored here.
 */
package com.velvotro.mobile.core.epoxy.profiles;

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

import org.gallarel.android.sdk.api.session.crypto.model.UserVerificationLevel;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Generated Epoxy model for {@link ProfileMatrixItemWithPowerLevel}.
 */
public class ProfileMatrixItemWithPowerLevel_ extends ProfileMatrixItemWithPowerLevel implements GeneratedModel<ProfileMatrixItem.Holder>, ProfileMatrixItemWithPowerLevelBuilder {
  /**
   * Optional, and invoked from handlePostBind with the holder and adapter position. Like the other
   * three listener fields, it counts in equals and hashCode only as present or absent.
   */
  public OnModelBoundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProfileMatrixItemWithPowerLevel_() {
    super(0);
  }

  // The argument is ignored; the parent always receives 0.
  public ProfileMatrixItemWithPowerLevel_(int unused) {
    super(0);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first. addWithDebugValidation then records this model's state, so
    // the later validate calls can tell whether it was changed after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfileMatrixItemWithPowerLevel_)) return false;
    // super.equals runs before any field here, so the parent's own comparison must pass before
    // this class looks at its fields.
    if (!super.equals(o)) return false;
    ProfileMatrixItemWithPowerLevel_ that = (ProfileMatrixItemWithPowerLevel_) o;
    // Listeners are compared by presence only. Two models holding different lambdas in the same
    // slot are equal, so a new callback created on each rebuild does not make Epoxy rebind the
    // row, but adding or removing one does.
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
    if (ignoredUser != that.ignoredUser) {
      return false;
    }
    if (powerLevelLabel != null ? !powerLevelLabel.equals(that.powerLevelLabel) : that.powerLevelLabel != null) {
      return false;
    }
    // The avatar renderer and matrix item are read through inherited getters, and both sides are
    // compared with null-safe equals.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (editable != that.editable) {
      return false;
    }
    if (userVerificationLevel != null ? !userVerificationLevel.equals(that.userVerificationLevel) : that.userVerificationLevel != null) {
      return false;
    }
    // clickListener follows the same presence-only rule. If a new lambda replaces an old one and
    // nothing else differs, the models compare equal and the row is not rebound for that change
    // alone.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals step by step, with each listener and boolean adding 1 or 0. For example, two
    // models that differ only in which clickListener lambda they hold both end with the term
    // 31*r+1 and get the same hash. Any field added to equals must also be added here, or equal
    // models could hash differently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ignoredUser ? 1 : 0);
    result = 31 * result + (powerLevelLabel != null ? powerLevelLabel.hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (editable ? 1 : 0);
    result = 31 * result + (userVerificationLevel != null ? userVerificationLevel.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  public boolean ignoredUser() {
    return ignoredUser;
  }

  @Nullable
  public CharSequence powerLevelLabel() {
    return powerLevelLabel;
  }

  @Nullable
  public Function1<? super View, Unit> clickListener() {
    return clickListener;
  }

  public boolean editable() {
    return editable;
  }

  @Nullable
  public UserVerificationLevel userVerificationLevel() {
    return userVerificationLevel;
  }

  @NonNull
  public AvatarRenderer avatarRenderer() {
    return getAvatarRenderer();
  }

  @NonNull
  public MatrixItem matrixItem() {
    return getMatrixItem();
  }

  @Override
  public String toString() {
    // Every listener, clickListener included, is left out. The parent's toString is appended after
    // the closing brace.
    return "ProfileMatrixItemWithPowerLevel_{" +
        "ignoredUser=" + ignoredUser +
        ", powerLevelLabel=" + powerLevelLabel +
        ", avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", editable=" + editable +
        ", userVerificationLevel=" + userVerificationLevel +
        "}" + super.toString();
  }

  @Override
  public ProfileMatrixItem.Holder createNewHolder(ViewParent parent) {
    // Returns the holder type from ProfileMatrixItem, so this row uses the same view holder class
    // as that model.
    return new ProfileMatrixItem.Holder();
  }

  @Override
  public void handlePostBind(ProfileMatrixItem.Holder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during
    // binding is caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProfileMatrixItem.Holder object, int position) {
    // Runs before the bind itself to catch a setter that was called after addTo, comparing against
    // the state that addWithDebugValidation recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ reset() {
    // Every field is cleared before super.reset(): the booleans go back to false and everything
    // else to null, including the avatar renderer and the matrix item.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    ignoredUser = false;
    powerLevelLabel = null;
    setAvatarRenderer(null);
    setMatrixItem(null);
    editable = false;
    userVerificationLevel = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
    // onMutation comes before the write so that Epoxy can reject a change to a model that is
    // already part of a controller's built list. Otherwise the model's state could drift from what
    // was diffed.
    onMutation();
    setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ matrixItem(@NonNull MatrixItem matrixItem) {
    onMutation();
    setMatrixItem(matrixItem);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ editable(boolean editable) {
    onMutation();
    this.editable = editable;
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ userVerificationLevel(@Nullable UserVerificationLevel userVerificationLevel) {
    onMutation();
    this.userVerificationLevel = userVerificationLevel;
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ clickListener(@Nullable Function1<? super View, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Sets the listener called after this model is bound; null removes it.
   */
  @Override
  public ProfileMatrixItemWithPowerLevel_ onBind(
      OnModelBoundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileMatrixItem.Holder holder) {
    // The parent unbinds first and then the listener is told, so the listener sees a holder that
    // is already unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Sets the listener called after this model is unbound; null removes it.
   */
  @Override
  public ProfileMatrixItemWithPowerLevel_ onUnbind(
      OnModelUnboundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileMatrixItem.Holder holder) {
    // The listener is notified before the parent handles the new state, which is the reverse of
    // the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Sets the listener called when the visibility state of this model changes; null removes it.
   */
  @Override
  public ProfileMatrixItemWithPowerLevel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileMatrixItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the visible percentages and pixel sizes unchanged. The listener receives height
      // before width in both pairs, the same order as this method's parameters.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Sets the listener called when the visible part of this model changes; null removes it.
   */
  @Override
  public ProfileMatrixItemWithPowerLevel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ id(long id) {
    // The id overloads only narrow the return type to this class, so chained calls keep access to
    // this model's setters. The id itself is handled by the parent.
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ powerLevelLabel(@Nullable CharSequence powerLevelLabel) {
    // powerLevelLabel and ignoredUser are both compared by value in equals, so changing either one
    // makes Epoxy rebind the row.
    onMutation();
    this.powerLevelLabel = powerLevelLabel;
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ ignoredUser(boolean ignoredUser) {
    onMutation();
    this.ignoredUser = ignoredUser;
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ layout(@LayoutRes int layoutRes) {
    // Delegates to the parent and returns this, keeping the chain typed as this model.
    super.layout(layoutRes);
    return this;
  }

  /**
   * Sets a callback that decides how many grid spans this model takes up.
   */
  @Override
  public ProfileMatrixItemWithPowerLevel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // A null callback is accepted, as the @Nullable parameter shows, and is passed to the parent
    // unchanged.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
