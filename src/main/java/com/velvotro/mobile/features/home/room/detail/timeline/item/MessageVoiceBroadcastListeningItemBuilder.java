/*
 * Declares the chainable setters for a voice broadcast listening timeline model. Every method
 * returns the builder, so a caller can set the id, layout, attributes and listeners in one
 * expression.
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
 * A builder interface for creating {@link MessageVoiceBroadcastListeningItem_ MessageVoiceBroadcastListeningItem_s}.
 */
@EpoxyBuildScope
public interface MessageVoiceBroadcastListeningItemBuilder {

  /**
   * The id overloads accept numbers, string keys or a key paired with a number. Each returns the
   * same builder, so the id can be given in whichever form suits the caller.
   */
  MessageVoiceBroadcastListeningItemBuilder id(long id);

  MessageVoiceBroadcastListeningItemBuilder id(long id1, long id2);

  MessageVoiceBroadcastListeningItemBuilder id(@Nullable CharSequence key);

  MessageVoiceBroadcastListeningItemBuilder id(@Nullable CharSequence key, long id);

  MessageVoiceBroadcastListeningItemBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys);

  MessageVoiceBroadcastListeningItemBuilder id(@Nullable Number... ids);

  MessageVoiceBroadcastListeningItemBuilder layout(@LayoutRes int layoutRes);

  MessageVoiceBroadcastListeningItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Both attribute objects are annotated NonNull, so null is not an accepted argument for either
   * of them.
   */
  MessageVoiceBroadcastListeningItemBuilder attributes(
      @NonNull AbsMessageItem.Attributes attributes);

  MessageVoiceBroadcastListeningItemBuilder voiceBroadcastAttributes(
      @NonNull AbsMessageVoiceBroadcastItem.Attributes voiceBroadcastAttributes);

  /**
   * leftGuideline and highlighted take primitive values, so they have no null case.
   */
  MessageVoiceBroadcastListeningItemBuilder leftGuideline(int leftGuideline);

  MessageVoiceBroadcastListeningItemBuilder highlighted(boolean highlighted);

  /**
   * The listener types are bound to MessageVoiceBroadcastListeningItem_ and its Holder, so each
   * callback receives that model together with its holder rather than a general model type.
   */
  MessageVoiceBroadcastListeningItemBuilder onBind(
      OnModelBoundListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> listener);

  MessageVoiceBroadcastListeningItemBuilder onUnbind(
      OnModelUnboundListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> listener);

  MessageVoiceBroadcastListeningItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> listener);

  MessageVoiceBroadcastListeningItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> listener);
}
