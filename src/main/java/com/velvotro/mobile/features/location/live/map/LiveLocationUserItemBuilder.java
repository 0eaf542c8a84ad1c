/*
 * Describes the chained setters used to configure a LiveLocationUserItem Epoxy model inside an
 * Epoxy build scope, each returning the builder so calls can be chained. The id overloads set the
 * model identity from numbers or character sequences, layout picks the layout resource, the
 * listener methods attach bind, unbind and visibility callbacks typed to LiveLocationUserItem_ and
 * its Holder, and the remaining methods set the item's data.
 */
package com.velvotro.mobile.features.location.live.map;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

@EpoxyBuildScope
public interface LiveLocationUserItemBuilder {
  LiveLocationUserItemBuilder id(long id);

  LiveLocationUserItemBuilder id(long id1, long id2);

  LiveLocationUserItemBuilder id(@Nullable CharSequence key);

  LiveLocationUserItemBuilder id(@Nullable CharSequence key1, long id2);

  /**
   * Several keys are combined into a single model id, so items should differ in at least one key
   * to be told apart.
   */
  LiveLocationUserItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2ToKeyN);

  LiveLocationUserItemBuilder id(@Nullable Number... ids);

  LiveLocationUserItemBuilder layout(@LayoutRes int layoutRes);

  LiveLocationUserItemBuilder onBind(
      OnModelBoundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener);

  LiveLocationUserItemBuilder onUnbind(
      OnModelUnboundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener);

  LiveLocationUserItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener);

  LiveLocationUserItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener);

  LiveLocationUserItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * avatarRenderer, matrixItem, clock and stringProvider are marked non-null, while the update
   * time, remaining time and callback may be left null.
   */
  LiveLocationUserItemBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);

  LiveLocationUserItemBuilder matrixItem(@NonNull MatrixItem matrixItem);

  /**
   * A boxed Long, so the update time may be absent rather than forced to zero.
   */
  LiveLocationUserItemBuilder locationUpdateTimeMillis(@Nullable Long locationUpdateTimeMillis);

  LiveLocationUserItemBuilder remainingTime(@Nullable String remainingTime);

  LiveLocationUserItemBuilder showStopSharingButton(boolean showStopSharingButton);

  LiveLocationUserItemBuilder callback(@Nullable LiveLocationUserItem.Callback callback);

  LiveLocationUserItemBuilder clock(@NonNull Clock clock);

  LiveLocationUserItemBuilder stringProvider(@NonNull StringProvider stringProvider);
}
