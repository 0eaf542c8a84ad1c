/*
 * Declares the chained-setter contract for the notice item model: id overloads, a layout resource,
 * four lifecycle listener setters, a span size override and the notice text. Each method returns
 * the builder so calls can be chained. The listener callbacks receive a
 * BottomSheetVerificationNoticeItem_ and its Holder.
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
import com.velvotro.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;

/**
 * Builder interface for creating {@link com.airbnb.epoxy.EpoxyModel}s with chained setters.
 */
@EpoxyBuildScope
public interface BottomSheetVerificationNoticeItemBuilder {
  /**
   * The id overloads accept a long, a pair of longs, char sequences, a char sequence with a long,
   * or numbers; each is a different way of giving the model its id.
   */
  BottomSheetVerificationNoticeItemBuilder id(long id);

  BottomSheetVerificationNoticeItemBuilder id(long key1, long key2);

  BottomSheetVerificationNoticeItemBuilder id(@Nullable CharSequence key);

  BottomSheetVerificationNoticeItemBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  BottomSheetVerificationNoticeItemBuilder id(@Nullable CharSequence key, long id);

  BottomSheetVerificationNoticeItemBuilder id(@Nullable Number... ids);

  BottomSheetVerificationNoticeItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The four listener setters take callbacks whose model and holder types are fixed to the notice
   * item and its Holder.
   */
  BottomSheetVerificationNoticeItemBuilder onBind(
      OnModelBoundListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

  BottomSheetVerificationNoticeItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

  BottomSheetVerificationNoticeItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

  BottomSheetVerificationNoticeItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

  BottomSheetVerificationNoticeItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Sets the text shown in the item; it takes an EpoxyCharSequence and is annotated non-null.
   */
  BottomSheetVerificationNoticeItemBuilder notice(@NonNull EpoxyCharSequence notice);
}
