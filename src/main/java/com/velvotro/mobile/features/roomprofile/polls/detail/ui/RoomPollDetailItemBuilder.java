/*
 * Fluent setters for a RoomPollDetailItem_ model in an Epoxy list. Every setter returns the
 * builder, so calls can be chained. The poll properties are the event id, question, formatted
 * date, vote status, the ended and can-vote flags, a callback and the option states. The other
 * setters control Epoxy identity, layout, span size and bind and visibility listeners.
 */
package com.velvotro.mobile.features.roomprofile.polls.detail.ui;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvotro.mobile.features.home.room.detail.timeline.item.PollOptionViewState;

import java.util.List;

/**
 * A builder interface for models with setters for all properties.
 */
@EpoxyBuildScope
public interface RoomPollDetailItemBuilder {
  RoomPollDetailItemBuilder eventId(@Nullable String eventId);

  RoomPollDetailItemBuilder question(@Nullable String question);

  /**
   * formattedDate and optionViewStates are the only poll properties marked NonNull; the other
   * object-typed properties accept null.
   */
  RoomPollDetailItemBuilder formattedDate(@NonNull String formattedDate);

  RoomPollDetailItemBuilder votesStatus(@Nullable String votesStatus);

  /**
   * Primitive booleans, so ended and canVote always hold a value and default to false until they
   * are set.
   */
  RoomPollDetailItemBuilder ended(boolean ended);

  RoomPollDetailItemBuilder canVote(boolean canVote);

  RoomPollDetailItemBuilder callback(@Nullable RoomPollDetailController.Callback callback);

  RoomPollDetailItemBuilder optionViewStates(
      @NonNull List<? extends PollOptionViewState> optionViewStates);

  /**
   * The id overloads derive the model's Epoxy id from strings or numbers; models in one build need
   * distinct ids so the list can tell them apart when it diffs.
   */
  RoomPollDetailItemBuilder id(@Nullable CharSequence key);

  RoomPollDetailItemBuilder id(@Nullable CharSequence key, long id);

  RoomPollDetailItemBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  RoomPollDetailItemBuilder id(@Nullable Number... keys);

  RoomPollDetailItemBuilder id(long id);

  RoomPollDetailItemBuilder id(long id1, long id2);

  /**
   * Overrides the layout resource the model inflates; the value must be a layout resource id.
   */
  RoomPollDetailItemBuilder layout(@LayoutRes int layoutRes);

  RoomPollDetailItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners receive the concrete RoomPollDetailItem_ and its Holder, so they can work with the
   * bound views directly.
   */
  RoomPollDetailItemBuilder onBind(
      OnModelBoundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener);

  RoomPollDetailItemBuilder onUnbind(
      OnModelUnboundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener);

  RoomPollDetailItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener);

  RoomPollDetailItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener);
}
