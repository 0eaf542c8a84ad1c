/*
 * Epoxy model for a voice message row in the room timeline, extending MessageVoiceItem with
 * chainable setters from MessageVoiceItemBuilder, four lifecycle listeners, and the equality Epoxy
 * uses to diff models. A controller builds an instance by chaining setters, adds it through addTo,
 * and later binds it. Every setter calls onMutation first, and addTo registers the model through
 * addWithDebugValidation, so the checks before and after binding can detect state that changed
 * after the model was added. The listener fields are read only by the bind, unbind and visibility
 * callbacks, and reset clears them together with every other property.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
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
 * Implements the builder interface so controllers can work through it, while each setter still
 * returns this concrete type.
 */
public class MessageVoiceItem_ extends MessageVoiceItem implements GeneratedModel<MessageVoiceItem.Holder>, MessageVoiceItemBuilder {
  /**
   * Optional callback run after each bind from handlePostBind; null means no callback, and equals
   * only looks at whether one is set.
   */
  private OnModelBoundListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MessageVoiceItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already in the controller when it is registered;
    // this gives the later validateStateHasNotChangedSinceAdded checks in handlePreBind and
    // handlePostBind a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof MessageVoiceItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MessageVoiceItem_ that = (MessageVoiceItem_) o;
    // Listeners are compared by presence only, not by identity. Two models whose bound listeners
    // are different lambda instances are still equal, so a fresh callback on its own does not make
    // Epoxy treat the row as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Data properties use null-safe value equality: a null mxcUrl equals only another null mxcUrl.
    if (getMxcUrl() != null ? !getMxcUrl().equals(that.getMxcUrl()) : that.getMxcUrl() != null) {
      return false;
    }
    // duration, izLocalFile, highlighted and leftGuideline are primitives and are compared with
    // !=.
    if (getDuration() != that.getDuration()) {
      return false;
    }
    // waveform is compared with List.equals, so two distinct lists holding the same amplitudes in
    // the same order count as equal.
    if (getWaveform() != null ? !getWaveform().equals(that.getWaveform()) : that.getWaveform() != null) {
      return false;
    }
    if (getIzLocalFile() != that.getIzLocalFile()) {
      return false;
    }
    if (getContentUploadStateTrackerBinder() != null ? !getContentUploadStateTrackerBinder().equals(that.getContentUploadStateTrackerBinder()) : that.getContentUploadStateTrackerBinder() != null) {
      return false;
    }
    if (getContentDownloadStateTrackerBinder() != null ? !getContentDownloadStateTrackerBinder().equals(that.getContentDownloadStateTrackerBinder()) : that.getContentDownloadStateTrackerBinder() != null) {
      return false;
    }
    // The click and touch listeners follow the same presence-only rule as the lifecycle listeners
    // above.
    if ((getPlaybackControlButtonClickListener() == null) != (that.getPlaybackControlButtonClickListener() == null)) {
      return false;
    }
    if ((getWaveformTouchListener() == null) != (that.getWaveformTouchListener() == null)) {
      return false;
    }
    // The playback tracker is compared through its own equals, unlike the listeners.
    if (getAudioMessagePlaybackTracker() != null ? !getAudioMessagePlaybackTracker().equals(that.getAudioMessagePlaybackTracker()) : that.getAudioMessagePlaybackTracker() != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field so that equal models hash alike. Each listener adds 1 when set
   * and 0 when null, and every other value adds its own hash. Example: with super.hashCode() of 7,
   * a bound listener set and the unbound listener null, the result goes 7 → 7*31+1 = 218 →
   * 218*31+0 = 6758 before the visibility listeners are folded in.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMxcUrl() != null ? getMxcUrl().hashCode() : 0);
    // The int duration is added as is. Overflow wraps silently, which still gives equal models
    // equal hashes.
    result = 31 * result + getDuration();
    result = 31 * result + (getWaveform() != null ? getWaveform().hashCode() : 0);
    result = 31 * result + (getIzLocalFile() ? 1 : 0);
    result = 31 * result + (getContentUploadStateTrackerBinder() != null ? getContentUploadStateTrackerBinder().hashCode() : 0);
    result = 31 * result + (getContentDownloadStateTrackerBinder() != null ? getContentDownloadStateTrackerBinder().hashCode() : 0);
    result = 31 * result + (getPlaybackControlButtonClickListener() != null ? 1 : 0);
    result = 31 * result + (getWaveformTouchListener() != null ? 1 : 0);
    result = 31 * result + (getAudioMessagePlaybackTracker() != null ? getAudioMessagePlaybackTracker().hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data properties and then appends super.toString(); the lifecycle listeners are not
    // included.
    return "MessageVoiceItem_{" +
        "mxcUrl=" + getMxcUrl() +
        ", duration=" + getDuration() +
        ", waveform=" + getWaveform() +
        ", izLocalFile=" + getIzLocalFile() +
        ", contentUploadStateTrackerBinder=" + getContentUploadStateTrackerBinder() +
        ", contentDownloadStateTrackerBinder=" + getContentDownloadStateTrackerBinder() +
        ", waveformTouchListener=" + getWaveformTouchListener() +
        ", audioMessagePlaybackTracker=" + getAudioMessagePlaybackTracker() +
        ", highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        ", attributes=" + getAttributes() +
        "}" + super.toString();
  }

