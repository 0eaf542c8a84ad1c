/*
 * Declares the fluent builder that Epoxy build scopes use to configure a RoomManageSelectionItem.
 * It takes an id, an optional layout and span size, the room's MatrixItem, suggested and selected
 * flags, a click callback, an avatar renderer and lifecycle listeners. Every setter returns the
 * builder so calls chain, and the listener setters are typed on the concrete
 * RoomManageSelectionItem_ and its Holder.
 */
package com.velvotro.mobile.features.spaces.manage;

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

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Builder for a {@link RoomManageSelectionItem}.
 */
@EpoxyBuildScope
public interface RoomManageSelectionItemBuilder {
  /**
   * Epoxy diffs list updates by model id, so each row needs a stable id. These overloads fold
   * numbers, keys or combinations of them into that one id.
   */
  RoomManageSelectionItemBuilder id(long id);

  RoomManageSelectionItemBuilder id(long id1, long id2);

  RoomManageSelectionItemBuilder id(@Nullable CharSequence key);

  RoomManageSelectionItemBuilder id(@Nullable CharSequence key, long id);

  RoomManageSelectionItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RoomManageSelectionItemBuilder id(@Nullable Number... ids);

  /**
   * Overrides the item's layout resource.
   */
  RoomManageSelectionItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lets a grid give this row a custom span count.
   */
  RoomManageSelectionItemBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * matrixItem and avatarRenderer are annotated non-null, unlike the click listener, which may be
   * null.
   */
  RoomManageSelectionItemBuilder matrixItem(@NonNull MatrixItem matrixItem);

  RoomManageSelectionItemBuilder suggested(boolean suggested);

  RoomManageSelectionItemBuilder selected(boolean selected);

  /**
   * Takes a Kotlin function from the clicked View to Unit, so a Kotlin lambda can be passed
   * directly.
   */
  RoomManageSelectionItemBuilder itemClickListener(@Nullable Function1<? super View, Unit> itemClickListener);

  RoomManageSelectionItemBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);

  /**
   * The bind and unbind listeners receive the concrete model and its view holder, so callers can
   * act when a row is attached or released.
   */
  RoomManageSelectionItemBuilder onBind(
      OnModelBoundListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> listener);

  RoomManageSelectionItemBuilder onUnbind(
      OnModelUnboundListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> listener);

  /**
   * The visibility listeners report state and percentage changes as the row scrolls.
   */
  RoomManageSelectionItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> listener);

  RoomManageSelectionItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> listener);
}
