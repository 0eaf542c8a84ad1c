/*
 * Declares the chainable setters for building a MessageLiveLocationStartItem_ model, each
 * returning the builder so calls can be chained. The listener setters are typed to that model and
 * its Holder, so callbacks receive the concrete types.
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

/**
 * Epoxy's DSL marker: inside nested build blocks, the methods of an outer builder cannot be called
 * implicitly.
 */
@EpoxyBuildScope
public interface MessageLiveLocationStartItemBuilder {

  MessageLiveLocationStartItemBuilder attributes(@NonNull AbsMessageItem.Attributes attributes);

  MessageLiveLocationStartItemBuilder highlighted(boolean highlighted);

  MessageLiveLocationStartItemBuilder leftGuideline(int leftGuideline);

  MessageLiveLocationStartItemBuilder mapHeight(int mapHeight);

  MessageLiveLocationStartItemBuilder mapWidth(int mapWidth);

  /**
   * The listener types name the concrete model and Holder, so a callback needs no cast.
   */
  MessageLiveLocationStartItemBuilder onBind(OnModelBoundListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> listener);

  MessageLiveLocationStartItemBuilder onUnbind(OnModelUnboundListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> listener);

  MessageLiveLocationStartItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> listener);

  MessageLiveLocationStartItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> listener);

  MessageLiveLocationStartItemBuilder layout(@LayoutRes int layoutRes);

  MessageLiveLocationStartItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The id overloads combine numbers or strings into one model id, which is used to match models
   * across diffs.
   */
  MessageLiveLocationStartItemBuilder id(long id);

  MessageLiveLocationStartItemBuilder id(long id1, long id2);

  MessageLiveLocationStartItemBuilder id(@Nullable CharSequence key);

  MessageLiveLocationStartItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  MessageLiveLocationStartItemBuilder id(@Nullable CharSequence key, long id);

  MessageLiveLocationStartItemBuilder id(@Nullable Number... ids);
}
