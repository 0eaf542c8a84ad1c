/*
 * Adapts MessageAudioItem into an Epoxy model that can be built by chained calls and checked for
 * changes after it has been handed to a controller. Every property setter calls onMutation before
 * writing through to the superclass, and the plain getters only read. Bind, unbind and visibility
 * events are passed first or last to optional listeners stored on this instance. Epoxy's diffing
 * relies on equals and hashCode: data fields are compared by value, but callbacks and listeners
 * only by whether they are set. reset returns every field to its default so the instance can be
 * filled again.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MessageAudioItem_ extends MessageAudioItem implements GeneratedModel<MessageAudioItem.Holder>, MessageAudioItemBuilder {
  /**
   * These four listener fields are set only through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged, and cleared by reset; null means no callback is made for that event.
   */
  private OnModelBoundListener<MessageAudioItem_, MessageAudioItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MessageAudioItem_, MessageAudioItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MessageAudioItem_, MessageAudioItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MessageAudioItem_, MessageAudioItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, and only then is the debug validation entry recorded.
    // That entry is what validateStateHasNotChangedSinceAdded later compares against, so a model
    // changed after this point can be reported during bind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public MessageAudioItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh Holder, and the parent argument is not used; the views are filled
    // in later by the superclass's bind logic.
    return new MessageAudioItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MessageAudioItem_)) return false;
    // The superclass check runs first, so base model state such as the id and layout must also
    // match before any field of this class is compared.
    if (!super.equals(o)) return false;
    MessageAudioItem_ that = (MessageAudioItem_) o;
    // Listeners are compared only by whether they are null. Swapping one non-null listener for
    // another therefore leaves two models equal, and a diff does not treat it as a change.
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
    // Nullable object fields use the null-safe pattern: both null counts as equal, and exactly one
    // null counts as different.
    if (getFilename() != null ? !getFilename().equals(that.getFilename()) : that.getFilename() != null) {
      return false;
    }
    if (getMxcUrl() != null ? !getMxcUrl().equals(that.getMxcUrl()) : that.getMxcUrl() != null) {
      return false;
    }
    // Duration, file size, the local-file flag, highlighted and leftGuideline are primitives and
    // are compared with !=.
    if (getDuration() != that.getDuration()) {
      return false;
    }
    if (getFileSize() != that.getFileSize()) {
      return false;
    }
    if (getIzLocalFile() != that.getIzLocalFile()) {
      return false;
    }
    // The seek callback and the playback button listener are compared by presence only, the same
    // way as the listener fields above.
    if ((getOnSeek() == null) != (that.getOnSeek() == null)) {
      return false;
    }
    // The upload tracker binder, download tracker binder, playback tracker and attributes are
    // compared with their own equals, so their implementations decide whether a rebind is needed.
    if (getContentUploadStateTrackerBinder() != null ? !getContentUploadStateTrackerBinder().equals(that.getContentUploadStateTrackerBinder()) : that.getContentUploadStateTrackerBinder() != null) {
      return false;
    }
    if (getContentDownloadStateTrackerBinder() != null ? !getContentDownloadStateTrackerBinder().equals(that.getContentDownloadStateTrackerBinder()) : that.getContentDownloadStateTrackerBinder() != null) {
      return false;
    }
    if ((getPlaybackControlButtonClickListener() == null) != (that.getPlaybackControlButtonClickListener() == null)) {
      return false;
    }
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

  @Override
  public int hashCode() {
    // hashCode must agree with equals field by field. Presence-only fields therefore add 1 or 0,
    // never the object's own hash, or equal models could hash differently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFilename() != null ? getFilename().hashCode() : 0);
    result = 31 * result + (getMxcUrl() != null ? getMxcUrl().hashCode() : 0);
    result = 31 * result + getDuration();
    // The long file size is folded into an int by XORing its high and low halves. For example,
    // fileSize 4294967301 (high half 1, low half 5) becomes 5 ^ 1 = 4.
    result = 31 * result + (int) (getFileSize() ^ (getFileSize() >>> 32));
    result = 31 * result + (getIzLocalFile() ? 1 : 0);
    result = 31 * result + (getOnSeek() != null ? 1 : 0);
    result = 31 * result + (getContentUploadStateTrackerBinder() != null ? getContentUploadStateTrackerBinder().hashCode() : 0);
    result = 31 * result + (getContentDownloadStateTrackerBinder() != null ? getContentDownloadStateTrackerBinder().hashCode() : 0);
    result = 31 * result + (getPlaybackControlButtonClickListener() != null ? 1 : 0);
    result = 31 * result + (getAudioMessagePlaybackTracker() != null ? getAudioMessagePlaybackTracker().hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text lists only the data fields; the callbacks and listeners are left out, and the
    // superclass text is appended after the closing brace.
    return "MessageAudioItem_{" +
        "filename=" + getFilename() +
        ", mxcUrl=" + getMxcUrl() +
        ", duration=" + getDuration() +
        ", fileSize=" + getFileSize() +
        ", izLocalFile=" + getIzLocalFile() +
        ", contentUploadStateTrackerBinder=" + getContentUploadStateTrackerBinder() +
        ", contentDownloadStateTrackerBinder=" + getContentDownloadStateTrackerBinder() +
        ", audioMessagePlaybackTracker=" + getAudioMessagePlaybackTracker() +
        ", highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        ", attributes=" + getAttributes() +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MessageAudioItem.Holder object,
      final int position) {
    // This runs before the view is filled. It fails with the given message if the model's state
    // differs from what was recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MessageAudioItem.Holder object, int position) {
    // The bound listener runs after the superclass has bound the view. The check that follows also
    // catches a listener that changed the model during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MessageAudioItem_ filename(@NonNull String filename) {
    // onMutation runs before the write so that Epoxy can reject changes to a model already added
    // to a controller. Every chained setter below follows this same order and returns this for
    // chaining.
    onMutation();
    this.setFilename(filename);
    return this;
  }

  /**
   * The no-argument accessors only read through the superclass getters and skip onMutation, so
   * they are allowed at any time.
   */
  @NonNull
  public String filename() {
    return getFilename();
  }

  @Override
  public MessageAudioItem_ mxcUrl(@NonNull String mxcUrl) {
    onMutation();
    this.setMxcUrl(mxcUrl);
    return this;
  }

  @NonNull
  public String mxcUrl() {
    return getMxcUrl();
  }

  @Override
  public MessageAudioItem_ duration(int duration) {
    onMutation();
    this.setDuration(duration);
    return this;
  }

  public int duration() {
    return getDuration();
  }

  @Override
  public MessageAudioItem_ fileSize(long fileSize) {
    onMutation();
    this.setFileSize(fileSize);
    return this;
  }

  public long fileSize() {
    return getFileSize();
  }

  @Override
  public MessageAudioItem_ izLocalFile(boolean izLocalFile) {
    onMutation();
    this.setIzLocalFile(izLocalFile);
    return this;
  }

  public boolean izLocalFile() {
    return getIzLocalFile();
  }

  @Override
  public MessageAudioItem_ onSeek(@Nullable Function1<? super Float, Unit> onSeek) {
    onMutation();
    this.setOnSeek(onSeek);
    return this;
  }

  @Nullable
  public Function1<? super Float, Unit> onSeek() {
    return getOnSeek();
  }

  @Override
  public MessageAudioItem_ contentUploadStateTrackerBinder(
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
  public MessageAudioItem_ contentDownloadStateTrackerBinder(
      @NonNull ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder) {
    onMutation();
    this.setContentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder);
    return this;
  }

  @NonNull
  public ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder() {
    return getContentDownloadStateTrackerBinder();
  }

  @Override
  public MessageAudioItem_ playbackControlButtonClickListener(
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
  public MessageAudioItem_ audioMessagePlaybackTracker(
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
  public MessageAudioItem_ highlighted(boolean highlighted) {
    onMutation();
    this.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return getHighlighted();
  }

  @Override
  public MessageAudioItem_ leftGuideline(int leftGuideline) {
    onMutation();
    // leftGuideline writes and reads through super explicitly, while the other properties use
    // this; both end at the superclass accessors.
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public MessageAudioItem_ attributes(@NonNull Attributes attributes) {
    onMutation();
    this.setAttributes(attributes);
    return this;
  }

  @NonNull
  public Attributes attributes() {
    return getAttributes();
  }

  @Override
  public MessageAudioItem_ onBind(
      OnModelBoundListener<MessageAudioItem_, MessageAudioItem.Holder> onModelBoundListener) {
    onMutation();
    // Passing null here clears the bound listener. Like every setter, this goes through onMutation
    // first, so it is also subject to the added-model check.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MessageAudioItem_ onUnbind(
      OnModelUnboundListener<MessageAudioItem_, MessageAudioItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MessageAudioItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageAudioItem_, MessageAudioItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MessageAudioItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageAudioItem_, MessageAudioItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MessageAudioItem.Holder object) {
    // The stored listener is told before the superclass handles the visibility change, and it
    // receives this model and the holder together with the four visibility measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageAudioItem.Holder object) {
    // The same order applies here: the listener first, then the superclass with the raw visibility
    // state value.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MessageAudioItem_ reset() {
    // reset does not call onMutation. It also sets fields marked @NonNull to null, so filename,
    // mxcUrl, the trackers and attributes must all be set again before the model is bound.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.filename = null;
    this.mxcUrl = null;
    this.setDuration(0);
    this.setFileSize(0L);
    this.setIzLocalFile(false);
    this.setOnSeek(null);
    this.contentUploadStateTrackerBinder = null;
    this.contentDownloadStateTrackerBinder = null;
    this.setPlaybackControlButtonClickListener(null);
    this.audioMessagePlaybackTracker = null;
    this.setHighlighted(false);
    super.setLeftGuideline(0);
    this.setAttributes(null);
    // The superclass reset runs last and clears the base model state, such as the id, layout and
    // shown flag, after the fields of this class.
    super.reset();
    return this;
  }

  @Override
  public void unbind(MessageAudioItem.Holder holder) {
    // Here the superclass unbinds the holder first, and only then is the unbound listener told,
    // with the holder already released by the superclass.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MessageAudioItem_ layout(@LayoutRes int layoutRes) {
    // This and the following overrides only forward to the superclass. They exist so that chained
    // calls keep returning MessageAudioItem_ rather than the base model type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageAudioItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageAudioItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageAudioItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageAudioItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MessageAudioItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageAudioItem_ id(@Nullable Number... ids) {
    // Every id overload forwards its keys to the superclass, which turns them into the single id
    // used for diffing; a model's id should stay the same across rebuilds of the same item.
    super.id(ids);
    return this;
  }

  @Override
  public MessageAudioItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageAudioItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageAudioItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MessageAudioItem_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }
}
