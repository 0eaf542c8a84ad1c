/*
 * Defines the chainable setters used to configure a status tile timeline model inside an Epoxy
 * build scope, and StatusTileTimelineItem_ implements it. Every method returns the builder so
 * calls can be chained. The id overloads give the tile the stable identity Epoxy uses for diffing,
 * while attributes, highlighted and leftGuideline carry its display state.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Model builder for the model class StatusTileTimelineItem.
 */
@EpoxyBuildScope
public interface StatusTileTimelineItemBuilder {

    /**
     * The id overloads let a caller key a tile by a number, a pair of numbers, a string, or a
     * string mixed with numbers or further strings, and each one sets the same model id.
     */
    StatusTileTimelineItemBuilder id(long id);

    StatusTileTimelineItemBuilder id(long id1, long id2);

    StatusTileTimelineItemBuilder id(@Nullable CharSequence key);

    StatusTileTimelineItemBuilder id(@Nullable CharSequence key, long id);

    StatusTileTimelineItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    StatusTileTimelineItemBuilder id(@Nullable Number... ids);

    StatusTileTimelineItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener types take the concrete StatusTileTimelineItem_ and its Holder, so callbacks get
     * the model and view holder without casting.
     */
    StatusTileTimelineItemBuilder onBind(
            OnModelBoundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

    StatusTileTimelineItemBuilder onUnbind(
            OnModelUnboundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

    StatusTileTimelineItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

    StatusTileTimelineItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

    /**
     * Attributes takes part in the implementing model's equality and hashing, so a different value
     * makes the tile look changed when Epoxy diffs.
     */
    StatusTileTimelineItemBuilder attributes(@NonNull StatusTileTimelineItem.Attributes attributes);

    StatusTileTimelineItemBuilder highlighted(boolean highlighted);

    StatusTileTimelineItemBuilder leftGuideline(int leftGuideline);

    StatusTileTimelineItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
