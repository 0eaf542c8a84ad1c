/*
 * A list-item model for a text header that extends TextHeaderItem with an optional literal string,
 * an optional string resource id and four optional lifecycle listeners. Every setter calls
 * onMutation before writing, and addTo records the model through addWithDebugValidation, so
 * handlePreBind and handlePostBind can check that nothing changed between adding and binding.
 * equals and hashCode use the text, the resource id and only whether each listener is set, so the
 * library's diffing treats recreated listener instances as no change. The expected order is to
 * configure the model, add it to a controller, and then let the controller bind it.
 */
package com.velvotro.mobile.core.epoxy.profiles.notifications;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TextHeaderItem_ extends TextHeaderItem
    implements GeneratedModel<TextHeaderItem.Holder>, TextHeaderItemBuilder {
  /**
   * Called from handlePostBind after the holder is bound; null means no callback.
   */
  public OnModelBoundListener<TextHeaderItem_, TextHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has unbound the holder; null means no callback.
   */
  public OnModelUnboundListener<TextHeaderItem_, TextHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityStateChanged before the base class handles the new state.
   */
  public OnModelVisibilityStateChangedListener<TextHeaderItem_, TextHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityChanged with the visible percentages and view sizes, before the base
   * class sees them.
   */
  public OnModelVisibilityChangedListener<TextHeaderItem_, TextHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TextHeaderItem_() {
    super();
  }

  /**
   * Adds the model to the controller and then records its state, so the later bind-time checks
   * have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TextHeaderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TextHeaderItem_ that = (TextHeaderItem_) o;
    // Only presence is compared, not identity: two models with different non-null bound listeners
    // still count as equal, so a new lambda on each build does not force a rebind.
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
    // Compared by value; two nulls match, and null never matches a set string.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    // Integer.equals compares values, so two equal resource ids match even when they are different
    // boxed objects.
    if (textRes != null ? !textRes.equals(that.textRes) : that.textRes != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 when not. For example, with only the
    // bound listener set, the first four steps give ((((h*31+1)*31+0)*31+0)*31+0), where h is the
    // base hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (textRes != null ? textRes.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints this class's two fields first, then appends the base class's string.
    return "TextHeaderItem_{" +
        "text=" + text +
        ", textRes=" + textRes +
        "}" + super.toString();
  }

  @Override
  public TextHeaderItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created without using the parent view.
    return new TextHeaderItem.Holder();
  }

  @Override
  public void handlePostBind(final TextHeaderItem.Holder object, int position) {
    // The listener runs before the validation check, so a listener that changes this model is
    // caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, TextHeaderItem.Holder object,
      final int position) {
    // Runs before binding and fails if the model was mutated after addTo recorded it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TextHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TextHeaderItem_ onBind(
      OnModelBoundListener<TextHeaderItem_, TextHeaderItem.Holder> listener) {
    // Must come before the assignment so that the base class can reject a change to a model
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextHeaderItem_ onUnbind(
      OnModelUnboundListener<TextHeaderItem_, TextHeaderItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextHeaderItem_ reset() {
    // Clears this class's fields before the base reset and returns this, so a reset model can be
    // configured again in one chain.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    this.textRes = null;
    super.reset();
    return this;
  }

  @Nullable
  public String text() {
    // Both text and textRes may be set at the same time; this getter does not choose between them.
    return this.text;
  }

  @Nullable
  @StringRes
  public Integer textRes() {
    return this.textRes;
  }

  @Override
  public TextHeaderItem_ layout(@LayoutRes int __packedLayoutResource) {
    super.layout(__packedLayoutResource);
    return this;
  }

  @Override
  public TextHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TextHeaderItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TextHeaderItem_ text(@Nullable String text) {
    // The same onMutation guard as the listener setters; passing null clears the text.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public TextHeaderItem_ textRes(@Nullable @StringRes Integer textRes) {
    onMutation();
    this.textRes = textRes;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, TextHeaderItem.Holder object) {
    // The listener gets the event before the base class handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public TextHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(TextHeaderItem.Holder object) {
    // Unlike binding, the base class acts first here and the listener runs afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextHeaderItem.Holder object) {
    // The listener is called before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextHeaderItem_, TextHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextHeaderItem_, TextHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload passes its arguments to the base class and returns this typed as
   * TextHeaderItem_, so chained calls keep the subclass setters available.
   */
  @Override
  public TextHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextHeaderItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextHeaderItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextHeaderItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TextHeaderItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Leaves every field at its default of null, just like the no-argument constructor.
   */
  public TextHeaderItem_(int unused) {
  }
}
