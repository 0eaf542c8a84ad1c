/*
 * Declares the chainable configuration methods for the room-creation timeline model. These include
 * several ways to build the model id from numbers or character-sequence keys, the
 * EpoxyCharSequence text, listeners for bind, unbind and visibility events, span size and layout.
 * Every method returns the builder, so calls can be chained. RoomCreateItem_ implements this
 * interface and narrows each return type to itself.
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
import com.velvotro.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;

@EpoxyBuildScope
public interface RoomCreateItemBuilder {
  RoomCreateItemBuilder id(long id);

  RoomCreateItemBuilder id(long id1, long id2);

  RoomCreateItemBuilder id(@Nullable CharSequence key);

  RoomCreateItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RoomCreateItemBuilder id(@Nullable CharSequence key, long id);

  RoomCreateItemBuilder id(@Nullable Number... ids);

  /**
   * text is the only property specific to this item; the other methods mirror the base model's
   * configuration.
   */
  RoomCreateItemBuilder text(@NonNull EpoxyCharSequence text);

  /**
   * Listener parameters are typed on RoomCreateItem_ and its Holder, so callbacks receive the
   * concrete model rather than the builder.
   */
  RoomCreateItemBuilder onBind(
      OnModelBoundListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

  RoomCreateItemBuilder onUnbind(
      OnModelUnboundListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

  RoomCreateItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

  RoomCreateItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

  RoomCreateItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RoomCreateItemBuilder layout(@LayoutRes int layoutRes);
}
