/*
 * Lists the chained setters that configure a ReactionInfoSimpleItem_ model, covering ids, layout,
 * span size, the four lifecycle listeners and the item's own fields. Every method returns the
 * builder so calls can be chained.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.reactions;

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
import com.velvotro.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The annotation marks a builder scope. In nested Kotlin builder blocks, an outer builder's
 * methods then can't be reached implicitly.
 */
@EpoxyBuildScope
public interface ReactionInfoSimpleItemBuilder {

  ReactionInfoSimpleItemBuilder id(@Nullable CharSequence key);

  ReactionInfoSimpleItemBuilder id(@Nullable CharSequence key,
      long identifier);

  ReactionInfoSimpleItemBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys);

  ReactionInfoSimpleItemBuilder id(long id);

  ReactionInfoSimpleItemBuilder id(@Nullable Number... otherIds);

  ReactionInfoSimpleItemBuilder id(long id1, long id2);

  ReactionInfoSimpleItemBuilder layout(@LayoutRes int layoutRes);

  ReactionInfoSimpleItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listener types name ReactionInfoSimpleItem_ and its Holder, so callbacks get the concrete
   * model.
   */
  ReactionInfoSimpleItemBuilder onBind(
      OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener);

  ReactionInfoSimpleItemBuilder onUnbind(
      OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener);

  ReactionInfoSimpleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener);

  ReactionInfoSimpleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener);

  /**
   * reactionKey and authorDisplayName are marked non-null, while userClicked and timeStamp may be
   * null.
   */
  ReactionInfoSimpleItemBuilder reactionKey(@NonNull EpoxyCharSequence reactionKey);

  /**
   * The click handler is a Kotlin Function1 taking the View, so Java callers must return
   * Unit.INSTANCE. Passing null leaves no handler.
   */
  ReactionInfoSimpleItemBuilder userClicked(
      @Nullable Function1<? super View, Unit> userClicked);

  ReactionInfoSimpleItemBuilder authorDisplayName(@NonNull String authorDisplayName);

  ReactionInfoSimpleItemBuilder timeStamp(@Nullable String timeStamp);
}
