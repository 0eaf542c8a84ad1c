/*
 * Declares chained setters for a summary row model, each returning the builder so calls can be
 * linked. The id, layout, listener and span methods mirror those on the room child builder. The
 * row's content is a topic, which may be null, and a member count, which must not be null. The
 * member count arrives as already formatted text, so any number formatting happens before it
 * reaches the row.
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

/**
 * The build-scope marker keeps nested builder lambdas from calling this builder's setters by
 * accident.
 */
@EpoxyBuildScope
public interface SpaceTopSummaryItemBuilder {
    SpaceTopSummaryItemBuilder id(long id);

    SpaceTopSummaryItemBuilder id(long id, long id2);

    SpaceTopSummaryItemBuilder id(@Nullable CharSequence key);

    SpaceTopSummaryItemBuilder id(@Nullable CharSequence key, long id2);

    SpaceTopSummaryItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... id2);

    SpaceTopSummaryItemBuilder id(@Nullable Number... keys);

    SpaceTopSummaryItemBuilder layout(@LayoutRes int layoutRes);

    SpaceTopSummaryItemBuilder onBind(OnModelBoundListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> callback);

    SpaceTopSummaryItemBuilder onUnbind(OnModelUnboundListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> callback);

    SpaceTopSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> callback);

    SpaceTopSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> callback);

    SpaceTopSummaryItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SpaceTopSummaryItemBuilder topic(@Nullable String topic);

    SpaceTopSummaryItemBuilder formattedMemberCount(@NonNull String formattedMemberCount);
}
