/*
 * Attachment preview model that adds four optional lifecycle listeners to the base item and
 * implements its builder. Each property setter calls onMutation before changing state. addTo
 * records the model with the controller, and handlePreBind and handlePostBind then check that
 * nothing changed since. equals and hashCode use the attachment, click listener and checked flag,
 * but only whether each lifecycle listener is set. This lets diffing treat fresh listener
 * instances as unchanged. reset returns every field to its empty state before the base reset.
 */
package com.velvotro.mobile.features.attachments.preview;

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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

public class AttachmentMiniaturePreviewItem_ extends AttachmentMiniaturePreviewItem implements GeneratedModel<AttachmentMiniaturePreviewItem.Holder>, AttachmentMiniaturePreviewItemBuilder {
  /**
   * Called from handlePostBind with the bound position; equality and hash see only whether it is
   * null.
   */
  private OnModelBoundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Called from onVisibilityStateChanged before the base handler.
   */
  private OnModelVisibilityStateChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Called from onVisibilityChanged before the base handler.
   */
  private OnModelVisibilityChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AttachmentMiniaturePreviewItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adding first and then calling addWithDebugValidation records the state that
    // validateStateHasNotChangedSinceAdded later compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AttachmentMiniaturePreviewItem_)) {
      return false;
    }
    // The base comparison runs before any field here is looked at.
    if (!super.equals(o)) {
      return false;
    }
    AttachmentMiniaturePreviewItem_ that = (AttachmentMiniaturePreviewItem_) o;
    // Listeners are compared only by whether they are set. Two models holding different listener
    // instances, both non-null, still count as equal here.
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
    // The attachment is compared null-safely with equals: two null attachments match, while null
    // and non-null do not.
    if (getAttachment() != null ? !getAttachment().equals(that.getAttachment()) : that.getAttachment() != null) {
      return false;
    }
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    // The checked flag is the last field compared.
    if (getChecked() != that.getChecked()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same fields as equals, mixing them with a multiply-by-31 chain in wrapping int
    // arithmetic. For example, with a base hash of 0 and only the bound listener set (no
    // attachment, no click listener, unchecked), the steps give 1, 31, 961, 29791, 923521,
    // 28629151 and then 887503681.
    int _result = super.hashCode();
    // A listener adds only 1 or 0, so the hash agrees with the null-only listener comparison in
    // equals.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getAttachment() != null ? getAttachment().hashCode() : 0);
    _result = 31 * _result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    _result = 31 * _result + (getChecked() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists this model's three properties, then appends the base description.
    return "AttachmentMiniaturePreviewItem_{"
        + "attachment=" + getAttachment()
        + ", clickListener=" + getClickListener()
        + ", checked=" + getChecked()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(AttachmentMiniaturePreviewItem.Holder holder) {
    // The base unbind runs first, so the unbound listener sees the holder after the base cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AttachmentMiniaturePreviewItem_ attachment(@NonNull ContentAttachmentData attachment) {
    // onMutation runs before the change so Epoxy can flag a model altered after it was added to a
    // controller.
    onMutation();
    super.setAttachment(attachment);
    return this;
  }

  @NonNull
  public ContentAttachmentData attachment() {
    return super.getAttachment();
  }

  @Override
  public AttachmentMiniaturePreviewItem_ checked(boolean checked) {
    onMutation();
    this.setChecked(checked);
    return this;
  }

  /**
   * Reads the checked flag without touching mutation tracking.
   */
  public boolean checked() {
    return getChecked();
  }

  @Override
  public AttachmentMiniaturePreviewItem_ clickListener(
      @Nullable OnModelClickListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the click listener instead of wrapping null.
    if (clickListener == null) {
      setClickListener(null);
    } else {
      // The model-aware listener is wrapped into a View listener, so the base class stores a
      // single listener type.
      setClickListener(new WrappedEpoxyModelClickListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder>(clickListener));
    }
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    this.setClickListener(clickListener);
    return this;
  }

  @Nullable
  public View.OnClickListener clickListener() {
    return getClickListener();
  }

  /**
   * Passing null removes the listener. Switching between null and non-null changes equals and
   * hashCode.
   */
  @Override
  public AttachmentMiniaturePreviewItem_ onBind(
      OnModelBoundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ onUnbind(
      OnModelUnboundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ id(long id) {
    // The id and layout overloads delegate to EpoxyModel and only narrow the return type, so
    // chained calls keep this subclass.
    super.id(id);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ show() {
    // show and hide delegate to EpoxyModel, then return this model for chaining.
    super.show();
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ reset() {
    // All four listeners are cleared first, so a reused model keeps no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The attachment field is written directly to null rather than through the attachment setter.
    super.attachment = null;
    super.setClickListener(null);
    super.setChecked(false);
    // The base reset runs last, after this class's own state is cleared.
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AttachmentMiniaturePreviewItem.Holder object) {
    // The user listener runs before the base visibility-state handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AttachmentMiniaturePreviewItem.Holder object) {
    // The user listener gets the same percentages and pixel sizes, in the same order, before the
    // base handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AttachmentMiniaturePreviewItem.Holder object, final int position) {
    // Throws if the model's state differs from the state recorded when it was added; the position
    // appears in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AttachmentMiniaturePreviewItem.Holder object, int position) {
    // The bound listener runs before the check. Any change it makes to the model is therefore
    // caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AttachmentMiniaturePreviewItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not needed; each call returns a fresh, unbound holder.
    return new AttachmentMiniaturePreviewItem.Holder();
  }
}
