/*
 * Declares the chained setters for the image and video timeline model. Every method returns the
 * builder, so a caller can configure the model in one expression. It covers Epoxy identity and
 * layout, listeners typed to MessageImageVideoItem_, and the media, upload and display fields the
 * item uses.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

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
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import com.velvotro.mobile.features.media.ImageContentRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Interface to generate Epoxy model setters for fields in {@link MessageImageVideoItem}
 */
@EpoxyBuildScope
public interface MessageImageVideoItemBuilder {
  /**
   * These overloads set the model's Epoxy identity. Passing the same inputs on each rebuild lets
   * diffing match the item instead of treating it as new.
   */
  MessageImageVideoItemBuilder id(long id);

  MessageImageVideoItemBuilder id(long id1, long id2);

  MessageImageVideoItemBuilder id(@Nullable CharSequence id);

  MessageImageVideoItemBuilder id(@Nullable CharSequence id, long id2);

  MessageImageVideoItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  MessageImageVideoItemBuilder id(@Nullable Number... ids);

  MessageImageVideoItemBuilder layout(@LayoutRes int layoutRes);

  MessageImageVideoItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name the concrete model and its Holder, so callbacks receive
   * MessageImageVideoItem_ directly, without casting.
   */
  MessageImageVideoItemBuilder onBind(OnModelBoundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener);

  MessageImageVideoItemBuilder onUnbind(OnModelUnboundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener);

  MessageImageVideoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener);

  MessageImageVideoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener);

  MessageImageVideoItemBuilder imageContentRenderer(@NonNull ImageContentRenderer imageContentRenderer);

  MessageImageVideoItemBuilder mediaData(@NonNull ImageContentRenderer.Data mediaData);

  MessageImageVideoItemBuilder mode(@NonNull ImageContentRenderer.Mode mode);

  MessageImageVideoItemBuilder contentUploadStateTrackerBinder(
      @NonNull ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

  MessageImageVideoItemBuilder attributes(@NonNull AbsMessageItem.Attributes attributes);

  /**
   * Unlike the media setters, this one accepts null. It takes a Kotlin Function1 that receives the
   * clicked View and returns Unit.
   */
  MessageImageVideoItemBuilder clickListener(
      @Nullable Function1<? super View, Unit> clickListener);

  MessageImageVideoItemBuilder playable(boolean playable);

  MessageImageVideoItemBuilder highlighted(boolean highlighted);

  MessageImageVideoItemBuilder leftGuideline(int leftGuideline);
}
