/*
 * Declares the chainable setters for a read marker timeline model inside an Epoxy build scope, and
 * TimelineReadMarkerItem_ implements them. Unlike the status tile builder it has no display
 * fields, so a read marker is set up only through its id, layout, lifecycle and visibility
 * listeners, and span size.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Model builder for the model class TimelineReadMarkerItem.
 */
@EpoxyBuildScope
public interface TimelineReadMarkerItemBuilder {

    /**
     * Each id overload gives the marker the stable identity that Epoxy's diffing uses to match it
     * across rebuilds.
     */
    TimelineReadMarkerItemBuilder id(long id);

    TimelineReadMarkerItemBuilder id(long id1, long id2);

    TimelineReadMarkerItemBuilder id(@Nullable CharSequence key);

    TimelineReadMarkerItemBuilder id(@Nullable CharSequence key, long id);

    TimelineReadMarkerItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TimelineReadMarkerItemBuilder id(@Nullable Number... ids);

    TimelineReadMarkerItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener callbacks are typed to TimelineReadMarkerItem_ and its Holder, so they receive the
     * concrete model and view holder.
     */
    TimelineReadMarkerItemBuilder onBind(
            OnModelBoundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);

    TimelineReadMarkerItemBuilder onUnbind(
            OnModelUnboundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);

    TimelineReadMarkerItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);

    TimelineReadMarkerItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);

    /**
     * Passing null leaves the marker with Epoxy's default span size.
     */
    TimelineReadMarkerItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
