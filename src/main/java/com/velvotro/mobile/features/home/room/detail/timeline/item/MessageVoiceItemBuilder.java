/*
 * Declares the chainable setters a controller uses to build a voice message: mxc url, duration,
 * waveform, whether the file is local, the play and waveform callbacks, the upload/download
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
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generated com.velvotro.mobile.features.home.room.detail.timeline.item.MessageVoiceItem_.
 */
@EpoxyBuildScope
public interface MessageVoiceItemBuilder {
  /**
   * mxcUrl must not be null; the voice model stores it as a lateinit String.
   */
  MessageVoiceItemBuilder mxcUrl(@NonNull String mxcUrl);

  /**
   * duration is the value bind formats into the holder's duration text.
   */
  MessageVoiceItemBuilder duration(int duration);

  MessageVoiceItemBuilder waveform(@NonNull List<Integer> waveform);

  MessageVoiceItemBuilder izLocalFile(boolean izLocalFile);

  /**
   * The two content binders, and the listeners and tracker below, are DoNotHash attributes of
   * MessageVoiceItem, so swapping them does not change the model's hash.
   */
  MessageVoiceItemBuilder contentUploadStateTrackerBinder(@NonNull ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

  MessageVoiceItemBuilder contentDownloadStateTrackerBinder(@NonNull ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder);

  /**
   * This is the Java form of the Kotlin ClickListener, a function taking the clicked View. It goes
   * to the play/pause button, and the signature accepts null.
   */
  MessageVoiceItemBuilder playbackControlButtonClickListener(@Nullable Function1<? super View, Unit> playbackControlButtonClickListener);

  /**
   * Receives the touch position as a fraction of the waveform width, clamped to 0 to 1. With null,
   * waveform touches are left unconsumed.
   */
  MessageVoiceItemBuilder waveformTouchListener(@Nullable MessageVoiceItem.WaveformTouchListener waveformTouchListener);

  /**
   * bind registers a per-holder listener with this tracker, and unbind removes it.
   */
  MessageVoiceItemBuilder audioMessagePlaybackTracker(@NonNull AudioMessagePlaybackTracker audioMessagePlaybackTracker);

  MessageVoiceItemBuilder highlighted(boolean highlighted);

  MessageVoiceItemBuilder leftGuideline(int leftGuideline);

  /**
   * attributes supplies informationData.eventId, the id bind compares with the tracker's playing
   * id.
   */
  MessageVoiceItemBuilder attributes(@NonNull AbsMessageItem.Attributes attributes);

  /**
   * The listener types name the generated MessageVoiceItem_, so callbacks receive that concrete
   * model.
   */
  MessageVoiceItemBuilder onBind(OnModelBoundListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelBoundListener);

  MessageVoiceItemBuilder onUnbind(OnModelUnboundListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelUnboundListener);

  MessageVoiceItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelVisibilityStateChangedListener);

  MessageVoiceItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelVisibilityChangedListener);

  /**
   * Each id overload sets the model's id, which Epoxy uses to match this model with the one from
   * the previous build.
   */
  MessageVoiceItemBuilder id(long id);

  MessageVoiceItemBuilder id(@Nullable Number... ids);

  MessageVoiceItemBuilder id(long key1, long key2);

  MessageVoiceItemBuilder id(@Nullable CharSequence key);

  MessageVoiceItemBuilder id(@Nullable CharSequence key, long id);

  MessageVoiceItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  /**
   * Overrides the layout given in the MessageVoiceItem constructor, item_timeline_event_voice.
   */
  MessageVoiceItemBuilder layout(@LayoutRes int layoutRes);

  MessageVoiceItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
