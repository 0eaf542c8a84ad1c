/*
 * Lists the chainable setters that a controller uses to describe a member row with a power level;
 * each returns the builder so calls chain. The row model extends ProfileMatrixItem, so these
 * setters cover its own two attributes, ignoredUser and powerLevelLabel, and also the five it
 * inherits. @EpoxyBuildScope limits a Kotlin builder block to these setters. The listener types
 * combine ProfileMatrixItemWithPowerLevel_ with ProfileMatrixItem.Holder, because the subclass
 * reuses the base holder and its views.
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
public interface ProfileMatrixItemWithPowerLevelBuilder {
  /**
   * The id overloads take the same forms as EpoxyModel.id.
   */
  ProfileMatrixItemWithPowerLevelBuilder id(long id);

  ProfileMatrixItemWithPowerLevelBuilder id(long id1, long id2);

  ProfileMatrixItemWithPowerLevelBuilder id(@Nullable CharSequence key);

  ProfileMatrixItemWithPowerLevelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProfileMatrixItemWithPowerLevelBuilder id(@Nullable CharSequence key, long id);

  ProfileMatrixItemWithPowerLevelBuilder id(@Nullable Number... ids);

  /**
   * ProfileMatrixItemWithPowerLevel passes its layout id to the ProfileMatrixItem constructor,
   * where 0 selects the default row. This setter sets the layout id through the builder instead.
   */
  ProfileMatrixItemWithPowerLevelBuilder layout(@LayoutRes int layoutRes);

  ProfileMatrixItemWithPowerLevelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The callbacks receive the subclass model but the base Holder, because no holder of its own is
   * declared.
   */
  ProfileMatrixItemWithPowerLevelBuilder onBind(OnModelBoundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> listener);

  ProfileMatrixItemWithPowerLevelBuilder onUnbind(OnModelUnboundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> listener);

  ProfileMatrixItemWithPowerLevelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> listener);

  ProfileMatrixItemWithPowerLevelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> listener);

  /**
   * true draws the whole row at alpha 0.5, and false draws it at 1.
   */
  ProfileMatrixItemWithPowerLevelBuilder ignoredUser(boolean ignoredUser);

  /**
   * bind shows this text in the inherited powerLabel view, and a null or empty label hides that
   * view.
   */
  ProfileMatrixItemWithPowerLevelBuilder powerLevelLabel(@Nullable CharSequence powerLevelLabel);

  /**
   * From here on, the setters are inherited from ProfileMatrixItem. avatarRenderer and matrixItem
   * are lateinit there, so both must be set before bind.
   */
  ProfileMatrixItemWithPowerLevelBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);

  ProfileMatrixItemWithPowerLevelBuilder matrixItem(@NonNull MatrixItem matrixItem);

  /**
   * false keeps clickListener from being passed on, as in ProfileMatrixItem.
   */
  ProfileMatrixItemWithPowerLevelBuilder editable(boolean editable);

  ProfileMatrixItemWithPowerLevelBuilder userVerificationLevel(@Nullable UserVerificationLevel userVerificationLevel);

  /**
   * Takes effect only while editable is true.
   */
  ProfileMatrixItemWithPowerLevelBuilder clickListener(@Nullable Function1<? super View, Unit> clickListener);
}
