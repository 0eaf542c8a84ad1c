/*
 * Epoxy model for an image or video message in the room timeline, extending MessageImageVideoItem
 * with chainable setters, optional lifecycle listeners and value-based equality. A controller
 * configures an instance through the builder methods, each of which calls onMutation first, then
 * adds it with addTo. The library then calls handlePreBind, binds the holder, and calls
 * handlePostBind. Visibility and unbind callbacks are forwarded to the matching listener next to
 * the superclass behaviour. equals and hashCode decide whether a rebuilt model counts as changed,
 * so they cover every displayed property.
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
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import com.velvotro.mobile.features.media.ImageContentRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MessageImageVideoItem_ extends MessageImageVideoItem implements GeneratedModel<MessageImageVideoItem.Holder>, MessageImageVideoItemBuilder {
  /**
   * Optional callback run in handlePostBind after the holder is bound; null means no callback.
   */
  private OnModelBoundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run in unbind after the superclass has released the holder.
   */
  private OnModelUnboundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback forwarded from onVisibilityStateChanged before the superclass handles the
   * same event.
   */
  private OnModelVisibilityStateChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback forwarded from onVisibilityChanged with the visible percentages and view
   * sizes.
   */
  private OnModelVisibilityChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the model is registered so the state checks in handlePreBind and handlePostBind
    // have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MessageImageVideoItem_)) return false;
    if (!super.equals(o)) return false;
    MessageImageVideoItem_ that = (MessageImageVideoItem_) o;
    // Listeners count only by whether they are set, not by identity, so a fresh lambda on each
    // build does not make the model look changed.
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
    // Data-bearing properties are compared with equals, and a null on both sides counts as equal.
    if (getMediaData() != null ? !getMediaData().equals(that.getMediaData()) : that.getMediaData() != null) {
      return false;
    }
    if (getPlayable() != that.getPlayable()) {
      return false;
    }
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    // The click listener follows the same presence-only rule as the lifecycle listeners. Replacing
    // one non-null listener with another leaves the models equal.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null) {
      return false;
    }
    if (getContentUploadStateTrackerBinder() != null ? !getContentUploadStateTrackerBinder().equals(that.getContentUploadStateTrackerBinder()) : that.getContentUploadStateTrackerBinder() != null) {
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
    // Mirrors equals term by term, so equal models always hash alike. Each step multiplies by 31
    // and adds the next term; for example, a super hash of 0 with only the bound listener set
    // gives 1 after the first step. Overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMediaData() != null ? getMediaData().hashCode() : 0);
    result = 31 * result + (getPlayable() ? 1 : 0);
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    result = 31 * result + (getContentUploadStateTrackerBinder() != null ? getContentUploadStateTrackerBinder().hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // The guideline int is added unchanged, so values 0 and 1 differ by exactly 1 at this step
    // before later terms are mixed in.
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only value properties. Listeners and the click listener are left out, so two models
    // that print the same may still differ in listener presence.
    return "MessageImageVideoItem_{" +
        "mediaData=" + getMediaData() +
        ", playable=" + getPlayable() +
        ", mode=" + getMode() +
        ", imageContentRenderer=" + getImageContentRenderer() +
        ", contentUploadStateTrackerBinder=" + getContentUploadStateTrackerBinder() +
        ", highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        ", attributes=" + getAttributes() +
        "}" + super.toString();
  }

  @Override
  public MessageImageVideoItem_ attributes(@NonNull AbsMessageItem.Attributes attributes) {
    // Every setter calls onMutation before changing state, so the library can reject edits to a
    // model that has already been added to a controller.
    onMutation();
    setAttributes(attributes);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> clickListener() {
    return getClickListener();
  }

  @Override
  public MessageImageVideoItem_ clickListener(@Nullable Function1<? super View, Unit> clickListener) {
    onMutation();
    setClickListener(clickListener);
    return this;
  }

  @NonNull
  public ContentUploadStateTrackerBinder contentUploadStateTrackerBinder() {
    return getContentUploadStateTrackerBinder();
  }

  @Override
  public MessageImageVideoItem_ contentUploadStateTrackerBinder(@NonNull ContentUploadStateTrackerBinder contentUploadStateTrackerBinder) {
    onMutation();
    setContentUploadStateTrackerBinder(contentUploadStateTrackerBinder);
    return this;
  }

  @Override
  public MessageImageVideoItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder's views are presumably attached later when the
    // library binds it.
    return new Holder();
  }

  @Override
  public void handlePostBind(final MessageImageVideoItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the state check, so a listener that mutates the model will trip
      // the check that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final MessageImageVideoItem.Holder object, final int position) {
    // Catches changes made between addTo and binding, using the baseline recorded by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MessageImageVideoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageImageVideoItem_ highlighted(boolean highlighted) {
    onMutation();
    setHighlighted(highlighted);
    return this;
  }

  @NonNull
  public ImageContentRenderer imageContentRenderer() {
    return getImageContentRenderer();
  }

  @Override
  public MessageImageVideoItem_ imageContentRenderer(@NonNull ImageContentRenderer imageContentRenderer) {
    onMutation();
    setImageContentRenderer(imageContentRenderer);
    return this;
  }

  public int leftGuideline() {
    // Reads through super directly, matching the setter below, rather than through any override of
    // the accessor.
    return super.getLeftGuideline();
  }

  @Override
  public MessageImageVideoItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  @NonNull
  public ImageContentRenderer.Data mediaData() {
    return getMediaData();
  }

  @Override
  public MessageImageVideoItem_ mediaData(@NonNull ImageContentRenderer.Data mediaData) {
    onMutation();
    setMediaData(mediaData);
    return this;
  }

  @NonNull
  public ImageContentRenderer.Mode mode() {
    return getMode();
  }

  @Override
  public MessageImageVideoItem_ mode(@NonNull ImageContentRenderer.Mode mode) {
    onMutation();
    setMode(mode);
    return this;
  }

  @Override
  public MessageImageVideoItem_ onBind(
      OnModelBoundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelBoundListener) {
    onMutation();
    // Storing the listener also changes equality and hashing, because listener presence is part of
    // both.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MessageImageVideoItem_ onUnbind(
      OnModelUnboundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, MessageImageVideoItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the event before the superclass handles it.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  public boolean playable() {
    return getPlayable();
  }

  @Override
  public MessageImageVideoItem_ playable(boolean playable) {
    onMutation();
    setPlayable(playable);
    return this;
  }

  @Override
  public MessageImageVideoItem_ reset() {
    // Clears every property back to null, false or 0 so a reused instance keeps nothing from its
    // last use. Superclass state is cleared last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    mediaData = null;
    setPlayable(false);
    mode = null;
    setClickListener(null);
    imageContentRenderer = null;
    contentUploadStateTrackerBinder = null;
    setHighlighted(false);
    super.setLeftGuideline(0);
    setAttributes(null);
    super.reset();
    return this;
  }

  @Override
  public MessageImageVideoItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageImageVideoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageImageVideoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageImageVideoItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MessageImageVideoItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(MessageImageVideoItem.Holder object) {
    super.unbind(object);
    // Unlike bind, the listener runs after the superclass has finished with the holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MessageImageVideoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public MessageImageVideoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MessageImageVideoItem_ id(long id) {
    // The id overloads and the layout, show, hide and span methods only narrow the return type to
    // this class so calls stay chainable.
    super.id(id);
    return this;
  }

  @Override
  public MessageImageVideoItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageImageVideoItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageImageVideoItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageImageVideoItem_ id(@Nullable CharSequence key1, @Nullable CharSequence ...keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MessageImageVideoItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
