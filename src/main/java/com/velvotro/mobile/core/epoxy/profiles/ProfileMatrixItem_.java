/*
 * Wraps the profile matrix item model with chainable setters, listener slots and the change checks
 * that a controller relies on. Setters and listener registrations fill fields that equals and
 * hashCode read. addTo registers the model with the controller, and handlePreBind and
 * handlePostBind then test whether its state still matches, so changes belong before addTo. Bind,
 * unbind and visibility events are handed to the listener of that kind when one is set, and reset
 * clears the listeners and attributes so the model can be filled again.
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
 * Every setter calls onMutation() first and returns this model, so calls chain and a change made after
 * the model was added to a controller is caught.
 */
public class ProfileMatrixItem_ extends ProfileMatrixItem implements GeneratedModel<ProfileMatrixItem.Holder>, ProfileMatrixItemBuilder {
  /**
   * Like the three listener fields below, counts in equals and hashCode only as set or unset, so
   * swapping one listener for another leaves the model equal.
   */
  public OnModelBoundListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run from unbind after the base unbind has finished with the holder.
   */
  public OnModelUnboundListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Hears the visibility state before the base model handles it.
   */
  public OnModelVisibilityStateChangedListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Hears the visible fractions and pixel sizes before the base model handles them.
   */
  public OnModelVisibilityChangedListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProfileMatrixItem_() {
  }

  /**
   * Ignores its argument and builds the same empty model as the no-argument constructor.
   */
  public ProfileMatrixItem_(int unused) {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Comes after the base addTo and registers the model for the debug checks that handlePreBind
    // and handlePostBind run later.
    addWithDebugValidation(controller);
  }

  @Override
  public ProfileMatrixItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not consulted; each call returns a fresh Holder.
    return new ProfileMatrixItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileMatrixItem.Holder object, final int position) {
    // Runs before bind: a setter call made after addTo changes hashCode, and this check then
    // reports the message given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProfileMatrixItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes an attribute is
    // reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileMatrixItem_ onBind(OnModelBoundListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileMatrixItem_ onUnbind(OnModelUnboundListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileMatrixItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileMatrixItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileMatrixItem.Holder object) {
    // The base unbind runs first, so the listener sees the holder after it has been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProfileMatrixItem.Holder object) {
    // Listener first, then the base handling; a null listener only skips the first step.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final ProfileMatrixItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileMatrixItem_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
    onMutation();
    // Goes through the property setter, unlike editable below, which writes the field directly.
    setAvatarRenderer(avatarRenderer);
    return this;
  }

  @NonNull
  public AvatarRenderer avatarRenderer() {
    return getAvatarRenderer();
  }

  @Override
  public ProfileMatrixItem_ matrixItem(@NonNull MatrixItem matrixItem) {
    onMutation();
    setMatrixItem(matrixItem);
    return this;
  }

  @NonNull
  public MatrixItem matrixItem() {
    return getMatrixItem();
  }

  @Override
  public ProfileMatrixItem_ editable(boolean editable) {
    onMutation();
    // reset puts this back to false.
    this.editable = editable;
    return this;
  }

  public boolean editable() {
    return editable;
  }

  @Override
  public ProfileMatrixItem_ userVerificationLevel(@Nullable UserVerificationLevel userVerificationLevel) {
    onMutation();
    // Null is allowed and, in equals, matches only another null.
    this.userVerificationLevel = userVerificationLevel;
    return this;
  }

  @Nullable
  public UserVerificationLevel userVerificationLevel() {
    return userVerificationLevel;
  }

  @Override
  public ProfileMatrixItem_ clickListener(@Nullable Function1<? super View, Unit> clickListener) {
    onMutation();
    // Only whether a listener is set matters to equals and hashCode, so passing a fresh lambda on
    // each build does not count as a change.
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public ProfileMatrixItem_ id(long id) {
    // Returns this class rather than the base type, so a chain can go on to setters such as
    // matrixItem.
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileMatrixItem_ layout(@LayoutRes int layoutRes) {
    // Same narrowing as id: the base applies the layout and this returns the concrete model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileMatrixItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProfileMatrixItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileMatrixItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileMatrixItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileMatrixItem_ reset() {
    // Listeners and attributes are cleared before the base reset; editable ends false, so a reset
    // model reads false until editable(true) is called.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    avatarRenderer = null;
    matrixItem = null;
    this.editable = false;
    this.userVerificationLevel = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Anything that is not a ProfileMatrixItem_ is never equal, even a base ProfileMatrixItem
    // holding the same values.
    if (!(o instanceof ProfileMatrixItem_)) {
      return false;
    }
    // The base comparison must pass before the fields of this class are checked.
    if (!super.equals(o)) {
      return false;
    }
    ProfileMatrixItem_ that = (ProfileMatrixItem_) o;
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
    // Renderer and matrix item compare with equals, null-safe: two nulls match, one null does not.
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
    // Presence only, as with the four listeners.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each line folds in one value as 31 * previous + value; e.g. with base hash 0 and only the
    // bound listener set, the four listener lines give 1, 31, 961, 29791, and int overflow wraps
    // silently.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    _result = 31 * _result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    // true adds 1 and false adds 0 at this step.
    _result = 31 * _result + (editable ? 1 : 0);
    _result = 31 * _result + (userVerificationLevel != null ? userVerificationLevel.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The listeners and clickListener are left out of the text.
    return "ProfileMatrixItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", editable=" + editable
        + ", userVerificationLevel=" + userVerificationLevel
        + "}" + super.toString();
  }
}
