/*
 * Chainable setters for the self-wait row; each returns the builder, so several calls can be
 * joined in one expression.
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
 * Chained setters of BottomSheetSelfWaitItem_ inside a model-building block.
 */
@EpoxyBuildScope
public interface BottomSheetSelfWaitItemBuilder {
  /**
   * Every id overload ends in one stable id for the row, and that id must not repeat within the
   * same controller.
   */
  BottomSheetSelfWaitItemBuilder id(long id);

  BottomSheetSelfWaitItemBuilder id(long key1, long key2);

  BottomSheetSelfWaitItemBuilder id(@Nullable CharSequence key);

  /**
   * Several text keys are combined into one id. This helps when no single key is unique.
   */
  BottomSheetSelfWaitItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  BottomSheetSelfWaitItemBuilder id(@Nullable CharSequence key, long id);

  BottomSheetSelfWaitItemBuilder id(@Nullable Number... ids);

  BottomSheetSelfWaitItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners get the concrete model and its holder, so they can read the model without a cast.
   */
  BottomSheetSelfWaitItemBuilder onBind(OnModelBoundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  BottomSheetSelfWaitItemBuilder onUnbind(OnModelUnboundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  BottomSheetSelfWaitItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  BottomSheetSelfWaitItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  /**
   * Lets the row take a span count other than the default when shown in a grid.
   */
  BottomSheetSelfWaitItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