  /**
   * super.unbind runs first, so the unbound listener is called only after MessageVoiceItem's own
   * unbind has returned.
   */
  @Override
  public void unbind(MessageVoiceItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MessageVoiceItem_ mxcUrl(@NonNull String mxcUrl) {
    // onMutation runs before the write, so Epoxy's mutation check sees the change before the value
    // is replaced. Every setter below follows this pattern and returns this for chaining.
    onMutation();
    this.setMxcUrl(mxcUrl);
    return this;
  }

  /**
   * Plain getter that delegates to getMxcUrl. It makes no onMutation call, so reading never
   * triggers the mutation check.
   */
  @NonNull
  public String mxcUrl() {
    return getMxcUrl();
  }

  @Override
  public MessageVoiceItem_ duration(int duration) {
    onMutation();
    this.setDuration(duration);
    return this;
  }

  public int duration() {
    return getDuration();
  }

  @Override
  public MessageVoiceItem_ waveform(@NonNull List<Integer> waveform) {
    onMutation();
    this.setWaveform(waveform);
    return this;
  }

  @NonNull
  public List<Integer> waveform() {
    return getWaveform();
  }

  @Override
  public MessageVoiceItem_ izLocalFile(boolean izLocalFile) {
    onMutation();
    this.setIzLocalFile(izLocalFile);
    return this;
  }

  public boolean izLocalFile() {
    return getIzLocalFile();
  }

  @Override
  public MessageVoiceItem_ contentUploadStateTrackerBinder(
      @NonNull ContentUploadStateTrackerBinder contentUploadStateTrackerBinder) {
    onMutation();
    this.setContentUploadStateTrackerBinder(contentUploadStateTrackerBinder);
    return this;
  }

  @NonNull
  public ContentUploadStateTrackerBinder contentUploadStateTrackerBinder() {
    return getContentUploadStateTrackerBinder();
  }

  @Override
  public MessageVoiceItem_ contentDownloadStateTrackerBinder(
      @NonNull ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder) {
    onMutation();
    this.setContentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder);
    return this;
  }

  @NonNull
  public ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder() {
    return getContentDownloadStateTrackerBinder();
  }

  /**
   * Nullable, unlike the data setters, so a row may have no playback click handler; equals then
   * records only that it is absent.
   */
  @Override
  public MessageVoiceItem_ playbackControlButtonClickListener(
      @Nullable Function1<? super View, Unit> playbackControlButtonClickListener) {
    onMutation();
    this.setPlaybackControlButtonClickListener(playbackControlButtonClickListener);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> playbackControlButtonClickListener() {
    return getPlaybackControlButtonClickListener();
  }

  @Override
  public MessageVoiceItem_ waveformTouchListener(
      @Nullable MessageVoiceItem.WaveformTouchListener waveformTouchListener) {
    onMutation();
    this.setWaveformTouchListener(waveformTouchListener);
    return this;
  }

  @Nullable
  public MessageVoiceItem.WaveformTouchListener waveformTouchListener() {
    return getWaveformTouchListener();
  }

  @Override
  public MessageVoiceItem_ audioMessagePlaybackTracker(
      @NonNull AudioMessagePlaybackTracker audioMessagePlaybackTracker) {
    onMutation();
    this.setAudioMessagePlaybackTracker(audioMessagePlaybackTracker);
    return this;
  }

  @NonNull
  public AudioMessagePlaybackTracker audioMessagePlaybackTracker() {
    return getAudioMessagePlaybackTracker();
  }

  @Override
  public MessageVoiceItem_ highlighted(boolean highlighted) {
    onMutation();
    this.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return getHighlighted();
  }

  @Override
  public MessageVoiceItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public MessageVoiceItem_ attributes(@NonNull AbsMessageItem.Attributes attributes) {
    onMutation();
    this.setAttributes(attributes);
    return this;
  }

  @NonNull
  public AbsMessageItem.Attributes attributes() {
    return getAttributes();
  }

  /**
   * The parent view is not used. The holder starts empty, and Epoxy attaches its views when the
   * row is bound.
   */
  @Override
  public MessageVoiceItem.Holder createNewHolder(ViewParent parent) {
    return new MessageVoiceItem.Holder();
  }

  /**
   * Stores the callback for handlePostBind; passing null removes it. onMutation runs first, so
   * setting a listener after the model was added is subject to the same check as a data change.
   */
  @Override
  public MessageVoiceItem_ onBind(
      OnModelBoundListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MessageVoiceItem_ onUnbind(
      OnModelUnboundListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MessageVoiceItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MessageVoiceItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Runs before the bind and stops it if the model's state no longer matches what was recorded
   * when it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MessageVoiceItem.Holder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MessageVoiceItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // also caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The listener is notified before super, so it sees the new visibility state before
   * MessageVoiceItem reacts to it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageVoiceItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as above: the listener receives the percentages and pixel sizes first, then
   * super.onVisibilityChanged runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MessageVoiceItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MessageVoiceItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.mxcUrl = null;
    this.setDuration(0);
    this.waveform = null;
    this.setIzLocalFile(false);
    this.contentUploadStateTrackerBinder = null;
    this.contentDownloadStateTrackerBinder = null;
    this.setPlaybackControlButtonClickListener(null);
    this.setWaveformTouchListener(null);
    this.audioMessagePlaybackTracker = null;
    this.setHighlighted(false);
    super.setLeftGuideline(0);
    this.setAttributes(null);
    // super.reset runs last, after this class's own properties have been cleared.
    super.reset();
    return this;
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overrides only delegate to EpoxyModel and
   * narrow the return type to MessageVoiceItem_, so a chain keeps access to the voice-specific
   * setters.
   */
  @Override
  public MessageVoiceItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MessageVoiceItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageVoiceItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageVoiceItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageVoiceItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MessageVoiceItem_ hide() {
    super.hide();
    return this;
  }
}
