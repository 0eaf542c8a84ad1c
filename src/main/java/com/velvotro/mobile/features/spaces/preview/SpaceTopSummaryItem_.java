/*
 * Subclass of SpaceTopSummaryItem that Epoxy controllers build with. It adds chaining setters for
 * topic and formattedMemberCount, hooks for bind, unbind and visibility listeners, and overrides
 * that return this type so calls can be chained. Each setter calls onMutation before it changes a
 * field, and the pre-bind and post-bind checks compare the model with its state when it was added.
 * Changes made after adding therefore show up as validation errors. equals and hashCode cover both
 * attributes and whether each listener is set, which Epoxy uses in its diff to decide whether an
 * item must be rebound.
 */
package com.velvotro.mobile.features.spaces.preview;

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
 * Generated file. Do not modify!
 */
public class SpaceTopSummaryItem_ extends SpaceTopSummaryItem implements GeneratedModel<SpaceTopSummaryItem.Holder>, SpaceTopSummaryItemBuilder {
  /**
   * Set only through onBind; null means no callback. equals and hashCode count only whether it is
   * set.
   */
  private OnModelBoundListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SpaceTopSummaryItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model as added, so the validate checks below can compare later state against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceTopSummaryItem.Holder object, final int position) {
    // Runs before bind. If an attribute changed between addTo and now, the check reports it with
    // this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceTopSummaryItem.Holder object, int position) {
    // The bound listener runs after bind, and the check runs once more after it, so a change made
    // by bind or by the listener is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public SpaceTopSummaryItem_ onBind(OnModelBoundListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener) {
    // onMutation comes first, so setting a listener after the model was added is flagged like any
    // other change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SpaceTopSummaryItem_ onUnbind(OnModelUnboundListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SpaceTopSummaryItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SpaceTopSummaryItem_ onVisibilityChanged(OnModelVisibilityChangedListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceTopSummaryItem.Holder object) {
    super.unbind(object);
    // The base unbind runs before the unbound listener is told.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SpaceTopSummaryItem.Holder object) {
    // Here the listener is told before the base handler runs, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SpaceTopSummaryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Null is accepted, and a null topic is hidden when bound.
   */
  public SpaceTopSummaryItem_ topic(@Nullable String topic) {
    onMutation();
    super.setTopic(topic);
    return this;
  }

  @Nullable
  public String topic() {
    return super.getTopic();
  }

  public SpaceTopSummaryItem_ formattedMemberCount(@NonNull String formattedMemberCount) {
    onMutation();
    // The Kotlin setter of a lateinit property rejects null, so only a non-null count gets through
    // here.
    super.setFormattedMemberCount(formattedMemberCount);
    return this;
  }

  @NonNull
  public String formattedMemberCount() {
    // Reading before any value was set throws, because the backing property is lateinit.
    return super.getFormattedMemberCount();
  }

  /**
   * Each id overload only narrows the return type. Epoxy matches models between builds by id, so
   * each item needs one that stays the same.
   */
  @Override
  public SpaceTopSummaryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceTopSummaryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceTopSummaryItem.Holder createNewHolder(ViewParent parent) {
    // A new holder for each view created; its views are looked up by the ids declared in Holder.
    return new SpaceTopSummaryItem.Holder();
  }

  /**
   * Clears all four listeners and both attributes, then lets the base reset the rest.
   * formattedMemberCount is cleared through its field, because its setter takes only non-null
   * values.
   */
  @Override
  public SpaceTopSummaryItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTopic(null);
    super.formattedMemberCount = null;
    super.reset();
    return this;
  }

  /**
   * Because listeners are compared only as set or unset, two models that differ only in the
   * listener instance are equal, and swapping a lambda does not force a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpaceTopSummaryItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpaceTopSummaryItem_ that = (SpaceTopSummaryItem_) o;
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
    // Null-aware comparison: two null topics count as equal, and null against a value does not.
    if ((getTopic() != null ? !getTopic().equals(that.getTopic()) : that.getTopic() != null)) {
      return false;
    }
    if ((getFormattedMemberCount() != null ? !getFormattedMemberCount().equals(that.getFormattedMemberCount()) : that.getFormattedMemberCount() != null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same fields as equals, each by multiplying by 31 and adding. For example, a set
   * bound listener adds 1 at its step, and the five later steps multiply that 1 by 31 each time.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getTopic() != null ? getTopic().hashCode() : 0);
    _result = 31 * _result + (getFormattedMemberCount() != null ? getFormattedMemberCount().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows both attributes, then appends the base description.
    return "SpaceTopSummaryItem_{" +
        "topic=" + getTopic() +
        ", formattedMemberCount=" + getFormattedMemberCount() +
        "}" + super.toString();
  }
}
