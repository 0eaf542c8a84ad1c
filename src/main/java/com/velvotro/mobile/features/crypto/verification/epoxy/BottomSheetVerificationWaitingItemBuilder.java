/*
 * Lists the setters a model-building block can call on BottomSheetVerificationWaitingItem_; each
 * returns the builder, so id("waiting").title(text) reads as one chain.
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

/**
 * Chained setters of BottomSheetVerificationWaitingItem_ inside a model-building block.
 */
@EpoxyBuildScope
public interface BottomSheetVerificationWaitingItemBuilder {
  /**
   * One id overload is enough; all of them end in EpoxyModel.id, and the resulting id is what the
   * controller uses to pair old and new models.
   */
  BottomSheetVerificationWaitingItemBuilder id(long id);

  BottomSheetVerificationWaitingItemBuilder id(long key1, long key2);

  BottomSheetVerificationWaitingItemBuilder id(@Nullable CharSequence key);

  BottomSheetVerificationWaitingItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  BottomSheetVerificationWaitingItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * The numbers are merged into a single id in order, so id(1, 2) and id(2, 1) need not match.
   */
  BottomSheetVerificationWaitingItemBuilder id(@Nullable Number... ids);

  BottomSheetVerificationWaitingItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each of the four listener setters replaces any earlier listener of the same kind, since the
   * model keeps one per kind.
   */
  BottomSheetVerificationWaitingItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener);

  BottomSheetVerificationWaitingItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener);

  BottomSheetVerificationWaitingItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener);

  BottomSheetVerificationWaitingItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener);

  BottomSheetVerificationWaitingItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Sets the text the waiting row displays; the implementation calls onMutation first.
   */
  BottomSheetVerificationWaitingItemBuilder title(@NonNull String title);
}
