/*
 * Keeps the row's data in TermItem's fields and adds four optional lifecycle listener slots. Every
 * field and listener setter calls onMutation() before it writes. A change made after addTo
 * therefore fails the checks in handlePreBind and handlePostBind. equals and hashCode compare
 * name, description and checked by value, and they compare listeners only by whether each one is
 * set. This decides when Epoxy rebinds a row. reset() sets every field and slot back to its
 * default so the instance can be filled again.
 */
package com.velvotro.mobile.features.terms;

import android.view.View;
import android.view.ViewParent;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for one term row of the review-terms list. It adds chainable setters, optional lifecycle listeners, and the
 * equals/hashCode that Epoxy uses to decide whether a row must be rebound.
 */
public class TermItem_ extends TermItem implements GeneratedModel<TermItem.Holder>, TermItemBuilder {
  /**
   * Null means no callback; set through onBind and called from handlePostBind with the row's
   * adapter position.
   */
  private OnModelBoundListener<TermItem_, TermItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called from unbind only after TermItem's own unbind has run.
   */
  private OnModelUnboundListener<TermItem_, TermItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged and notified before TermItem's handler.
   */
  private OnModelVisibilityStateChangedListener<TermItem_, TermItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged and given the visible fractions and pixel sizes before
   * TermItem's handler.
   */
  private OnModelVisibilityChangedListener<TermItem_, TermItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already added; Epoxy then records its state for the
    // later "changed since added" checks.
    addWithDebugValidation(controller);
  }

  public boolean checked() {
    return super.getChecked();
  }

  @Nullable
  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }


  @Override
  public TermItem.Holder createNewHolder(ViewParent parent) {
    // A new holder is made per created view; TermItem.Holder carries the view references.
    return new TermItem.Holder();
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePostBind(final TermItem.Holder holder, int position) {
    // The listener runs before the validation, so a listener that changes the model during bind
    // trips the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePreBind(final EpoxyViewHolder viewHolder, final TermItem.Holder holder,
      final int position) {
    // Before any view work, confirms that nothing changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TermItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TermItem_ onBind(
      OnModelBoundListener<TermItem_, TermItem.Holder> onModelBoundListener) {
    // onMutation() comes before the store, so setting a listener on an added model counts as a
    // change, like any field setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public TermItem_ onUnbind(
      OnModelUnboundListener<TermItem_, TermItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public TermItem_ reset() {
    // All four listener slots and all five TermItem fields go back to null or false before
    // EpoxyModel's own reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChecked(false);
    super.setName(null);
    super.setDescription(null);
    super.setCheckChangeListener(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public TermItem_ description(@Nullable String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  @Nullable
  public String description() {
    return super.getDescription();
  }

  @Override
  public TermItem_ name(@Nullable String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  @Nullable
  public String name() {
    return super.getName();
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public TermItem_ checkChangeListener(
      @Nullable OnModelCheckedChangeListener<TermItem_, TermItem.Holder> checkChangeListener) {
    onMutation();
    // Null clears the field. Otherwise the model-aware listener is wrapped into a plain checkbox
    // listener that passes this model along with each change.
    if (checkChangeListener == null) {
      super.setCheckChangeListener(null);
    } else {
      super.setCheckChangeListener(new WrappedEpoxyModelCheckedChangeListener<TermItem_, TermItem.Holder>(checkChangeListener));
    }
    return this;
  }

  @Override
  public TermItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TermItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TermItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(TermItem.Holder holder) {
    // The subclass listener comes second, after TermItem has handled the unbind.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TermItem.Holder holder) {
    // The listener is told first, then TermItem handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TermItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public TermItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public TermItem_ checkChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener checkChangeListener) {
    onMutation();
    // This overload stores the checkbox listener as given, while the other overload wraps a
    // model-aware one. Both write the same field, so the last call wins.
    super.setCheckChangeListener(checkChangeListener);
    return this;
  }

  @Nullable
  public CompoundButton.OnCheckedChangeListener checkChangeListener() {
    return super.getCheckChangeListener();
  }

  @Override
  public TermItem_ clickListener(@Nullable Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public TermItem_ checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  @Override
  public TermItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TermItem_, TermItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public TermItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TermItem_, TermItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public TermItem_ id(long id) {
    // Each id overload hands off to EpoxyModel and returns this so calls chain; Epoxy matches rows
    // across builds by this id.
    super.id(id);
    return this;
  }

  @Override
  public TermItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TermItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TermItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TermItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TermItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof also admits subclasses of TermItem_, which are then compared field by field
    // below.
    if (!(o instanceof TermItem_)) return false;
    if (!super.equals(o)) return false;
    TermItem_ that = (TermItem_) o;
    // Listeners count only as present or absent. Two models with different lambdas are still
    // equal, so swapping a listener alone does not rebind the row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getChecked() != that.getChecked()) return false;
    // Null-safe comparison: two null names are equal, a null and a non-null name are not.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) return false;
    // The checkbox and click listeners are also compared by presence only, as the lifecycle slots
    // are.
    if ((getCheckChangeListener() == null) != (that.getCheckChangeListener() == null)) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Must mirror equals: listeners add only 1 or 0. Each step is result = 31 * result + term. For
    // example, a step starting at 0 with name "A" gives 65.
    int result = super.hashCode();
    // Worked step: if super.hashCode() is 2 and a bound listener is set, this gives 31 * 2 + 1 =
    // 63; without one it gives 62.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // checked adds 1 or 0, matching the boolean comparison in equals.
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getCheckChangeListener() != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener and the four lifecycle listeners are left out; EpoxyModel's own string is
    // appended after the closing brace.
    return "TermItem_{"
        + "checked=" + getChecked()
        + ", name=" + getName()
        + ", description=" + getDescription()
        + ", checkChangeListener=" + getCheckChangeListener()
        + "}"
        + super.toString();
  }
}
