/*
 * Declares the chainable setters a list controller uses to build one poll row: identity, lifecycle
 * listeners, layout and span, then the poll's date, title, winning options, vote summary and click
 * action. RoomPollItem_ implements this interface and narrows each return type to itself. The
 * @EpoxyBuildScope annotation keeps nested builder lambdas from reaching outer receivers.
 */
package com.velvotro.mobile.features.roomprofile.polls.list.ui;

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
import com.velvotro.mobile.features.home.room.detail.timeline.item.PollOptionViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface RoomPollItemBuilder {
  /**
   * Every id overload sets the model's single id, which is used for diffing. The multi-part forms
   * combine their parts into that one value, so equal parts give equal ids.
   */
  RoomPollItemBuilder id(long id);

  RoomPollItemBuilder id(@Nullable Number... ids);

  RoomPollItemBuilder id(long id, long secondaryId);

  RoomPollItemBuilder id(@Nullable CharSequence id);

  RoomPollItemBuilder id(@Nullable CharSequence key, long secondaryId);

  RoomPollItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keyValuePairs);

  RoomPollItemBuilder onBind(
      OnModelBoundListener<RoomPollItem_, RoomPollItem.Holder> listener);

  RoomPollItemBuilder onUnbind(
      OnModelUnboundListener<RoomPollItem_, RoomPollItem.Holder> listener);

  RoomPollItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomPollItem_, RoomPollItem.Holder> listener);

  RoomPollItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomPollItem_, RoomPollItem.Holder> listener);

  RoomPollItemBuilder layout(@LayoutRes int layoutRes);

  RoomPollItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Date, title and winnerOptions are declared non-null, while totalVotesStatus and clickListener
   * may be null.
   */
  RoomPollItemBuilder formattedDate(@NonNull String formattedDate);

  RoomPollItemBuilder title(@NonNull String title);

  RoomPollItemBuilder winnerOptions(@NonNull List<PollOptionViewState.PollEnded> winnerOptions);

  RoomPollItemBuilder totalVotesStatus(@Nullable String totalVotesStatus);

  RoomPollItemBuilder clickListener(@Nullable Function1<? super View, Unit> clickListener);
}
