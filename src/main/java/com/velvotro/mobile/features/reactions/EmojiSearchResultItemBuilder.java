/*
 * Describes the chainable setters used to configure an emoji search-result row model. Each method
 * returns the same builder type, so calls can be chained. Identity, layout and span settings come
 * from Epoxy's model base. The typeface, emoji item, query text and click handler feed the row's
 * content. The lifecycle hooks receive the EmojiSearchResultItem_ model together with its Holder.
 */
package com.velvotro.mobile.features.reactions;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvotro.mobile.features.reactions.data.EmojiItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link EmojiSearchResultItem}.
 */
@EpoxyBuildScope
public interface EmojiSearchResultItemBuilder {
  /**
   * Epoxy diffs rows by id, so an id must be set before the model is added. The overloads fold one
   * or more keys or numbers into that single id.
   */
  EmojiSearchResultItemBuilder id(@Nullable CharSequence key);

  EmojiSearchResultItemBuilder id(@Nullable CharSequence key, long secondaryKey);

  EmojiSearchResultItemBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeyValues);

  EmojiSearchResultItemBuilder id(@Nullable Number... ids);

  EmojiSearchResultItemBuilder id(long id);

  EmojiSearchResultItemBuilder id(long id1, long id2);

  EmojiSearchResultItemBuilder layout(@LayoutRes int layoutRes);

  EmojiSearchResultItemBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  EmojiSearchResultItemBuilder emojiTypeFace(@Nullable Typeface emojiTypeFace);

  /**
   * This is the only content setter whose argument is marked NonNull, so a row is expected to
   * always carry an emoji item.
   */
  EmojiSearchResultItemBuilder emojiItem(@NonNull EmojiItem item);

  EmojiSearchResultItemBuilder currentQuery(@Nullable String currentQuery);

  EmojiSearchResultItemBuilder onClickListener(
      @Nullable Function1<? super View, Unit> clickListener);

  EmojiSearchResultItemBuilder onBind(
      OnModelBoundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder onUnbind(
      OnModelUnboundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);
}
