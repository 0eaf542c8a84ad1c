/*
 * Chainable setters for the action row: the shared id, layout and listener setters plus the three
 * row attributes. Each returns the builder, so several calls can be joined in one expression.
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
 * Chained setters of BottomSheetVerificationActionItem_ inside a model-building block.
 */
@EpoxyBuildScope
public interface BottomSheetVerificationActionItemBuilder {
  /**
   * Every id overload ends in one stable id for the row, and that id must not repeat within the
   * same controller.
   */
  BottomSheetVerificationActionItemBuilder id(long id);

  BottomSheetVerificationActionItemBuilder id(long key1, long key2);

  BottomSheetVerificationActionItemBuilder id(@Nullable CharSequence key);

  BottomSheetVerificationActionItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  BottomSheetVerificationActionItemBuilder id(@Nullable CharSequence key, long id);

  BottomSheetVerificationActionItemBuilder id(@Nullable Number... ids);

  BottomSheetVerificationActionItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners get the concrete model and its holder, so they can read the model without a cast.
   */
  BottomSheetVerificationActionItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Here the title is declared non-null, although the model property itself is nullable.
   */
  BottomSheetVerificationActionItemBuilder title(@NonNull String title);

  /**
   * Takes a packed ARGB colour int, not a resource id. 0 gives transparent text.
   */
  BottomSheetVerificationActionItemBuilder titleColor(int titleColor);

  /**
   * A Kotlin function that takes the clicked view. Null leaves the row with no listener set.
   */
  BottomSheetVerificationActionItemBuilder listener(@Nullable kotlin.jvm.functions.Function1<? super android.view.View, kotlin.Unit> listener);
}
