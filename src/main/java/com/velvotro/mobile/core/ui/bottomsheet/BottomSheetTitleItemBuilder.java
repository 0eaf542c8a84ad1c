/*
 * Declares the chainable setters for building a bottom sheet title row inside an Epoxy build
 * scope; each method returns the builder itself. Identity comes from one of the id overloads, and
 * the displayed text comes from title and the optional subTitle. The listener methods attach bind,
 * unbind and visibility callbacks typed on BottomSheetTitleItem_ and its Holder.
 */
package com.velvotro.mobile.core.ui.bottomsheet;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface BottomSheetTitleItemBuilder {
  BottomSheetTitleItemBuilder id(long id);

  BottomSheetTitleItemBuilder id(long id1, long id2);

  BottomSheetTitleItemBuilder id(@Nullable CharSequence key);

  BottomSheetTitleItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Several string keys given together form one id, so rows can be keyed by a compound value.
   */
  BottomSheetTitleItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Several numbers given together likewise form a single id.
   */
  BottomSheetTitleItemBuilder id(@Nullable Number... ids);

  /**
   * Replaces the layout resource the row is inflated from.
   */
  BottomSheetTitleItemBuilder layout(@LayoutRes int layoutRes);

  BottomSheetTitleItemBuilder onBind(
      OnModelBoundListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener);

  BottomSheetTitleItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener);

  BottomSheetTitleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener);

  BottomSheetTitleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener);

  BottomSheetTitleItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  BottomSheetTitleItemBuilder subTitle(@Nullable String subTitle);

  /**
   * title is declared non-null while subTitle may be null; the model's equals and hashCode treat a
   * null in either as matching only another null.
   */
  BottomSheetTitleItemBuilder title(@NonNull String title);
}
