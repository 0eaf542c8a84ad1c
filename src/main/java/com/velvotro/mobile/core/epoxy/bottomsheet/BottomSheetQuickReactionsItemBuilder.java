/*
 * Chainable setters for configuring a quick-reactions row inside an Epoxy build scope. Every
 * method returns the builder; the id overloads give the model its identity for diffing, and the
 * data setters feed its bind. The bound, unbound and visibility callbacks receive the concrete
 * model class BottomSheetQuickReactionsItem_ together with its Holder.
 */
package com.velvotro.mobile.core.epoxy.bottomsheet;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvotro.mobile.EmojiCompatFontProvider;

import java.util.List;

@EpoxyBuildScope
public interface BottomSheetQuickReactionsItemBuilder {
  BottomSheetQuickReactionsItemBuilder id(long id);

  /**
   * Two numbers are combined into a single model id.
   */
  BottomSheetQuickReactionsItemBuilder id(long id1, long id2);

  BottomSheetQuickReactionsItemBuilder id(@Nullable CharSequence key);

  BottomSheetQuickReactionsItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BottomSheetQuickReactionsItemBuilder id(@Nullable CharSequence key, long id);

  BottomSheetQuickReactionsItemBuilder id(@Nullable Number... ids);

  /**
   * Replaces the layout that the model otherwise takes from its constructor.
   */
  BottomSheetQuickReactionsItemBuilder layout(@LayoutRes int layoutRes);

  BottomSheetQuickReactionsItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BottomSheetQuickReactionsItemBuilder onBind(OnModelBoundListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener);

  BottomSheetQuickReactionsItemBuilder onUnbind(OnModelUnboundListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener);

  BottomSheetQuickReactionsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener);

  BottomSheetQuickReactionsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener);

  /**
   * Must be set before bind, along with texts and selecteds: these lateinit properties throw if
   * they are read unset.
   */
  BottomSheetQuickReactionsItemBuilder fontProvider(@NonNull EmojiCompatFontProvider fontProvider);

  BottomSheetQuickReactionsItemBuilder texts(@NonNull List<String> texts);

  /**
   * May be shorter than texts; missing positions show as unselected.
   */
  BottomSheetQuickReactionsItemBuilder selecteds(@NonNull List<Boolean> selecteds);

  /**
   * With null, cell clicks do nothing. Because the listener is left out of hashing, swapping it
   * alone does not mark the model changed.
   */
  BottomSheetQuickReactionsItemBuilder listener(@Nullable BottomSheetQuickReactionsItem.Listener listener);
}
