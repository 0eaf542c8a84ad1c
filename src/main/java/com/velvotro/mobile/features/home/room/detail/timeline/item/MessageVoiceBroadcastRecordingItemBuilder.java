/*
 * Declares the fluent setter set for the recording voice broadcast item. Each method returns the
 * builder itself so calls can chain, and the listener types are bound to
 * MessageVoiceBroadcastRecordingItem_ and its Holder. Implementations receive the data, id, layout
 * and callback values through these methods.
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

@EpoxyBuildScope
public interface MessageVoiceBroadcastRecordingItemBuilder {
  /**
   * The two attribute setters take non-null values. The remaining values are the highlighted flag
   * and a plain integer guideline.
   */
  MessageVoiceBroadcastRecordingItemBuilder attributes(@NonNull AbsMessageItem.Attributes attributes);
  MessageVoiceBroadcastRecordingItemBuilder highlighted(boolean highlighted);
  MessageVoiceBroadcastRecordingItemBuilder leftGuideline(int leftGuideline);
  MessageVoiceBroadcastRecordingItemBuilder voiceBroadcastAttributes(
      @NonNull AbsMessageVoiceBroadcastItem.Attributes voiceBroadcastAttributes);
  /**
   * These id overloads give several ways to key the model: one or two longs, one or more strings,
   * a string with a long, or a list of numbers.
   */
  MessageVoiceBroadcastRecordingItemBuilder id(long id);
  MessageVoiceBroadcastRecordingItemBuilder id(long id1, long id2);
  MessageVoiceBroadcastRecordingItemBuilder id(@Nullable CharSequence key);
  MessageVoiceBroadcastRecordingItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);
  MessageVoiceBroadcastRecordingItemBuilder id(@Nullable CharSequence key, long id);
  MessageVoiceBroadcastRecordingItemBuilder id(@Nullable Number... ids);
  MessageVoiceBroadcastRecordingItemBuilder layout(@LayoutRes int layoutRes);
  /**
   * Each listener is typed to the concrete model and its Holder, so a callback gets both without
   * casting.
   */
  MessageVoiceBroadcastRecordingItemBuilder onBind(
      OnModelBoundListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener);
  MessageVoiceBroadcastRecordingItemBuilder onUnbind(
      OnModelUnboundListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener);
  MessageVoiceBroadcastRecordingItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener);
  MessageVoiceBroadcastRecordingItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener);
  /**
   * A null callback is accepted here.
   */
  MessageVoiceBroadcastRecordingItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
