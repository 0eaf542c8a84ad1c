/*
 * Declares the chainable setters a controller uses to build a deleted message, which has only the
 * message attributes. Every method returns the builder, so calls can be chained in any order.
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
 * A builder interface for generated com.velvotro.mobile.features.home.room.detail.timeline.item.RedactedMessageItem_.
 */
@EpoxyBuildScope
public interface RedactedMessageItemBuilder {
  RedactedMessageItemBuilder highlighted(boolean highlighted);

  RedactedMessageItemBuilder leftGuideline(int leftGuideline);

  RedactedMessageItemBuilder attributes(@NonNull AbsMessageItem.Attributes attributes);

  /**
   * The listener types name RedactedMessageItem_ and its Holder, so each callback gets the
   * concrete model and its holder without a cast.
   */
  RedactedMessageItemBuilder onBind(OnModelBoundListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);

  RedactedMessageItemBuilder onUnbind(OnModelUnboundListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);

  RedactedMessageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);

  RedactedMessageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);

  /**
   * The annotation allows null for the span-size callback.
   */
  RedactedMessageItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Replaces the layout resource that the model class passes to its base constructor.
   */
  RedactedMessageItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each id overload folds its arguments (a long, two longs, a string, strings, a string and a
   * long, or numbers) into the model's single id. Models with equal ids are taken as the same row
   * when the list is diffed, so the arguments must be unique per event.
   */
  RedactedMessageItemBuilder id(long id);

  RedactedMessageItemBuilder id(long id1, long id2);

  RedactedMessageItemBuilder id(@Nullable CharSequence key);

  RedactedMessageItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RedactedMessageItemBuilder id(@Nullable CharSequence key, long id);

  RedactedMessageItemBuilder id(@Nullable Number... ids);
}
