/*
 * Declares the chainable setters used to configure a MergedSimilarEventsItem_ model: ids, layout,
 * the four lifecycle listeners, attributes, highlight, guideline and span size. Every method
 * returns the builder, so calls can be chained in one expression. The EpoxyBuildScope marker keeps
 * nested builder blocks from implicitly reaching methods of an outer builder.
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
 * Generated file. Do not modify! */
@EpoxyBuildScope
public interface MergedSimilarEventsItemBuilder {
  /**
   * The id overloads take a long, varargs numbers, two longs or character sequences, and each form
   * sets the identity the controller uses to match this item across rebuilds.
   */
  MergedSimilarEventsItemBuilder id(long id);

  MergedSimilarEventsItemBuilder id(@Nullable Number... ids);

  MergedSimilarEventsItemBuilder id(long key1, long key2);

  MergedSimilarEventsItemBuilder id(@Nullable CharSequence key);

  MergedSimilarEventsItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  MergedSimilarEventsItemBuilder id(@Nullable CharSequence key, long id);

  MergedSimilarEventsItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener parameters are typed on MergedSimilarEventsItem_ and its Holder, so callbacks receive
   * the concrete model and holder rather than base types.
   */
  MergedSimilarEventsItemBuilder onBind(OnModelBoundListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> listener);

  MergedSimilarEventsItemBuilder onUnbind(OnModelUnboundListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> listener);

  MergedSimilarEventsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> listener);

  MergedSimilarEventsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> listener);

  /**
   * Attributes are marked non-null, unlike spanSizeOverride, which accepts null.
   */
  MergedSimilarEventsItemBuilder attributes(@NonNull MergedSimilarEventsItem.Attributes attributes);

  MergedSimilarEventsItemBuilder highlighted(boolean highlighted);

  MergedSimilarEventsItemBuilder leftGuideline(int leftGuideline);

  MergedSimilarEventsItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
