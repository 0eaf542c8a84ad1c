/*
 * Lists the chainable setters that a controller uses to describe a matrix item profile row; each
 * returns the builder so calls chain. @EpoxyBuildScope limits a Kotlin builder block to its own
 * model's setters. The attribute setters match the ProfileMatrixItem properties one for one.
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

@EpoxyBuildScope
public interface ProfileMatrixItemBuilder {
  /**
   * The id overloads take the same forms as EpoxyModel.id.
   */
  ProfileMatrixItemBuilder id(long id);

  ProfileMatrixItemBuilder id(long id1, long id2);

  ProfileMatrixItemBuilder id(@Nullable CharSequence key);

  ProfileMatrixItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProfileMatrixItemBuilder id(@Nullable CharSequence key, long id);

  ProfileMatrixItemBuilder id(@Nullable Number... ids);

  /**
   * Changes the layout id that the model uses.
   */
  ProfileMatrixItemBuilder layout(@LayoutRes int layoutRes);

  ProfileMatrixItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The lifecycle and visibility listeners are typed with ProfileMatrixItem_ and its Holder.
   */
  ProfileMatrixItemBuilder onBind(OnModelBoundListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> listener);

  ProfileMatrixItemBuilder onUnbind(OnModelUnboundListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> listener);

  ProfileMatrixItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> listener);

  ProfileMatrixItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> listener);

  /**
   * Required, because bind calls avatarRenderer.render on every bind.
   */
  ProfileMatrixItemBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);

  /**
   * Required: bind takes the title, subtitle and avatar from this item.
   */
  ProfileMatrixItemBuilder matrixItem(@NonNull MatrixItem matrixItem);

  /**
   * false stops bind from passing clickListener on, so the row gets null instead.
   */
  ProfileMatrixItemBuilder editable(boolean editable);

  /**
   * Nullable: null is accepted and stored as it is.
   */
  ProfileMatrixItemBuilder userVerificationLevel(@Nullable UserVerificationLevel userVerificationLevel);

  /**
   * Takes effect only while editable is true.
   */
  ProfileMatrixItemBuilder clickListener(@Nullable Function1<? super View, Unit> clickListener);
}
