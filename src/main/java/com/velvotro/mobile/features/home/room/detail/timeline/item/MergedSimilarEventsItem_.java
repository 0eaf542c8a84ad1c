/*
 * Epoxy model for several similar timeline events merged into one line, built on
 * MergedSimilarEventsItem. Each setter calls onMutation before it stores its value through the
 * parent's setter and returns this; equals and hashCode describe the model for diffing, and the
 * optional listeners are called around bind, unbind and visibility changes.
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

/**
 * Implements GeneratedModel and the builder interface, so each chained setter returns this
 * concrete type.
 */
public class MergedSimilarEventsItem_ extends MergedSimilarEventsItem implements GeneratedModel<MergedSimilarEventsItem.Holder>, MergedSimilarEventsItemBuilder {
  /**
   * Optional callbacks, null until set and cleared by reset. They count in equals and hashCode only
   * by whether they are set.
   */
  private OnModelBoundListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MergedSimilarEventsItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base registers the model first; addWithDebugValidation then records its state for the
    // checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public MergedSimilarEventsItem.Holder createNewHolder(ViewParent parent) {
    // Each call gives a new Holder, whose view lookups are the ones declared in
    // MergedSimilarEventsItem.Holder.
    return new MergedSimilarEventsItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MergedSimilarEventsItem.Holder object,
      final int position) {
    // Runs before bind and fails if the model's state differs from what addWithDebugValidation
    // recorded. This catches setters called after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MergedSimilarEventsItem.Holder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model trips
    // the "changed during the bind call" validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MergedSimilarEventsItem_ onBind(OnModelBoundListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> listener) {
    // onMutation runs before the listener is stored, and every setter here follows that order.
    // Because equals and hashCode see only whether a listener is set, swapping one listener for
    // another leaves them unchanged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MergedSimilarEventsItem_ onUnbind(OnModelUnboundListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MergedSimilarEventsItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MergedSimilarEventsItem_ onVisibilityChanged(OnModelVisibilityChangedListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MergedSimilarEventsItem.Holder object) {
    // The listener is told only after the base has unbound the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MergedSimilarEventsItem.Holder object) {
    // Here the listener runs before the base, which is the reverse of unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MergedSimilarEventsItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The four visibility figures go to the listener unchanged, before the base receives them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MergedSimilarEventsItem_ attributes(@NonNull MergedSimilarEventsItem.Attributes attributes) {
    onMutation();
    // Stores the value through the Kotlin setter after onMutation. The value must be non-null,
    // because the property is a non-null lateinit.
    super.setAttributes(attributes);
    return this;
  }

  public @NonNull MergedSimilarEventsItem.Attributes attributes() {
    // Reads through the Kotlin getter, which throws if attributes was never set.
    return super.getAttributes();
  }

  @Override
  public MergedSimilarEventsItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public MergedSimilarEventsItem_ leftGuideline(int leftGuideline) {
    onMutation();
    // The guideline value also enters hashCode as a plain int.
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public MergedSimilarEventsItem_ id(long id) {
    // The id overloads make no onMutation call of their own; they only narrow the return type.
    super.id(id);
    return this;
  }

  @Override
  public MergedSimilarEventsItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MergedSimilarEventsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MergedSimilarEventsItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MergedSimilarEventsItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MergedSimilarEventsItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MergedSimilarEventsItem_ layout(@LayoutRes int layoutRes) {
    // Like the id overloads, layout, spanSizeOverride, show and hide only forward to the base and
    // return this.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MergedSimilarEventsItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MergedSimilarEventsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MergedSimilarEventsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MergedSimilarEventsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MergedSimilarEventsItem_ reset() {
    // Listeners and properties go back to null, false and 0 before the base resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Assigns the field directly, not through setAttributes, so no onMutation call happens. The
    // property then reads as unset until attributes is called again.
    super.attributes = null;
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also admits subclasses, and super.equals then compares the base model's own
    // fields.
    if (!(o instanceof MergedSimilarEventsItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MergedSimilarEventsItem_ that = (MergedSimilarEventsItem_) o;
    // Listeners, and attributes that are not hashed, compare by presence only.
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
    // Attributes is a data class, so this compares summary, isCollapsed, mergeData, avatarRenderer
    // and the onCollapsedStateChanged function. A newly created lambda is a different object and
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
    // Each step multiplies by 31 and adds one field, in the order equals checks them. With no
    // listeners set, each listener step gives 31 × previous + 0; highlighted adds 1 when true; a
    // leftGuideline of 16 adds 16 at the last step.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    _result = 31 * _result + (getHighlighted() ? 1 : 0);
    _result = 31 * _result + getLeftGuideline();
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base model's own toString is appended after the
    // closing brace.
    return "MergedSimilarEventsItem_{"
        + "attributes=" + getAttributes()
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + "}" + super.toString();
  }
}
