/*
 * Declares the chainable setters that configure a MessageLocationItem model. Each one returns the
 * builder so calls can be strung together inside an Epoxy build scope. The field setters cover
 * size, highlight, guideline and location data. onBind, onUnbind and the visibility methods
 * register callbacks typed to MessageLocationItem_ and its Holder.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * A builder interface to build a subclass of {@link MessageLocationItem}.
 */
@EpoxyBuildScope
public interface MessageLocationItemBuilder {

  MessageLocationItemBuilder attributes(@NonNull AbsMessageItem.Attributes attributes);

  MessageLocationItemBuilder highlighted(boolean highlighted);

  MessageLocationItemBuilder mapWidth(int mapWidth);

  MessageLocationItemBuilder mapHeight(int mapHeight);

  /**
   * locationUrl, pinMatrixItem and locationPinProvider all accept null. attributes requires a
   * non-null value.
   */
  MessageLocationItemBuilder locationUrl(@Nullable String locationUrl);

  MessageLocationItemBuilder pinMatrixItem(@Nullable MatrixItem pinMatrixItem);

  MessageLocationItemBuilder locationPinProvider(@Nullable LocationPinProvider locationPinProvider);

  MessageLocationItemBuilder leftGuideline(int leftGuideline);

  /**
   * The listener types name MessageLocationItem_ rather than the base class, so callbacks receive
   * the concrete model.
   */
  MessageLocationItemBuilder onBind(
      OnModelBoundListener<MessageLocationItem_, MessageLocationItem.Holder> onModelBoundListener);

  MessageLocationItemBuilder onUnbind(
      OnModelUnboundListener<MessageLocationItem_, MessageLocationItem.Holder> onModelUnboundListener);

  MessageLocationItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageLocationItem_, MessageLocationItem.Holder> onModelVisibilityStateChangedListener);

  MessageLocationItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageLocationItem_, MessageLocationItem.Holder> onModelVisibilityChangedListener);

  /**
   * These overloads give different ways to form the model's identity: a long, two longs, text
   * keys, text with a long, or numbers. Epoxy uses that identity to match models across rebuilds.
   */
  MessageLocationItemBuilder id(long id);

  MessageLocationItemBuilder id(long id1, long id2);

  MessageLocationItemBuilder id(@Nullable CharSequence key);

  MessageLocationItemBuilder id(@Nullable CharSequence key, long id);

  MessageLocationItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  MessageLocationItemBuilder id(@Nullable Number... ids);

  /**
   * layout takes a layout resource, and spanSizeOverride takes an optional callback for the span
   * size.
   */
  MessageLocationItemBuilder layout(@LayoutRes int layoutRes);

  MessageLocationItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
