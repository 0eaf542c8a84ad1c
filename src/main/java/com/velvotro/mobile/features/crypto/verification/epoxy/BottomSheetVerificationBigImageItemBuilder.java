/*
 * Declares the calls a Kotlin model-building block can chain to set up one big-image row before
 * the row goes into a controller. BottomSheetVerificationBigImageItem_ implements every call and
 * returns itself, so the calls can follow one another. @EpoxyBuildScope is a Kotlin DSL marker, so
 * code inside a nested block cannot reach this builder's setters without naming the receiver.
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

import androidx.annotation.DrawableRes;

/**
 * Chained setters of BottomSheetVerificationBigImageItem_ inside a model-building block.
 */
@EpoxyBuildScope
public interface BottomSheetVerificationBigImageItemBuilder {
  /**
   * Each id overload sets the row's identity from a different key form: numbers, text keys or a
   * mix. The implementing model passes all of them to the base model unchanged.
   */
  BottomSheetVerificationBigImageItemBuilder id(long id);

  BottomSheetVerificationBigImageItemBuilder id(long key1, long key2);

  BottomSheetVerificationBigImageItemBuilder id(@Nullable CharSequence key);

  BottomSheetVerificationBigImageItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  BottomSheetVerificationBigImageItemBuilder id(@Nullable CharSequence key, long id);

  BottomSheetVerificationBigImageItemBuilder id(@Nullable Number... ids);

  BottomSheetVerificationBigImageItemBuilder layout(@LayoutRes int layoutRes);

  BottomSheetVerificationBigImageItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  BottomSheetVerificationBigImageItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  BottomSheetVerificationBigImageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  BottomSheetVerificationBigImageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  BottomSheetVerificationBigImageItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Takes a drawable resource id. The implementation runs onMutation before setImageRes, and reset
   * sets the value back to 0.
   */
  BottomSheetVerificationBigImageItemBuilder imageRes(@DrawableRes int imageRes);
}
