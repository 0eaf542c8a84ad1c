/*
 * Declares the chainable setters that configure a room directory list item before it is added to
 * an Epoxy controller. Each call returns the builder, so settings can be strung together. The
 * build-scope annotation stops nested Kotlin DSL blocks from calling an outer builder's methods by
 * mistake.
 */
package com.velvotro.mobile.features.roomdirectory.picker;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated builder for room directory item models.
 */
@EpoxyBuildScope
public interface RoomDirectoryItemBuilder {
    /**
     * The id overloads give the item a stable identity for diffing. Numeric and text keys can be
     * combined, and the combined key has to stay the same for the same directory across rebuilds.
     */
    RoomDirectoryItemBuilder id(long id);

    RoomDirectoryItemBuilder id(long id1, long id2);

    RoomDirectoryItemBuilder id(@Nullable CharSequence key);

    RoomDirectoryItemBuilder id(@Nullable CharSequence key, long id);

    RoomDirectoryItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RoomDirectoryItemBuilder id(@Nullable Number... ids);

    RoomDirectoryItemBuilder layout(@LayoutRes int layoutRes);

    RoomDirectoryItemBuilder checked(boolean checked);

    RoomDirectoryItemBuilder directoryAvatarUrl(@Nullable String directoryAvatarUrl);

    RoomDirectoryItemBuilder directoryDescription(@Nullable String directoryDescription);

    RoomDirectoryItemBuilder directoryName(@Nullable String directoryName);

    /**
     * Holds the click callback for the item's view. The model compares it only by whether it is
     * set, so replacing one callback with another does not count as a change.
     */
    RoomDirectoryItemBuilder globalListener(@Nullable Function1<? super View, Unit> globalListener);

    RoomDirectoryItemBuilder includeAllNetworks(boolean includeAllNetworks);

    RoomDirectoryItemBuilder onBind(OnModelBoundListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener);

    RoomDirectoryItemBuilder onUnbind(OnModelUnboundListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener);

    RoomDirectoryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener);

    RoomDirectoryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener);

    RoomDirectoryItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
