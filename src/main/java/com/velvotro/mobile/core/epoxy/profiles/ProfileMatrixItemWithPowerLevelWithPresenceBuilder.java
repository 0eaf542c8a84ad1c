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
public interface ProfileMatrixItemWithPowerLevelWithPresenceBuilder {
  ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(long id);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(long id1, long id2);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(@Nullable CharSequence key);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(@Nullable CharSequence key, long id);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(@Nullable Number... ids);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder layout(@LayoutRes int layoutRes);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder onBind(OnModelBoundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder onUnbind(OnModelUnboundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder showPresence(boolean showPresence);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder ignoredUser(boolean ignoredUser);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder powerLevelLabel(@Nullable CharSequence powerLevelLabel);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder matrixItem(@NonNull MatrixItem matrixItem);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder editable(boolean editable);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder userVerificationLevel(@Nullable UserVerificationLevel userVerificationLevel);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder clickListener(@Nullable Function1<? super View, Unit> clickListener);
}
