package com.velvotro.mobile.features.home.room.threads.list.model;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.threads.ThreadNotificationState;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Builder for ThreadListItem
 */
@EpoxyBuildScope
public interface ThreadListItemBuilder {
  /**
   * Each id overload sets the model's single long id. Ids must be stable and unique within one
   * list, or rows are diffed and rebound incorrectly.
   */
  ThreadListItemBuilder id(@Nullable CharSequence _id);

  ThreadListItemBuilder id(long _id);

  ThreadListItemBuilder id(@Nullable CharSequence _id, long _suffix);

  /**
   * The base and every suffix contribute to the one id, so two items that share a base need
   * different suffixes.
   */
  ThreadListItemBuilder id(@Nullable CharSequence _id, @Nullable CharSequence... _suffixes);

  ThreadListItemBuilder id(@Nullable Number... _ids);

  /**
   * Two longs are combined into one id, so different pairs can in rare cases collide.
   */
  ThreadListItemBuilder id(long id1, long id2);

  /**
   * Set this if you want to be notified when this EpoxyModel is bound to data and added to a
   * view. The event will occur after it has been added to the view. You can use this to perform
   * event-related work. Note that this will be called for EVERY bind - if you only want it
   * called on the initial bind/show, check if the item has been bound before.
   *
   * <p>This event will be followed by a call to
   * {@link Callbacks#onModelUnbound(EpoxyViewHolder, Object)} when the bound model is removed from
   * the view. This can be used to set up event listeners.
   *
   * <p>These are called before the generic {@link Callbacks#onModelBound(EpoxyViewHolder,
   * EpoxyModel,
   * int, Object)} event.
   */
  ThreadListItemBuilder onBind(
      OnModelBoundListener<ThreadListItem_, ThreadListItem.Holder> listener);

  /**
   * Set this if you want to be notified when this EpoxyModel is removed from a view. This can be
   * used to perform event-related work, or cleanup work for the bound item.
   *
   * <p>This event will have been preceded by a call to
   * {@link Callbacks#onModelBound(EpoxyViewHolder, EpoxyModel, int, Object)} with this model.
   *
   * <p>These are called before the generic {@link
   * Callbacks#onModelUnbound(EpoxyViewHolder,
   * EpoxyModel)} event.
   */
  ThreadListItemBuilder onUnbind(
      OnModelUnboundListener<ThreadListItem_, ThreadListItem.Holder> listener);

  /**
   * Set this if you want to be notified when the visibility state of this EpoxyModel changes.
   *
   * <p>These are called before the generic {@link Callbacks#onVisibilityStateChanged(int,
   * EpoxyViewHolder, EpoxyModel)} event
   */
  ThreadListItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThreadListItem_, ThreadListItem.Holder> listener);

  /**
   * Set this if you want to be notified when the visible duration of this EpoxyModel changes.
   * Visibility means the percentage of the view visible on the screen.
   *
   * @see Visible
   */
  ThreadListItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ThreadListItem_, ThreadListItem.Holder> listener);

  /**
   * @param layout Layout resource to be inflated for the item view. If the layout can change,
   * consider usage of EpoxyAttribute with `DoNotHash` set
   */
  ThreadListItemBuilder layout(@LayoutRes int layout);

  /**
   * Setters marked NonNull must not get null. Every setter returns the builder so calls can be
   * chained.
   */
  ThreadListItemBuilder threadNotificationState(
      @NonNull ThreadNotificationState threadNotificationState);

  ThreadListItemBuilder title(@NonNull String title);

  ThreadListItemBuilder date(@NonNull String date);

  ThreadListItemBuilder lastMessage(@NonNull String lastMessage);

  /**
   * May be null, unlike matrixItem, which is always required.
   */
  ThreadListItemBuilder lastMessageMatrixItem(@Nullable MatrixItem lastMessageMatrixItem);

  ThreadListItemBuilder matrixItem(@NonNull MatrixItem matrixItem);

  ThreadListItemBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);

  ThreadListItemBuilder rootMessage(@NonNull String rootMessage);

  /**
   * A primitive flag, so it is false unless set.
   */
  ThreadListItemBuilder rootMessageDeleted(boolean rootMessageDeleted);

  ThreadListItemBuilder lastMessageCounter(@NonNull String lastMessageCounter);

  /**
   * May be null, meaning no click handler. A Kotlin function with a Unit result that receives the
   * clicked View.
   */
  ThreadListItemBuilder itemClickListener(
      @Nullable Function1<? super View, Unit> itemClickListener);

  /**
   * Override the layout to show when span size is the full span count
   */
  ThreadListItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
