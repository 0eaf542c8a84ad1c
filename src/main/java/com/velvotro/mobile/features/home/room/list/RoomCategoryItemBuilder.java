/*
 * Declares the chainable calls that configure a room category model: header text, counts, expanded
 * and highlight flags, a click handler, and Epoxy's id, layout, span and lifecycle hooks.
 * RoomCategoryItem_ implements it, so each call returns the same builder. In that class every data
 * and listener call first runs onMutation, so configuration must be finished before the model is
 * added to a controller.
 */
package com.velvotro.mobile.features.home.room.list;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generating {@link com.velvotro.mobile.features.home.room.list.RoomCategoryItem_ RoomCategoryItem_} models.
 */
@EpoxyBuildScope
public interface RoomCategoryItemBuilder {

  /**
   * In the implementation, each id overload forwards to EpoxyModel and only narrows the return
   * type, so ids can be mixed freely with the other calls in one chain.
   */
  RoomCategoryItemBuilder id(long id);

  RoomCategoryItemBuilder id(@androidx.annotation.Nullable Number... ids);

  RoomCategoryItemBuilder id(long id, long id2);

  RoomCategoryItemBuilder id(@androidx.annotation.Nullable CharSequence id);

  RoomCategoryItemBuilder id(@androidx.annotation.Nullable CharSequence id, @Nullable CharSequence... otherIds);

  RoomCategoryItemBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  RoomCategoryItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> listener);

  RoomCategoryItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> listener);

  /**
   * Title is annotated non-null; equality compares it by value.
   */
  RoomCategoryItemBuilder title(@NonNull String title);

  RoomCategoryItemBuilder itemCount(int itemCount);

  RoomCategoryItemBuilder expanded(boolean expanded);

  RoomCategoryItemBuilder unreadNotificationCount(int unreadNotificationCount);

  RoomCategoryItemBuilder showHighlighted(boolean showHighlighted);

  /**
   * A null handler is allowed. Equality only notes whether a handler is set, so swapping one
   * handler for another does not count as a change.
   */
  RoomCategoryItemBuilder listener(@Nullable Function1<? super View, Unit> listener);

  RoomCategoryItemBuilder onBind(OnModelBoundListener<RoomCategoryItem_, RoomCategoryItem.Holder> listener);

  RoomCategoryItemBuilder onUnbind(OnModelUnboundListener<RoomCategoryItem_, RoomCategoryItem.Holder> listener);

  /**
   * Both calls forward straight to EpoxyModel; spanSizeOverride also accepts null.
   */
  RoomCategoryItemBuilder layout(@LayoutRes int layoutRes);

  RoomCategoryItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
