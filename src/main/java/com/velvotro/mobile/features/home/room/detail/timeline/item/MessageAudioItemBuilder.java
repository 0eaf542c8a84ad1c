/*
 * Declares the chainable setters a controller uses to build an audio file message: file name, mxc
 * url, duration, size, whether the file is local, the seek and play callbacks, the upload/download
 * binders and the playback tracker. Every method returns the builder, so calls can be chained in
 * any order.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generated com.velvotro.mobile.features.home.room.detail.timeline.item.MessageAudioItem_.
 */
@EpoxyBuildScope
public interface MessageAudioItemBuilder {
  /**
   * Required: the Kotlin property is lateinit and bind reads it, so building and binding without
   * this call throws.
   */
  MessageAudioItemBuilder filename(@NonNull String filename);

  MessageAudioItemBuilder mxcUrl(@NonNull String mxcUrl);

  /**
   * Milliseconds, as the model's bind formats it into minutes and seconds.
   */
  MessageAudioItemBuilder duration(int duration);

  MessageAudioItemBuilder fileSize(long fileSize);

  MessageAudioItemBuilder izLocalFile(boolean izLocalFile);

  /**
   * The Kotlin type (Float) -> Unit reaches Java as Function1 with a boxed Float argument; null is
   * allowed because the property is nullable.
   */
  MessageAudioItemBuilder onSeek(@Nullable Function1<? super Float, Unit> onSeek);

  MessageAudioItemBuilder contentUploadStateTrackerBinder(@NonNull ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

  MessageAudioItemBuilder contentDownloadStateTrackerBinder(@NonNull ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder);

  /**
   * Takes a function of the clicked View; the model passes it to the play button's click hook, and
   * it is left out of the model's hash.
   */
  MessageAudioItemBuilder playbackControlButtonClickListener(@Nullable Function1<? super View, Unit> playbackControlButtonClickListener);

  /**
   * Required, because the Kotlin property is lateinit.
   */
  MessageAudioItemBuilder audioMessagePlaybackTracker(@NonNull AudioMessagePlaybackTracker audioMessagePlaybackTracker);

  /**
   * These three setters are not declared on MessageAudioItem itself, so they set values its base
   * AbsMessageItem holds.
   */
  MessageAudioItemBuilder highlighted(boolean highlighted);

  MessageAudioItemBuilder leftGuideline(int leftGuideline);

  MessageAudioItemBuilder attributes(@NonNull AbsMessageItem.Attributes attributes);

  /**
   * Bind, unbind and visibility listeners receive the generated MessageAudioItem_ model and its
   * Holder.
   */
  MessageAudioItemBuilder onBind(OnModelBoundListener<MessageAudioItem_, MessageAudioItem.Holder> onModelBoundListener);

  MessageAudioItemBuilder onUnbind(OnModelUnboundListener<MessageAudioItem_, MessageAudioItem.Holder> onModelUnboundListener);

  MessageAudioItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageAudioItem_, MessageAudioItem.Holder> onModelVisibilityStateChangedListener);

  MessageAudioItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageAudioItem_, MessageAudioItem.Holder> onModelVisibilityChangedListener);

  /**
   * Overrides the layout passed to the base constructor; the replacement must still contain the
   * views Holder binds by id.
   */
  MessageAudioItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Only takes effect when the row sits in a grid layout.
   */
  MessageAudioItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Each id overload folds its keys into the single long id that Epoxy uses to match models
   * between builds, so the keys must be unique among rows and stable for the same message.
   */
  MessageAudioItemBuilder id(long id);

  MessageAudioItemBuilder id(@Nullable Number... ids);

  MessageAudioItemBuilder id(long key1, long key2);

  MessageAudioItemBuilder id(@Nullable CharSequence key);

  MessageAudioItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  MessageAudioItemBuilder id(@Nullable CharSequence key, long secondaryKey);
}
