/*
 * Declares the chained setters for one room-child row model. Every method returns the builder so
 * calls can be strung together, and RoomChildItem_ implements each one by storing the value and
 * returning itself. roomId, title, memberCount and avatarRenderer are marked non-null, topic and
 * avatarUrl may be null, and depth is a plain int.
 */
package com.velvotro.mobile.features.spaces.preview;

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

/**
 * Marked as an Epoxy build scope so that, inside a builder lambda, calls cannot reach the setters
 * of an enclosing builder by mistake.
 */
@EpoxyBuildScope
public interface RoomChildItemBuilder {
    RoomChildItemBuilder id(long id);

    RoomChildItemBuilder id(long id, long id2);

    RoomChildItemBuilder id(@Nullable CharSequence key);

    RoomChildItemBuilder id(@Nullable CharSequence key, long id2);

    RoomChildItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... id2);

    RoomChildItemBuilder id(@Nullable Number... keys);

    RoomChildItemBuilder layout(@LayoutRes int layoutRes);

    RoomChildItemBuilder onBind(OnModelBoundListener<RoomChildItem_, RoomChildItem.Holder> callback);

    RoomChildItemBuilder onUnbind(OnModelUnboundListener<RoomChildItem_, RoomChildItem.Holder> callback);

    RoomChildItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomChildItem_, RoomChildItem.Holder> callback);

    RoomChildItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomChildItem_, RoomChildItem.Holder> callback);

    RoomChildItemBuilder roomId(@NonNull String roomId);

    RoomChildItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    RoomChildItemBuilder title(@NonNull String title);

    RoomChildItemBuilder topic(@Nullable String topic);

    RoomChildItemBuilder memberCount(@NonNull String memberCount);

    RoomChildItemBuilder avatarUrl(@Nullable String url);

    RoomChildItemBuilder avatarRenderer(@NonNull AvatarRenderer renderer);

    RoomChildItemBuilder depth(int depth);
}
