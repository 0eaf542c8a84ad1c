/*
 * Epoxy model for a contact detail row that adds listener slots and chainable setters on top of
 * ContactDetailItem. Content and listener setters call onMutation before writing. addTo registers
 * the model with debug validation so that handlePreBind and handlePostBind can detect changes made
 * after adding or during binding. equals and hashCode decide when two builds of the row count as
 * the same: the text fields are compared by value, while listeners count only by being present or
 * absent. reset clears everything so the instance can be filled again.
 */
package com.velvotro.mobile.features.contactsbook;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ContactDetailItem_ extends ContactDetailItem
    implements GeneratedModel<ContactDetailItem.Holder>, ContactDetailItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityChanged and
   * onVisibilityStateChanged; each is invoked only when non-null.
   */
  private OnModelBoundListener<ContactDetailItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ContactDetailItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ContactDetailItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ContactDetailItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Registers with debug validation after the superclass add, giving the later
   * validateStateHasNotChangedSinceAdded checks a baseline to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * super.equals decides base model fields first. The four listeners and the click listener are
   * compared only by null-ness, so two models with different but non-null click lambdas are equal.
   * threePid and matrixId are compared with equals, and two nulls count as a match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContactDetailItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContactDetailItem_ that = (ContactDetailItem_) o;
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
    if (getThreePid() != null ? !getThreePid().equals(that.getThreePid()) : that.getThreePid() != null) {
      return false;
    }
    if (getMatrixId() != null ? !getMatrixId().equals(that.getMatrixId()) : that.getMatrixId() != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not, so the hash changes when a listener
   * is added or removed but not when one lambda replaces another. Each step multiplies by 31 and
   * adds a term. With every listener and both strings null, the result is super.hashCode()
   * multiplied by 31 seven times, with int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getThreePid() != null ? getThreePid().hashCode() : 0);
    result = 31 * result + (getMatrixId() != null ? getMatrixId().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Lists only the two text fields, leaving listeners out, and then appends the base model's text.
   */
  @Override
  public String toString() {
    return "ContactDetailItem_{" +
        "threePid=" + getThreePid() +
        ", matrixId=" + getMatrixId() +
        "}" + super.toString();
  }

  /**
   * The parent is not used; every call returns a fresh Holder.
   */
  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * onMutation runs before the write so Epoxy can flag a change made to a model after it was added
   * to a controller.
   */
  @Override
  public ContactDetailItem_ clickListener(@Nullable Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * hide and show only forward to the superclass, narrowing the return type so chained calls stay
   * on ContactDetailItem_.
   */
  @Override
  public ContactDetailItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContactDetailItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ContactDetailItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContactDetailItem_ threePid(@NonNull String threePid) {
    onMutation();
    super.setThreePid(threePid);
    return this;
  }

  @Override
  public ContactDetailItem_ matrixId(@Nullable String matrixId) {
    onMutation();
    super.setMatrixId(matrixId);
    return this;
  }

  /**
   * The id, layout and spanSizeOverride overloads likewise forward and return this, and they do
   * not call onMutation here.
   */
  @Override
  public ContactDetailItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContactDetailItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContactDetailItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContactDetailItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContactDetailItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContactDetailItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContactDetailItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContactDetailItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Setting a listener counts as a mutation because whether it is present feeds into equals and
   * hashCode.
   */
  @Override
  public ContactDetailItem_ onBind(
      OnModelBoundListener<ContactDetailItem_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ContactDetailItem_ onUnbind(
      OnModelUnboundListener<ContactDetailItem_, Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ContactDetailItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactDetailItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ContactDetailItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactDetailItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Runs before binding and fails if the model no longer matches the state recorded when it was
   * added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The user listener is notified before the superclass handler; onVisibilityChanged below uses
   * the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The bound listener runs before validation, so a listener that mutates the model triggers the
   * "during the bind call" failure.
   */
  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Unlike binding, the superclass unbind runs first and the listener is told afterwards.
   */
  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Clears the listeners, then the content through the plain setters so onMutation is not
   * triggered, and finally lets super.reset clear the base state.
   */
  @Override
  public ContactDetailItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setThreePid(null);
    this.setMatrixId(null);
    this.setClickListener(null);
    super.reset();
    return this;
  }

  /**
   * These getters share the builder methods' names and read the same backing properties.
   */
  public @Nullable Function1<? super View, Unit> clickListener() {
    return getClickListener();
  }

  public @Nullable String matrixId() {
    return getMatrixId();
  }

  public @NonNull String threePid() {
    return getThreePid();
  }
}
