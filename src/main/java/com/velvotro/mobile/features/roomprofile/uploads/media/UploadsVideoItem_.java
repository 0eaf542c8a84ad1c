/*
 * Builder-style Epoxy model for a video tile of the room uploads. Its setters and listener hooks
 * return the model so calls chain, and equals and hashCode decide when the list must rebind a
 * tile. The bind, unbind and visibility callbacks forward to the optional listeners stored here.
 * addTo, the pre-bind check and the post-bind check together catch changes made to the model after
 * it was added to a controller.
 */
package com.velvotro.mobile.features.roomprofile.uploads.media;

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
import com.velvotro.mobile.features.media.ImageContentRenderer;
import com.velvotro.mobile.features.media.VideoContentRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for one video tile. Every setter calls onMutation before writing, so changes made
 * after the model was added to a controller can be detected.
 */
public class UploadsVideoItem_ extends UploadsVideoItem implements GeneratedModel<UploadsVideoItem.Holder>, UploadsVideoItemBuilder {
  /**
   * Optional hooks, set through onBind, onUnbind and the two visibility setters. Only whether each
   * one is set counts toward equals and hashCode, not which listener it is.
   */
  private OnModelBoundListener<UploadsVideoItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UploadsVideoItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UploadsVideoItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UploadsVideoItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @NonNull
  public ImageContentRenderer imageContentRenderer() {
    return getImageContentRenderer();
  }

  @NonNull
  public VideoContentRenderer.Data data() {
    return getData();
  }

  @Nullable
  public Function1<? super View, Unit> listener() {
    return getListener();
  }

  /**
   * super.addTo registers the model with the controller first. addWithDebugValidation then records
   * the state as added, which handlePreBind and handlePostBind later compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UploadsVideoItem_)) return false;
    // The base model's own fields are compared before the ones declared here.
    if (!super.equals(o)) return false;

    UploadsVideoItem_ that = (UploadsVideoItem_) o;

    // Listeners compare by presence alone. Two models whose handlers are different lambda
    // instances still count as equal, so rebuilding the list with fresh lambdas does not make
    // every tile rebind.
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
    // Renderer and data compare by value and may be null, as they are after reset.
    if (imageContentRenderer() != null ? !imageContentRenderer().equals(that.imageContentRenderer()) : that.imageContentRenderer() != null) {
      return false;
    }
    if (data() != null ? !data().equals(that.data()) : that.data() != null) {
      return false;
    }
    // The click listener, like the hooks above, counts only by whether it is set.
    if ((listener() == null) != (that.listener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field, so equal models hash alike. Each listener adds 1 when set and 0
   * when not; for example, with only onBind set, the first step gives 31 * base + 1 and the next
   * three give 31 * previous + 0.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (imageContentRenderer() != null ? imageContentRenderer().hashCode() : 0);
    _result = 31 * _result + (data() != null ? data().hashCode() : 0);
    _result = 31 * _result + (listener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the renderer and the data are printed. The base model's text follows the closing brace.
    return "UploadsVideoItem_{"
        + "imageContentRenderer=" + imageContentRenderer()
        + ", data=" + data()
        + "}"
        + super.toString();
  }

  /**
   * The parent view is not used; a fresh holder is returned on each call.
   */
  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * This and the other id, show and hide overrides only narrow the return type, so chained calls
   * stay on this class.
   */
  @Override
  public UploadsVideoItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UploadsVideoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UploadsVideoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UploadsVideoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UploadsVideoItem_ onBind(
      OnModelBoundListener<UploadsVideoItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The bound listener runs before the check. A listener that changes the model during bind
   * therefore makes the check fail with this message.
   */
  @Override
  public void handlePostBind(Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Runs before binding, so any setter called between addTo and now shows up as a changed state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UploadsVideoItem_ onUnbind(
      OnModelUnboundListener<UploadsVideoItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs first, then the listener sees the already unbound holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public UploadsVideoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsVideoItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Here the listener runs before the base handler, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UploadsVideoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsVideoItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // Same order as the visibility state callback: listener first, then the base handler with the
    // same four measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UploadsVideoItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public UploadsVideoItem_ imageContentRenderer(
      @NonNull ImageContentRenderer imageContentRenderer) {
    onMutation();
    setImageContentRenderer(imageContentRenderer);
    return this;
  }

  /**
   * Writes through the parent's data property, so the bind that follows reads the new value.
   */
  @Override
  public UploadsVideoItem_ data(@NonNull VideoContentRenderer.Data data) {
    onMutation();
    setData(data);
    return this;
  }

  @Override
  public UploadsVideoItem_ listener(@Nullable Function1<? super View, Unit> listener) {
    onMutation();
    setListener(listener);
    return this;
  }

  @Override
  public UploadsVideoItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Clears the four hooks and the three attributes, then the base model's state, so the model is
   * back in its unconfigured form.
   */
  @Override
  public UploadsVideoItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setImageContentRenderer(null);
    setData(null);
    setListener(null);
    super.reset();
    return this;
  }
}
