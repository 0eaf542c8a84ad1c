/*
 * Declares the chained setters used to configure a SpaceSummaryItem model inside an Epoxy build
 * scope, and every method returns the builder. The id overloads set the model's identity, and the
 * on* methods attach bind and visibility callbacks. The remaining setters carry the space's
 * display data and row behaviour.
 */
package com.velvotro.mobile.features.spaces;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.list.UnreadCounterBadgeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * A builder interface for creating {@link SpaceSummaryItem} models.
 */
@EpoxyBuildScope
public interface SpaceSummaryItemBuilder {

  SpaceSummaryItemBuilder id(long id);

  SpaceSummaryItemBuilder id(long id1, long id2);

  SpaceSummaryItemBuilder id(@Nullable CharSequence key);

  SpaceSummaryItemBuilder id(@Nullable CharSequence key, long id);

  SpaceSummaryItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SpaceSummaryItemBuilder id(@Nullable Number... ids);

  SpaceSummaryItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener generics are fixed to SpaceSummaryItem_ and SpaceSummaryItem.Holder, so callbacks
   * receive the concrete model and its holder without casting.
   */
  SpaceSummaryItemBuilder onBind(
      OnModelBoundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  SpaceSummaryItemBuilder onUnbind(
      OnModelUnboundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  SpaceSummaryItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  SpaceSummaryItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  SpaceSummaryItemBuilder selected(boolean selected);

  SpaceSummaryItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * @param matrixItem Required property.
   */
  SpaceSummaryItemBuilder matrixItem(@NonNull MatrixItem matrixItem);

  SpaceSummaryItemBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);

  SpaceSummaryItemBuilder description(@Nullable String description);

  /**
   * @param countState Required property.
   */
  SpaceSummaryItemBuilder countState(@NonNull UnreadCounterBadgeView.State countState);

  /**
   * expanded and hasChildren are independent flags, and this interface does not stop a row from
   * being marked expanded when hasChildren is false.
   */
  SpaceSummaryItemBuilder expanded(boolean expanded);

  SpaceSummaryItemBuilder hasChildren(boolean hasChildren);

  SpaceSummaryItemBuilder canDrag(boolean canDrag);

  SpaceSummaryItemBuilder showSeparator(boolean showSeparator);

  SpaceSummaryItemBuilder indent(int indent);

  SpaceSummaryItemBuilder toggleExpand(@Nullable Function1<? super View, Unit> toggleExpand);

  SpaceSummaryItemBuilder onMore(@Nullable Function1<? super View, Unit> onMore);

  SpaceSummaryItemBuilder listener(@Nullable Function1<? super View, Unit> listener);
}
