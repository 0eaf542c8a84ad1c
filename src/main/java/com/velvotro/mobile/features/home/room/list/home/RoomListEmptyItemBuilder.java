/*
 * Epoxy builder scope for adding an empty-state row model, RoomListEmptyItem_, to a list. Every
 * method returns the builder, so calls can be chained. The id overloads give the model its
 * identity for diffing, and emptyData carries the StateView empty state to show. The listener
 * hooks receive the model together with its RoomListEmptyItem.Holder.
 */
package com.velvotro.mobile.features.home.room.list.home;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvotro.mobile.core.platform.StateView;

@EpoxyBuildScope
public interface RoomListEmptyItemBuilder {
  /**
   * Models with the same id are taken as the same item when lists are diffed, so a row's id should
   * stay stable across rebuilds.
   */
  RoomListEmptyItemBuilder id(long id);

  RoomListEmptyItemBuilder id(long id1, long id2);

  RoomListEmptyItemBuilder id(@Nullable CharSequence id);

  RoomListEmptyItemBuilder id(@Nullable CharSequence id, long id2);

  RoomListEmptyItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  RoomListEmptyItemBuilder id(@Nullable Number... ids);

  RoomListEmptyItemBuilder layout(@LayoutRes int layoutRes);

  RoomListEmptyItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Marked non-null, so the empty state to display must be supplied.
   */
  RoomListEmptyItemBuilder emptyData(@NonNull StateView.State.Empty emptyData);

  RoomListEmptyItemBuilder onBind(
      OnModelBoundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener);

  RoomListEmptyItemBuilder onUnbind(
      OnModelUnboundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener);

  RoomListEmptyItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener);

  RoomListEmptyItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener);
}
