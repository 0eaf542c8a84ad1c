/*
 * Implements the builder contract on top of AutocompleteCommandItem, which stores the row's text
 * and click listener, while this class holds up to four optional lifecycle listeners of its own.
 * Every setter that changes state calls onMutation() before writing, so Epoxy can reject changes
 * made after the model was added to a controller. handlePreBind and handlePostBind later check
 * that the state still matches what was recorded when the model was added. Bind, unbind and
 * visibility callbacks run a stored listener only when one is set. equals and hashCode compare
 * text by value but listeners only by whether they are present, which shapes how list diffing sees
 * a changed row.
 */
package com.velvotro.mobile.features.autocomplete.command;

import android.view.View;
import android.view.ViewParent;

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

public class AutocompleteCommandItem_ extends AutocompleteCommandItem implements GeneratedModel<AutocompleteCommandItem.Holder>, AutocompleteCommandItemBuilder {
  /**
   * The four listener fields start as null and are set back to null by reset(); a null field means
   * the matching callback is skipped.
   */
  private OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first, and only then is its state recorded, so
    // the later validation checks compare against the state it had when it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public AutocompleteCommandItem.Holder createNewHolder(ViewParent parent) {
    return new AutocompleteCommandItem.Holder();
  }

  /**
   * The id, layout, show and hide overrides add no logic of their own; they call the parent and
   * return this, so chained calls keep the concrete AutocompleteCommandItem_ type.
   */
  @Override
  public AutocompleteCommandItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ onBind(
      OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener) {
    // onMutation() runs before the field is written, so a change to a model that was already added
    // is caught before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteCommandItem_ onUnbind(
      OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteCommandItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteCommandItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The value is stored in the parent's property; the no-argument name() below reads it back, and
   * the same pairing holds for parameters, description and clickListener.
   */
  @Override
  public AutocompleteCommandItem_ name(@Nullable String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  @Nullable
  public String name() {
    return super.getName();
  }

  @Override
  public AutocompleteCommandItem_ parameters(@Nullable String parameters) {
    onMutation();
    super.setParameters(parameters);
    return this;
  }

  @Nullable
  public String parameters() {
    return super.getParameters();
  }

  @Override
  public AutocompleteCommandItem_ description(@Nullable String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  @Nullable
  public String description() {
    return super.getDescription();
  }

  @Override
  public AutocompleteCommandItem_ clickListener(@Nullable Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public AutocompleteCommandItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Unlike the text and listener setters, this one does not call onMutation() here and leaves
    // any such check to the parent.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, AutocompleteCommandItem.Holder holder,
      final int position) {
    // Runs before the view is bound and fails, giving the adapter position, if the model's state
    // no longer matches what was recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AutocompleteCommandItem.Holder holder, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is reported with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AutocompleteCommandItem.Holder holder) {
    // The parent unbinds first, so the listener sees the holder after the parent's own unbind work
    // is done.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AutocompleteCommandItem.Holder holder) {
    // Here the listener runs before the parent's handling, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AutocompleteCommandItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public AutocompleteCommandItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AutocompleteCommandItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AutocompleteCommandItem_ reset() {
    // Everything is cleared before super.reset(), so a reused model keeps nothing from its earlier
    // use: no listeners, no text and no click listener.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setName(null);
    super.setParameters(null);
    super.setDescription(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AutocompleteCommandItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AutocompleteCommandItem_ that = (AutocompleteCommandItem_) o;
    // Listeners count only by presence: two models with different non-null bound listeners are
    // equal, but one with a listener and one without are not.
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
    // Both names null counts as a match; one null and one set counts as a difference; otherwise
    // the strings are compared by value.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getParameters() != null ? !getParameters().equals(that.getParameters()) : that.getParameters() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    // As with the lifecycle listeners, only presence matters, so swapping one click lambda for
    // another does not make the models unequal.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 rather than its own hash, which keeps hashCode consistent with
    // equals; starting from a parent hash h, a set bound listener gives 31*h+1 and no listener
    // gives 31*h.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getParameters() != null ? getParameters().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click listener are left out; only the three text fields appear, followed
    // by the parent's own string.
    return "AutocompleteCommandItem_{" +
        "name=" + getName() +
        ", parameters=" + getParameters() +
        ", description=" + getDescription() +
        "}" + super.toString();
  }
}
