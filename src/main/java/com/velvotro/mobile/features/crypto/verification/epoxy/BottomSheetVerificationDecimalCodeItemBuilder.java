/*
 * Declares the chainable calls for describing one decimal-code row inside a model-building block.
 * BottomSheetVerificationDecimalCodeItem_ implements each of them and returns itself. Because
 * @EpoxyBuildScope is a Kotlin DSL marker, an inner block cannot call an outer builder's methods
 * unless it names that builder.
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
 * Chained setters of BottomSheetVerificationDecimalCodeItem_ inside a model-building block.
 */
@EpoxyBuildScope
public interface BottomSheetVerificationDecimalCodeItemBuilder {
  /**
   * Every id overload sets the row's identity, and the implementing model passes each one to the
   * base model untouched.
   */
  BottomSheetVerificationDecimalCodeItemBuilder id(long id);

  BottomSheetVerificationDecimalCodeItemBuilder id(long key1, long key2);

  BottomSheetVerificationDecimalCodeItemBuilder id(@Nullable CharSequence key);

  BottomSheetVerificationDecimalCodeItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  BottomSheetVerificationDecimalCodeItemBuilder id(@Nullable CharSequence key, long id);

  BottomSheetVerificationDecimalCodeItemBuilder id(@Nullable Number... ids);

  BottomSheetVerificationDecimalCodeItemBuilder layout(@LayoutRes int layoutRes);

  BottomSheetVerificationDecimalCodeItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  BottomSheetVerificationDecimalCodeItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  BottomSheetVerificationDecimalCodeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  BottomSheetVerificationDecimalCodeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener);

  BottomSheetVerificationDecimalCodeItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  BottomSheetVerificationDecimalCodeItemBuilder code(@NonNull String code);
}
