/*
 * Defines the fluent setters a caller chains to configure a CallTileTimelineItem_ model before
 * adding it to a controller. Besides the shared identity, layout, listener and span settings, it
 * adds three setters for item-specific fields. Every method returns the builder type, so calls can
 * be chained.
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
 * A builder interface for generating {@link com.velvotro.mobile.features.home.room.detail.timeline.item.CallTileTimelineItem_ CallTileTimelineItem}.
 */
@EpoxyBuildScope
public interface CallTileTimelineItemBuilder {
  /**
   * Models whose ids match are treated as the same item across rebuilds, so this id must be stable
   * for the same content.
   */
  CallTileTimelineItemBuilder id(long id);

  CallTileTimelineItemBuilder id(long id1, long id2);

  CallTileTimelineItemBuilder id(@Nullable CharSequence key);

  CallTileTimelineItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Takes a first key plus any number of further keys, which are combined into one id.
   */
  CallTileTimelineItemBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  CallTileTimelineItemBuilder id(@Nullable Number... ids);

  CallTileTimelineItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener is typed with the generated model and its holder, so callbacks receive the exact
   * model instance that was bound.
   */
  CallTileTimelineItemBuilder onBind(
      OnModelBoundListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> listener);

  CallTileTimelineItemBuilder onUnbind(
      OnModelUnboundListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> listener);

  CallTileTimelineItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> listener);

  CallTileTimelineItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> listener);

  /**
   * A null callback is allowed here, as the annotation states.
   */
  CallTileTimelineItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Unlike the other object arguments, this one is marked non-null, so passing null breaks the
   * declared contract.
   */
  CallTileTimelineItemBuilder attributes(@NonNull CallTileTimelineItem.Attributes attributes);

  CallTileTimelineItemBuilder highlighted(boolean highlighted);

  /**
   * Takes a plain int, and this interface declares no range or check on it.
   */
  CallTileTimelineItemBuilder leftGuideline(int leftGuideline);
}
