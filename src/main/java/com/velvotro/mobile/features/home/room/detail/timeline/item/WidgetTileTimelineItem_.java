/*
 * Adds to WidgetTileTimelineItem four optional callback slots (bound, unbound, visibility,
 * visibility state) and chained setters for its three properties: attributes, highlighted and
 * leftGuideline. Every setter calls onMutation before it writes, so Epoxy can catch a change made
 * after the model was added to a controller. handlePreBind and handlePostBind then check that the
 * state has stayed the same. equals and hashCode cover the three properties but look only at
 * whether each listener is set. A new listener instance alone therefore never makes two models
 * differ. reset returns every value to its default.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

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

public class WidgetTileTimelineItem_ extends WidgetTileTimelineItem
    implements GeneratedModel<WidgetTileTimelineItem.Holder>, WidgetTileTimelineItemBuilder {
  /**
   * Each listener slot stays null until its chained setter fills it, and a null slot is skipped
   * when its event fires.
   */
  private OnModelBoundListener<WidgetTileTimelineItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WidgetTileTimelineItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WidgetTileTimelineItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WidgetTileTimelineItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model first. addWithDebugValidation then keeps its current state,
    // which the later validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WidgetTileTimelineItem_)) return false;
    if (!super.equals(o)) return false;
    WidgetTileTimelineItem_ that = (WidgetTileTimelineItem_) o;
    // Listeners are compared by presence only, not identity. Two models holding different lambdas
    // in this slot are still equal, so Epoxy's diff does not rebind just for a fresh lambda.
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
    // This is a null-safe equals on attributes: two nulls match, while a null on one side only
    // makes the models unequal.
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which matches the presence-only check in equals.
    // For example, with no listeners, highlighted true and leftGuideline 5, the last two steps are
    // result = 31*result + 1, then 31*result + 5.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    return result;
  }

  @Override
  public String toString() {
    // The three properties come first, then super.toString() is appended after the closing brace.
    return "WidgetTileTimelineItem_{"
        + "attributes=" + getAttributes()
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + "}"
        + super.toString();
  }

  @Override
  public WidgetTileTimelineItem_ attributes(@NonNull Attributes attributes) {
    // onMutation has to run before the write so that a change to a model already added is reported
    // rather than silently bound.
    onMutation();
    this.setAttributes(attributes);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The Holder is created without the parent; presumably the base class binds the views later.
    return new Holder();
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check. A listener that changes the model during the
      // bind therefore fails with this message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder object, final int position) {
    // This catches any change made between addTo and binding, using the state kept by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WidgetTileTimelineItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WidgetTileTimelineItem_ highlighted(boolean highlighted) {
    // Like attributes, this marks a mutation before the flag changes.
    onMutation();
    this.setHighlighted(highlighted);
    return this;
  }

  @Override
  public WidgetTileTimelineItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  @Override
  public WidgetTileTimelineItem_ onBind(
      OnModelBoundListener<WidgetTileTimelineItem_, Holder> listener) {
    onMutation();
    // A listener assignment also counts as a mutation, because its presence takes part in equals
    // and hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WidgetTileTimelineItem_ onUnbind(
      OnModelUnboundListener<WidgetTileTimelineItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WidgetTileTimelineItem_ reset() {
    // All listeners and properties go back to defaults (null, false, 0) before super.reset clears
    // the base model state, so the instance can be reused as if new.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.attributes = null;
    this.setHighlighted(false);
    super.setLeftGuideline(0);
    super.reset();
    return this;
  }

  @Override
  public WidgetTileTimelineItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WidgetTileTimelineItem_ show() {
    super.show();
    return this;
  }

  @Override
  public WidgetTileTimelineItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * This is a plain read with no onMutation, so it can be called at any time without tripping
   * validation.
   */
  @NonNull
  public Attributes attributes() {
    return getAttributes();
  }

  public boolean highlighted() {
    return getHighlighted();
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener is called before the base handler, with this model and the same visibility
      // figures.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WidgetTileTimelineItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // As with onVisibilityChanged, the listener sees the event before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs first, so the unbound listener gets the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WidgetTileTimelineItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WidgetTileTimelineItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WidgetTileTimelineItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WidgetTileTimelineItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads forward to EpoxyModel and return this typed as the subclass, which keeps
   * chained calls on the item's own setters.
   */
  @Override
  public WidgetTileTimelineItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WidgetTileTimelineItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WidgetTileTimelineItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WidgetTileTimelineItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WidgetTileTimelineItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public WidgetTileTimelineItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
