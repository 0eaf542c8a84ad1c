/*
 * Declares the chainable setters a controller uses to build a widget tile, which has only its tile
 * attributes. Every method returns the builder, so calls can be chained in any order.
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
 * A builder interface for generated com.velvotro.mobile.features.home.room.detail.timeline.item.WidgetTileTimelineItem_.
 */
@EpoxyBuildScope
public interface WidgetTileTimelineItemBuilder {
  WidgetTileTimelineItemBuilder attributes(@NonNull WidgetTileTimelineItem.Attributes attributes);

  /**
   * highlighted and leftGuideline are primitives, so they have no null case.
   */
  WidgetTileTimelineItemBuilder highlighted(boolean highlighted);

  WidgetTileTimelineItemBuilder leftGuideline(int leftGuideline);

  /**
   * The listener types name WidgetTileTimelineItem_ and its Holder, so callbacks get the concrete
   * model and holder without a cast.
   */
  WidgetTileTimelineItemBuilder onBind(OnModelBoundListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

  WidgetTileTimelineItemBuilder onUnbind(OnModelUnboundListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

  /**
   * Replaces the layout resource the model class passes to its base constructor; the annotation
   * limits the argument to layout resources.
   */
  WidgetTileTimelineItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The annotation allows null for the span-size callback.
   */
  WidgetTileTimelineItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  WidgetTileTimelineItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

  WidgetTileTimelineItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

  /**
   * Each id overload folds its longs, strings or numbers into the model's single id. Models with
   * equal ids are taken as the same row when the list is diffed, so ids must differ between
   * events.
   */
  WidgetTileTimelineItemBuilder id(long id);

  WidgetTileTimelineItemBuilder id(@Nullable Number... ids);

  WidgetTileTimelineItemBuilder id(long id1, long id2);

  WidgetTileTimelineItemBuilder id(@Nullable CharSequence key);

  WidgetTileTimelineItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  WidgetTileTimelineItemBuilder id(@Nullable CharSequence key, long id);
}
