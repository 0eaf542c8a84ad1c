/*
 * Declares what a model-building block may chain when describing the seven-emoji row: identity,
 * layout, lifecycle listeners and span size, plus one setter for each emoji slot. Every call
 * returns the builder. @EpoxyBuildScope, a Kotlin DSL marker, keeps nested blocks from calling an
 * outer builder's methods implicitly.
 */
package com.velvotro.mobile.features.crypto.verification.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation;

/**
 * Chained setters of BottomSheetVerificationEmojisItem_ inside a model-building block.
 */
@EpoxyBuildScope
public interface BottomSheetVerificationEmojisItemBuilder {
  /**
   * Each id overload builds the row's identity from a different key shape. A key that stays the
   * same across rebuilds lets the controller match this row with the one already shown.
   */
  BottomSheetVerificationEmojisItemBuilder id(long id);

  BottomSheetVerificationEmojisItemBuilder id(long key1, long key2);

  BottomSheetVerificationEmojisItemBuilder id(@Nullable CharSequence key);

  BottomSheetVerificationEmojisItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  BottomSheetVerificationEmojisItemBuilder id(@Nullable CharSequence key, long id);

  BottomSheetVerificationEmojisItemBuilder id(@Nullable Number... ids);

  BottomSheetVerificationEmojisItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The type arguments tie each listener to BottomSheetVerificationEmojisItem_ and its Holder, so
   * a callback receives the concrete model and the holder with its seven views.
   */
  BottomSheetVerificationEmojisItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  BottomSheetVerificationEmojisItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  BottomSheetVerificationEmojisItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  BottomSheetVerificationEmojisItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  BottomSheetVerificationEmojisItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The slot setters take non-null values, and the slot number decides placement. bind pairs slot
   * 0 with the first holder view and so on up to slot 6 with the last, and a slot left unset stays
   * null and is drawn with no text or picture.
   */
  BottomSheetVerificationEmojisItemBuilder emojiRepresentation0(@NonNull EmojiRepresentation emojiRepresentation0);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation1(@NonNull EmojiRepresentation emojiRepresentation1);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation2(@NonNull EmojiRepresentation emojiRepresentation2);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation3(@NonNull EmojiRepresentation emojiRepresentation3);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation4(@NonNull EmojiRepresentation emojiRepresentation4);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation5(@NonNull EmojiRepresentation emojiRepresentation5);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation6(@NonNull EmojiRepresentation emojiRepresentation6);
}
