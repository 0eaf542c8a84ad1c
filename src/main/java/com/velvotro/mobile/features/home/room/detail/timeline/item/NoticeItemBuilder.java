/*
 * Declares the chainable setters a controller uses to build a notice row in the timeline: identity
 * through the id overloads, layout, lifecycle and visibility listeners, span size, and the
 * notice's attributes, guideline and highlight flag. Every method returns the builder, so calls
 * can be chained in any order.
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
 * A builder interface for generated com.velvotro.mobile.features.home.room.detail.timeline.item.NoticeItem_.
 */
@EpoxyBuildScope
public interface NoticeItemBuilder {
  NoticeItemBuilder id(long id);

  /**
   * Composite id overloads let a row be keyed by several values, such as a string key plus a
   * number, instead of a single long.
   */
  NoticeItemBuilder id(@Nullable Number... ids);

  NoticeItemBuilder id(long key1, long key2);

  NoticeItemBuilder id(@Nullable CharSequence key);

  NoticeItemBuilder id(@Nullable CharSequence key, long id);

  NoticeItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  NoticeItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types are fixed to NoticeItem_ and NoticeItem.Holder, so callbacks receive that
   * concrete model and its holder.
   */
  NoticeItemBuilder onBind(
      OnModelBoundListener<NoticeItem_, NoticeItem.Holder> onModelBoundListener);

  NoticeItemBuilder onUnbind(
      OnModelUnboundListener<NoticeItem_, NoticeItem.Holder> onModelUnboundListener);

  NoticeItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoticeItem_, NoticeItem.Holder> onModelVisibilityStateChangedListener);

  NoticeItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoticeItem_, NoticeItem.Holder> onModelVisibilityChangedListener);

  NoticeItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  NoticeItemBuilder attributes(@NonNull NoticeItem.Attributes attributes);

  NoticeItemBuilder leftGuideline(int leftGuideline);

  NoticeItemBuilder highlighted(boolean highlighted);
}
