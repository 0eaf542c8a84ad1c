/*
 * Declares the chainable configuration API for ReadReceiptsItem models; every method returns the
 * builder so calls can be strung together. It combines the standard model settings (ids, layout,
 * lifecycle and visibility listeners, span size) with the read-receipt properties: avatar
 * renderer, click listener, event id, the receipt list and a flag to hide them.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope acts as a Kotlin DSL marker, so inside nested builder lambdas an outer builder's
 * methods cannot be called implicitly.
 */
@EpoxyBuildScope
public interface ReadReceiptsItemBuilder {

  ReadReceiptsItemBuilder id(@Nullable CharSequence key);

  ReadReceiptsItemBuilder id(@Nullable CharSequence key, long id);

  ReadReceiptsItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  ReadReceiptsItemBuilder id(long id);

  ReadReceiptsItemBuilder id(long id1, long id2);

  ReadReceiptsItemBuilder id(@Nullable Number... ids);

  ReadReceiptsItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types name ReadReceiptsItem_, so callbacks receive the concrete model together with
   * its holder.
   */
  ReadReceiptsItemBuilder onBind(
      OnModelBoundListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener);

  ReadReceiptsItemBuilder onUnbind(
      OnModelUnboundListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener);

  ReadReceiptsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener);

  ReadReceiptsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener);

  ReadReceiptsItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ReadReceiptsItemBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);

  /**
   * Takes a Kotlin function from View to Unit, so Kotlin callers can pass a lambda directly.
   */
  ReadReceiptsItemBuilder clickListener(@NonNull Function1<? super View, Unit> clickListener);

  ReadReceiptsItemBuilder eventId(@NonNull String eventId);

  ReadReceiptsItemBuilder readReceipts(@NonNull List<ReadReceiptData> readReceipts);

  ReadReceiptsItemBuilder shouldHideReadReceipts(boolean shouldHideReadReceipts);
}
