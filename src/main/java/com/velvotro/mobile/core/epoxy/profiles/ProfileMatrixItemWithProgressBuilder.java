/*
 * Declares the chainable setters for ProfileMatrixItemWithProgress_ models. Each setter returns
 * the builder, so calls can be strung together inside a Kotlin build block. @EpoxyBuildScope keeps
 * nested builder blocks from implicitly reaching an outer builder's setters.
 */
package com.velvotro.mobile.core.epoxy.profiles;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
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
 * Builder for {@link ProfileMatrixItemWithProgress} models.
 */
@EpoxyBuildScope
public interface ProfileMatrixItemWithProgressBuilder {
  /**
   * The id overloads combine several keys or numbers into one model id. That id should stay stable
   * across rebuilds so Epoxy can match the row to its previous model.
   */
  ProfileMatrixItemWithProgressBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ProfileMatrixItemWithProgressBuilder id(@Nullable Number... keys);

  ProfileMatrixItemWithProgressBuilder id(@Nullable CharSequence key, long key2);

  ProfileMatrixItemWithProgressBuilder id(long id);

  ProfileMatrixItemWithProgressBuilder id(long id1, long id2);

  ProfileMatrixItemWithProgressBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);

  ProfileMatrixItemWithProgressBuilder matrixItem(@NonNull MatrixItem matrixItem);

  ProfileMatrixItemWithProgressBuilder editable(boolean editable);

  ProfileMatrixItemWithProgressBuilder userVerificationLevel(
      @Nullable UserVerificationLevel userVerificationLevel);

  ProfileMatrixItemWithProgressBuilder inProgress(boolean inProgress);

  ProfileMatrixItemWithProgressBuilder clickListener(
      @Nullable Function1<? super View, Unit> clickListener);

  ProfileMatrixItemWithProgressBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name ProfileMatrixItemWithProgress_ and its own Holder, so callbacks
   * receive the concrete model and holder without casts.
   */
  ProfileMatrixItemWithProgressBuilder onBind(
      OnModelBoundListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> onModelBoundListener);

  ProfileMatrixItemWithProgressBuilder onUnbind(
      OnModelUnboundListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> onModelUnboundListener);

  ProfileMatrixItemWithProgressBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> onModelVisibilityStateChangedListener);

  ProfileMatrixItemWithProgressBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> onModelVisibilityChangedListener);

  ProfileMatrixItemWithProgressBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
