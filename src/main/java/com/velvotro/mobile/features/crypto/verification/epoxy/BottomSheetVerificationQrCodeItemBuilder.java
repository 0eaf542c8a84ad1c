/*
 * Declares the chained setters that BottomSheetVerificationQrCodeItem_ implements, each returning
 * the builder so calls follow one another, as in id("qr").data(code).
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
 * Chained setters of BottomSheetVerificationQrCodeItem_ inside a model-building block.
 */
@EpoxyBuildScope
public interface BottomSheetVerificationQrCodeItemBuilder {
  /**
   * Each id overload ends in EpoxyModel.id, and the resulting id lets the controller match this
   * item across rebuilds.
   */
  BottomSheetVerificationQrCodeItemBuilder id(long id);

  BottomSheetVerificationQrCodeItemBuilder id(long key1, long key2);

  BottomSheetVerificationQrCodeItemBuilder id(@Nullable CharSequence key);

  /**
   * Several string keys are combined into one long id, so the same keys in the same order give the
   * same id.
   */
  BottomSheetVerificationQrCodeItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  BottomSheetVerificationQrCodeItemBuilder id(@Nullable CharSequence key, long id);

  BottomSheetVerificationQrCodeItemBuilder id(@Nullable Number... ids);

  BottomSheetVerificationQrCodeItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Setting any of these four listeners counts as a change to the model, yet equality later sees
   * only whether each one is set.
   */
  BottomSheetVerificationQrCodeItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  BottomSheetVerificationQrCodeItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  BottomSheetVerificationQrCodeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  BottomSheetVerificationQrCodeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  BottomSheetVerificationQrCodeItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Stores the string the QR view renders; the implementation calls onMutation before the write.
   */
  BottomSheetVerificationQrCodeItemBuilder data(@NonNull String data);
}
