/*
 * Epoxy model for one row in the third-party identifier settings list. It extends ThreePidItem
 * with chained setters for the title, the icon and the delete listener, and with four optional
 * lifecycle listeners. Each property setter and listener setter calls onMutation before it writes,
 * and the bind hooks check that nothing changed since addTo, so all values must be set before the
 * model is added. equals and hashCode compare title and icon by value, but they only check whether
 * each listener is present. reset nulls the four listener fields and the three properties, then
 * runs the base reset.
 */
package com.velvotro.mobile.features.settings.threepids;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file.
 *
 * @see ThreePidItem
 */
public class ThreePidItem_ extends ThreePidItem implements GeneratedModel<ThreePidItem.Holder>, ThreePidItemBuilder {
  /**
   * Each of the four listener fields starts null and changes only through its chained setter or
   * reset; while it is null, the matching callback is skipped.
   */
  private OnModelBoundListener<ThreePidItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ThreePidItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ThreePidItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ThreePidItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo registers the model with the controller, and addWithDebugValidation records its
   * state; the pre-bind and post-bind checks below compare against that record.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ThreePidItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ThreePidItem_ that = (ThreePidItem_) o;
    // Listeners are compared only by whether they are null, so replacing one non-null lambda with
    // another leaves two models equal and does not by itself cause a rebind.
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
    // Title and icon use value equality, and a null value matches only another null.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getIconResId() != null ? !getIconResId().equals(that.getIconResId()) : that.getIconResId() != null) {
      return false;
    }
    // The delete listener follows the same presence-only rule as the lifecycle listeners.
    if ((getDeleteClickListener() == null) != (that.getDeleteClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: each listener adds 1 if set and 0 if not. For
    // example, with base hash h and only the bound listener set, the first step gives 31*h+1, and
    // each later null field multiplies by 31 and adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getIconResId() != null ? getIconResId().hashCode() : 0);
    result = 31 * result + (getDeleteClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only title and icon, then appends the base model's text; the listeners are left out.
    return "ThreePidItem_{"
        + "title=" + getTitle()
        + ", iconResId=" + getIconResId()
        + "}"
        + super.toString();
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder starts empty and Epoxy fills it when it binds the view.
    return new Holder();
  }

  @Override
  public ThreePidItem_ deleteClickListener(
      @Nullable Function1<? super View, Unit> deleteClickListener) {
    // onMutation comes before the write so the base model can detect a change made after the model
    // was added to a controller.
    onMutation();
    super.setDeleteClickListener(deleteClickListener);
    return this;
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the validation, so a listener that changes the model makes
    // the check below fail at this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Catches changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ThreePidItem_ hide() {
    // Like show, layout, spanSizeOverride and the id overloads, this delegates to the base class
    // and returns this so that chained calls keep the ThreePidItem_ type.
    super.hide();
    return this;
  }

  @Override
  public ThreePidItem_ iconResId(@Nullable @DrawableRes Integer iconResId) {
    onMutation();
    super.setIconResId(iconResId);
    return this;
  }

  @Override
  public ThreePidItem_ onBind(
      OnModelBoundListener<ThreePidItem_, Holder> onModelBoundListener_epoxyGeneratedModel_) {
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public ThreePidItem_ onUnbind(
      OnModelUnboundListener<ThreePidItem_, Holder> onModelUnboundListener_epoxyGeneratedModel_) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public ThreePidItem_ reset() {
    // Clears the listeners and properties first, then lets the base class reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setIconResId(null);
    super.setDeleteClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public ThreePidItem_ title(@Nullable String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public ThreePidItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ThreePidItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ThreePidItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Plain reads through the base getter; unlike the setter, it does not call onMutation.
   */
  @Nullable
  public Function1<? super View, Unit> deleteClickListener() {
    return super.getDeleteClickListener();
  }

  @DrawableRes
  @Nullable
  public Integer iconResId() {
    return super.getIconResId();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    // The user listener sees the visibility change before the base class handles it;
    // onVisibilityStateChanged below uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ThreePidItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public String title() {
    return super.getTitle();
  }

  @Override
  public void unbind(Holder object) {
    // Unlike bind, the base unbind runs first and the unbound listener is called afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ThreePidItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ThreePidItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel_) {
    onMutation();
    // Setting the visibility listener counts as a mutation, just like setting a property.
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public ThreePidItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThreePidItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public ThreePidItem_ id(long id) {
    // The numeric and text overloads all let the base class derive the model id; only the return
    // type is narrowed here.
    super.id(id);
    return this;
  }

  @Override
  public ThreePidItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ThreePidItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ThreePidItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ThreePidItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ThreePidItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
