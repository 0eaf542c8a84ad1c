/*
 * Concrete Epoxy model for an action row, built on ActionItem. Every content or listener setter
 * calls onMutation first, so Epoxy can detect edits made after the model joined a controller;
 * handlePreBind and handlePostBind repeat that check with their own messages. Bind, unbind and
 * visibility callbacks forward to the stored listeners. equals and hashCode compare title and icon
 * by value, but listeners and the click action only by whether they are set, so diffing treats a
 * replaced lambda as no change.
 */
package com.velvotro.mobile.features.userdirectory;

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

public class ActionItem_ extends ActionItem implements GeneratedModel<ActionItem.Holder>, ActionItemBuilder {
  /**
   * Each listener field is null until its setter runs; reset clears all four.
   */
  private OnModelBoundListener<ActionItem_, ActionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ActionItem_, ActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy record the model's state at add time, the baseline that the validate calls in
    // handlePreBind and handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ActionItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ActionItem_ that = (ActionItem_) o;
    // Listeners count only by whether they are set: two models with different non-null listeners
    // are equal, so swapping a listener alone does not make Epoxy rebind the row.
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
    // Title is compared by value; a null title equals only another null title.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getActionIconRes() != null ? !getActionIconRes().equals(that.getActionIconRes()) : that.getActionIconRes() != null) {
      return false;
    }
    // Same presence-only rule as the listeners: a new clickAction lambda on each build does not
    // count as a change.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and clickAction adds 1 if set and 0 if not, while title and
    // icon add their own hashes. Example: take two models alike except that one has a bound
    // listener. That listener adds 1 at the first step, which the six later multiplications by 31
    // carry forward, so the two hashes differ by 31 to the sixth power, with int overflow
    // wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getActionIconRes() != null ? getActionIconRes().hashCode() : 0);
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints title and icon only, then the superclass string; listeners and the click action are
    // left out.
    return "ActionItem_{"
        + "title=" + getTitle()
        + ", actionIconRes=" + getActionIconRes()
        + "}"
        + super.toString();
  }

  @Override
  public ActionItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; the parent view is not used.
    return new ActionItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ActionItem.Holder objectToBind,
      final int position) {
    // Epoxy compares the current hash with the one kept in addTo and throws with this message if
    // they differ, catching edits made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ActionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ActionItem_ onBind(OnModelBoundListener<ActionItem_, ActionItem.Holder> listener) {
    // onMutation runs before the field changes, so a model already in a controller is checked
    // before it is edited.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionItem_ onUnbind(OnModelUnboundListener<ActionItem_, ActionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionItem_ reset() {
    // Clears the fields this class adds before super.reset restores the base model state; returns
    // this for chaining.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setTitle(null);
    setActionIconRes(null);
    setClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public ActionItem_ title(@Nullable String title) {
    onMutation();
    setTitle(title);
    return this;
  }

  @Override
  public ActionItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ActionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ActionItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Getter overload: with no argument it reads the field, with one it sets it.
   */
  public @Nullable String title() {
    return getTitle();
  }

  @Override
  public ActionItem_ actionIconRes(@DrawableRes @Nullable Integer actionIconRes) {
    onMutation();
    setActionIconRes(actionIconRes);
    return this;
  }

  public @DrawableRes @Nullable Integer actionIconRes() {
    return getActionIconRes();
  }

  @Override
  public ActionItem_ clickAction(@Nullable Function1<? super View, Unit> clickAction) {
    onMutation();
    setClickAction(clickAction);
    return this;
  }

  public @Nullable Function1<? super View, Unit> clickAction() {
    return getClickAction();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActionItem.Holder holder) {
    // The field is read once into a local, so the null check and the call use the same listener;
    // the stored listener runs before the superclass handler.
    OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ActionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(ActionItem.Holder holder) {
    // Unlike bind, the superclass unbind runs first and the listener is told afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ActionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ActionItem.Holder holder) {
    // Same order as onVisibilityChanged: stored listener first, then the superclass.
    OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ActionItem_ id(long id) {
    // The id overloads only delegate and narrow the return type to ActionItem_ for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ActionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActionItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActionItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ActionItem_ id(@Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public void handlePostBind(ActionItem.Holder holder, int position) {
    // The bound listener sees the holder after binding; the later check then catches any edit made
    // during bind, including one made by this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
