/*
 * Epoxy model for a large attachment preview: it extends AttachmentBigPreviewItem with a fluent
 * builder, optional bind, unbind and visibility listeners, and value-based equality. Setters that
 * change state call onMutation before writing, so Epoxy can reject changes to a model already
 * added to a controller, and handlePreBind and handlePostBind check that the state is unchanged
 * around binding. equals and hashCode compare the attachment and only whether each listener is
 * set, and Epoxy's diffing uses them to decide whether a row must rebind. reset clears listeners
 * and the attachment so the model can be reused.
 */
package com.velvotro.mobile.features.attachments.preview;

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

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

public class AttachmentBigPreviewItem_ extends AttachmentBigPreviewItem implements GeneratedModel<AttachmentBigPreviewItem.Holder>, AttachmentBigPreviewItemBuilder {
  /**
   * Listener fields stay null until the matching builder method is called; each callback site
   * checks for null before invoking.
   */
  private OnModelBoundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model first; this call then registers it with the controller's debug
    // validation, which the later validateStateHasNotChangedSinceAdded checks rely on.
    addWithDebugValidation(controller);
  }

  /**
   * The parent argument is ignored; every view holder starts as a new, empty Holder.
   */
  @Override
  public AttachmentBigPreviewItem.Holder createNewHolder(ViewParent parent) {
    return new AttachmentBigPreviewItem.Holder();
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this typed as AttachmentBigPreviewItem_,
   * so chained calls keep access to the attachment and listener setters.
   */
  @Override
  public AttachmentBigPreviewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(@Nullable CharSequence key,
      @Nullable CharSequence... identifiers) {
    super.id(key, identifiers);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @NonNull
  public ContentAttachmentData attachment() {
    return super.getAttachment();
  }

  @Override
  public AttachmentBigPreviewItem_ attachment(@NonNull ContentAttachmentData attachment) {
    // onMutation runs before the write so Epoxy can refuse a change to a model that was already
    // added to a controller.
    onMutation();
    super.setAttachment(attachment);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ onBind(
      OnModelBoundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> modelBoundListener) {
    // Setting a listener counts as a mutation because it changes equals and hashCode through their
    // null checks.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = modelBoundListener;
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ onUnbind(
      OnModelUnboundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> modelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = modelUnboundListener;
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> visibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = visibilityStateChangedListener;
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> visibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = visibilityChangedListener;
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ reset() {
    // Every field this class adds returns to null; the attachment is cleared through the
    // superclass field directly, bypassing the setter and its onMutation call, before EpoxyModel
    // resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.attachment = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AttachmentBigPreviewItem.Holder object, final int position) {
    // Runs before binding: if the state hash differs from the one recorded in addTo, Epoxy reports
    // that the model changed after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AttachmentBigPreviewItem.Holder object, final int position) {
    // The bound listener runs after binding, and the check that follows catches a listener or bind
    // step that mutated the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AttachmentBigPreviewItem.Holder holder) {
    // Superclass unbind runs first, so the listener sees the holder after its own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull AttachmentBigPreviewItem.Holder holder) {
    // The listener is notified before the superclass, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull AttachmentBigPreviewItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AttachmentBigPreviewItem_)) {
      return false;
    }
    // Superclass state is compared first; any difference there ends the check.
    if (!super.equals(o)) {
      return false;
    }
    AttachmentBigPreviewItem_ that = (AttachmentBigPreviewItem_) o;
    // Listeners are compared by presence only: two models with different non-null listeners are
    // equal, so swapping one listener for another does not by itself make the models differ.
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
    // Attachments are compared with ContentAttachmentData.equals, and two null attachments count
    // as equal.
    if (getAttachment() != null ? !getAttachment().equals(that.getAttachment()) : that.getAttachment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0 to match the presence-only test in equals; a model with only an
    // onBind listener folds in 1 at this step and 0 at the next three.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null attachment contributes 0, so a model cleared by reset still hashes without error.
    _result = 31 * _result + (getAttachment() != null ? getAttachment().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the attachment is printed, followed by the superclass string; listeners are left out.
    return "AttachmentBigPreviewItem_{" +
        "attachment=" + getAttachment() +
        "}" + super.toString();
  }
}
