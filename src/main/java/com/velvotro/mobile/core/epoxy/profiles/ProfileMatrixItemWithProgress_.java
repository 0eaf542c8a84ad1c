/*
 * Holds the state of one profile row in an Epoxy list: a progress flag, avatar renderer, matrix
 * item, editable flag, verification level and click callback. It exposes that state as a chainable
 * builder. Every setter calls onMutation before writing. addTo records the model's hashCode, and
 * handlePreBind and handlePostBind recompare it, so a change after adding is reported. equals and
 * hashCode decide whether Epoxy rebinds: data fields compare by value, while listeners and the
 * click callback compare only by presence. The optional bound, unbound and visibility listeners
 * are called around the superclass callbacks, and reset returns every field to its default.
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

public class ProfileMatrixItemWithProgress_
    extends ProfileMatrixItemWithProgress
    implements GeneratedModel<ProfileMatrixItemWithProgress.Holder>,
        ProfileMatrixItemWithProgressBuilder {
  /**
   * Called from handlePostBind after each bind, with this model, the holder and the adapter
   * position; null means no callback.
   */
  public OnModelBoundListener<ProfileMatrixItemWithProgress_, Holder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<ProfileMatrixItemWithProgress_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<ProfileMatrixItemWithProgress_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<ProfileMatrixItemWithProgress_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No-arg constructor; every field starts at its Java default until a setter or reset assigns it.
   */
  public ProfileMatrixItemWithProgress_() {
  }

  /**
   * Takes an int that is never read, so it builds the same model as the no-arg constructor.
   */
  public ProfileMatrixItemWithProgress_(int unused) {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model must be added first; the next call then records its hashCode so that later changes
    // are detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder objectToBind,
      final int position) {
    // Compares the current hashCode with the one stored by addTo. A setter called between adding
    // and binding changes that hash and fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is caught below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProfileMatrixItemWithProgress_)) {
      return false;
    }
    // The base model's own state must match before the fields declared here are compared.
    if (!super.equals(o)) {
      return false;
    }
    ProfileMatrixItemWithProgress_ that = (ProfileMatrixItemWithProgress_) o;
    // Listeners count only by whether one is set. A fresh listener object with the same presence
    // leaves two models equal, so rebuilding it each time does not force a rebind.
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
    if (inProgress != that.inProgress) {
      return false;
    }
    // Null-safe comparison: two null renderers are equal, while a null and a non-null renderer are
    // not.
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
    // Like the listeners, clickListener is compared only by presence. Swapping one non-null
    // callback for another keeps equals true.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Must stay consistent with equals and is also the value that the change-after-add checks
    // compare. Example: with base hash R and only a bound listener set, the first step gives
    // 31*R+1; with none set, it gives 31*R.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (inProgress ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (editable ? 1 : 0);
    result = 31 * result + (userVerificationLevel != null ? userVerificationLevel.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the data fields. Listeners and clickListener are left out, and the base model's
    // text is appended after the closing brace.
    return "ProfileMatrixItemWithProgress_{"
        + "inProgress=" + inProgress
        + ", avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", editable=" + editable
        + ", userVerificationLevel=" + userVerificationLevel
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ProfileMatrixItemWithProgress.Holder holder) {
    // Base unbinding runs first, so the unbound listener sees the holder after that cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ProfileMatrixItemWithProgress.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; the base model later fills in its views.
    return new ProfileMatrixItemWithProgress.Holder();
  }

  @Override
  public ProfileMatrixItemWithProgress_ onBind(
      OnModelBoundListener<ProfileMatrixItemWithProgress_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the assignment so that Epoxy's validation can flag a change made
    // after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ onUnbind(
      OnModelUnboundListener<ProfileMatrixItemWithProgress_, Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileMatrixItemWithProgress_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileMatrixItemWithProgress_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Besides setting the flag, this changes equals and hashCode, so the controller treats the row
   * as changed.
   */
  @Override
  public ProfileMatrixItemWithProgress_ inProgress(boolean inProgress) {
    onMutation();
    this.inProgress = inProgress;
    return this;
  }

  /**
   * Plain read with no mutation check; it can be called at any time.
   */
  public boolean inProgress() {
    return inProgress;
  }

  @Override
  public ProfileMatrixItemWithProgress_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
    onMutation();
    // Stores the renderer through the base class's setter rather than a field on this class.
    setAvatarRenderer(avatarRenderer);
    return this;
  }

  @NonNull
  public AvatarRenderer avatarRenderer() {
    return getAvatarRenderer();
  }

  @Override
  public ProfileMatrixItemWithProgress_ matrixItem(@NonNull MatrixItem matrixItem) {
    onMutation();
    setMatrixItem(matrixItem);
    return this;
  }

  @NonNull
  public MatrixItem matrixItem() {
    return getMatrixItem();
  }

  @Override
  public ProfileMatrixItemWithProgress_ editable(boolean editable) {
    onMutation();
    this.editable = editable;
    return this;
  }

  public boolean editable() {
    return editable;
  }

  /**
   * Null is accepted here and compares equal only to another null level.
   */
  @Override
  public ProfileMatrixItemWithProgress_ userVerificationLevel(
      @Nullable UserVerificationLevel userVerificationLevel) {
    onMutation();
    this.userVerificationLevel = userVerificationLevel;
    return this;
  }

  @Nullable
  public UserVerificationLevel userVerificationLevel() {
    return userVerificationLevel;
  }

  @Override
  public ProfileMatrixItemWithProgress_ clickListener(
      @Nullable Function1<? super View, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // This model's listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // Passes on the same percentages and pixel sizes that it received, then lets the base class
    // handle them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ProfileMatrixItemWithProgress_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ reset() {
    // Fields declared here are cleared first, then super.reset restores the base state. No
    // onMutation call is made before these writes.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    inProgress = false;
    avatarRenderer = null;
    matrixItem = null;
    editable = false;
    userVerificationLevel = null;
    clickListener = null;
    super.reset();
    return this;
  }
}
