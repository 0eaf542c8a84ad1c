/*
 * Wraps MessageFileItem as an Epoxy model with chained setters for its file fields and for bind,
 * unbind and visibility listeners. Each setter calls onMutation before writing. addTo records the
 * model's state, so handlePreBind and handlePostBind can use validateStateHasNotChangedSinceAdded
 * to check that nothing in equals changed after adding or during binding. equals and hashCode
 * cover every field plus whether each listener is set, and this decides whether Epoxy's diffing
 * sees two models as the same content. Epoxy drives the calls in order: createNewHolder,
 * handlePreBind, bind, handlePostBind, then unbind. reset clears everything for reuse.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import androidx.annotation.DrawableRes;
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
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;

public class MessageFileItem_ extends MessageFileItem implements GeneratedModel<MessageFileItem.Holder>, MessageFileItemBuilder {
  /**
   * Optional callbacks; null means none. They count in equals and hashCode only as set or unset,
   * never by which listener instance is held.
   */
  private OnModelBoundListener<MessageFileItem_, MessageFileItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MessageFileItem_, MessageFileItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MessageFileItem_, MessageFileItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MessageFileItem_, MessageFileItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MessageFileItem_() {
    super();
  }

  /**
   * The superclass adds the model first, then addWithDebugValidation records the hashCode at that
   * moment. The pre-bind and post-bind checks later compare against this recorded value.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * super.equals must agree first. Reference fields then use null-safe equals and primitives use
   * ==. Replacing one bound listener with another still compares equal, while adding or removing
   * one does not.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MessageFileItem_)) return false;
    if (!super.equals(o)) return false;
    MessageFileItem_ that = (MessageFileItem_) o;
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
    // Null-safe comparison: two null filenames match, but null against "a.pdf" fails whichever
    // side holds the null.
    if (getFilename() != null ? !getFilename().equals(that.getFilename()) : that.getFilename() != null) {
      return false;
    }
    if (getMxcUrl() != null ? !getMxcUrl().equals(that.getMxcUrl()) : that.getMxcUrl() != null) {
      return false;
    }
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    if (getIzLocalFile() != that.getIzLocalFile()) {
      return false;
    }
    if (getIzDownloaded() != that.getIzDownloaded()) {
      return false;
    }
    if (getContentUploadStateTrackerBinder() != null ? !getContentUploadStateTrackerBinder().equals(that.getContentUploadStateTrackerBinder()) : that.getContentUploadStateTrackerBinder() != null) {
      return false;
    }
    if (getContentDownloadStateTrackerBinder() != null ? !getContentDownloadStateTrackerBinder().equals(that.getContentDownloadStateTrackerBinder()) : that.getContentDownloadStateTrackerBinder() != null) {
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
   * Mirrors equals field for field, so equal models always hash alike. Example with only the bound
   * listener set, starting from super's value h: the four listener steps give 923521·h + 29791,
   * with int overflow simply wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFilename() != null ? getFilename().hashCode() : 0);
    result = 31 * result + (getMxcUrl() != null ? getMxcUrl().hashCode() : 0);
    // iconRes is added as is, so a reset model contributes 0 here.
    result = 31 * result + getIconRes();
    result = 31 * result + (getIzLocalFile() ? 1 : 0);
    result = 31 * result + (getIzDownloaded() ? 1 : 0);
    result = 31 * result + (getContentUploadStateTrackerBinder() != null ? getContentUploadStateTrackerBinder().hashCode() : 0);
    result = 31 * result + (getContentDownloadStateTrackerBinder() != null ? getContentDownloadStateTrackerBinder().hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  /**
   * Lists the model fields but no listeners, then appends super.toString() after the closing
   * brace.
   */
  @Override
  public String toString() {
    return "MessageFileItem_{" +
        "filename=" + getFilename() +
        ", mxcUrl=" + getMxcUrl() +
        ", iconRes=" + getIconRes() +
        ", izLocalFile=" + getIzLocalFile() +
        ", izDownloaded=" + getIzDownloaded() +
        ", contentUploadStateTrackerBinder=" + getContentUploadStateTrackerBinder() +
        ", contentDownloadStateTrackerBinder=" + getContentDownloadStateTrackerBinder() +
        ", highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        ", attributes=" + getAttributes() +
        "}" + super.toString();
  }

  /**
   * Runs before Epoxy binds the holder. It throws through validateStateHasNotChangedSinceAdded if
   * the current hashCode differs from the one captured in addTo, and puts the adapter position in
   * the message. The two holder arguments are not used here.
   */
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final MessageFileItem.Holder holder_epoxyGeneratedModel,
      final int position_epoxyGeneratedModel) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_epoxyGeneratedModel);
  }

  /**
   * Fires the bound listener first, then validates again. A change made during bind, including one
   * made by that listener, is therefore reported with this position.
   */
  public void handlePostBind(final MessageFileItem.Holder holder_epoxyGeneratedModel,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder_epoxyGeneratedModel, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Returns a fresh holder; parent is ignored, so the holder has no view until Epoxy binds one to
   * it.
   */
  @Override
  public MessageFileItem.Holder createNewHolder(ViewParent parent) {
    return new MessageFileItem.Holder();
  }

  @Override
  public MessageFileItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * The unbound listener is called only after the superclass has finished its own unbind work on
   * the holder.
   */
  @Override
  public void unbind(MessageFileItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Setting or clearing a listener counts as a mutation, so onMutation runs before the write.
   * Passing null removes the listener, which changes both equals and hashCode.
   */
  public MessageFileItem_ onBind(
      OnModelBoundListener<MessageFileItem_, MessageFileItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public MessageFileItem_ onUnbind(
      OnModelUnboundListener<MessageFileItem_, MessageFileItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public MessageFileItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageFileItem_, MessageFileItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public MessageFileItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageFileItem_, MessageFileItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Notifies the listener before the superclass, which is the reverse of unbind's order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageFileItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The listener receives the holder ahead of the four measurements, while the superclass receives
   * them in the original argument order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MessageFileItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Each field setter calls onMutation before writing, so a change after the model was added is
   * caught, and returns this for chaining. The matching no-argument form only reads the getter.
   */
  public MessageFileItem_ filename(@NonNull String filename) {
    onMutation();
    this.setFilename(filename);
    return this;
  }

  @NonNull
  public String filename() {
    return getFilename();
  }

  public MessageFileItem_ mxcUrl(@NonNull String mxcUrl) {
    onMutation();
    this.setMxcUrl(mxcUrl);
    return this;
  }

  @NonNull
  public String mxcUrl() {
    return getMxcUrl();
  }

  public MessageFileItem_ iconRes(@DrawableRes int iconRes) {
    onMutation();
    this.setIconRes(iconRes);
    return this;
  }

  @DrawableRes
  public int iconRes() {
    return getIconRes();
  }

  public MessageFileItem_ izLocalFile(boolean izLocalFile) {
    onMutation();
    this.setIzLocalFile(izLocalFile);
    return this;
  }

  public boolean izLocalFile() {
    return getIzLocalFile();
  }

  public MessageFileItem_ izDownloaded(boolean izDownloaded) {
    onMutation();
    this.setIzDownloaded(izDownloaded);
    return this;
  }

  public boolean izDownloaded() {
    return getIzDownloaded();
  }

  public MessageFileItem_ contentUploadStateTrackerBinder(
      @NonNull ContentUploadStateTrackerBinder contentUploadStateTrackerBinder) {
    onMutation();
    this.setContentUploadStateTrackerBinder(contentUploadStateTrackerBinder);
    return this;
  }

  @NonNull
  public ContentUploadStateTrackerBinder contentUploadStateTrackerBinder() {
    return getContentUploadStateTrackerBinder();
  }

  public MessageFileItem_ contentDownloadStateTrackerBinder(
      @NonNull ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder) {
    onMutation();
    this.setContentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder);
    return this;
  }

  @NonNull
  public ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder() {
    return getContentDownloadStateTrackerBinder();
  }

  public MessageFileItem_ highlighted(boolean highlighted) {
    onMutation();
    this.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return getHighlighted();
  }

  /**
   * Goes through super's accessor directly but otherwise follows the same mutate-then-return
   * pattern.
   */
  public MessageFileItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  public MessageFileItem_ attributes(@NonNull AbsMessageItem.Attributes attributes) {
    onMutation();
    this.setAttributes(attributes);
    return this;
  }

  @NonNull
  public AbsMessageItem.Attributes attributes() {
    return getAttributes();
  }

  @Override
  public MessageFileItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.filename = null;
    this.mxcUrl = null;
    this.setIconRes(0);
    this.setIzLocalFile(false);
    this.setIzDownloaded(false);
    this.contentUploadStateTrackerBinder = null;
    this.contentDownloadStateTrackerBinder = null;
    this.setHighlighted(false);
    super.setLeftGuideline(0);
    this.setAttributes(null);
    super.reset();
    return this;
  }

  /**
   * The overrides from here on only delegate to EpoxyModel and narrow the return type to
   * MessageFileItem_, so a chain keeps access to the file setters.
   */
  @Override
  public MessageFileItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Each id overload delegates to EpoxyModel, which turns its arguments into the model's long id.
   * Models sharing an id are matched as the same item when diffing.
   */
  @Override
  public MessageFileItem_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageFileItem_ id(@Nullable CharSequence key, long identifier) {
    super.id(key, identifier);
    return this;
  }

  @Override
  public MessageFileItem_ id(@Nullable CharSequence key, @Nullable CharSequence... other) {
    super.id(key, other);
    return this;
  }

  @Override
  public MessageFileItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageFileItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageFileItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageFileItem_ show() {
    super.show();
    return this;
  }

  /**
   * show(false) hides the model just as hide() does.
   */
  @Override
  public MessageFileItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageFileItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
