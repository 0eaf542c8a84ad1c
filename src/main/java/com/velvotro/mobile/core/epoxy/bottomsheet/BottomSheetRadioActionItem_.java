/*
 * Extends the radio row model with the chainable setters of its builder, four optional lifecycle
 * and visibility listeners, and the checks that tie the model to a controller. addTo adds the
 * model and then records it for validation. handlePreBind and handlePostBind run before and after
 * bind to report changes made after adding. unbind and the visibility callbacks pass events on to
 * the matching listener. equals and hashCode compare attribute values but compare listeners only
 * by whether they are set. reset returns every field to its default.
 */
package com.velvotro.mobile.core.epoxy.bottomsheet;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every setter calls onMutation() first and returns this model, so calls chain and a change made after
 * the model was added to a controller is caught.
 */
public class BottomSheetRadioActionItem_ extends BottomSheetRadioActionItem implements GeneratedModel<BottomSheetRadioActionItem.Holder>, BottomSheetRadioActionItemBuilder {
  /**
   * The four listener fields start as null. A null field means the matching callback below skips
   * the call.
   */
  public OnModelBoundListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BottomSheetRadioActionItem_() {
  }

  public BottomSheetRadioActionItem_(int unused) {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, so it is already in the controller when addWithDebugValidation
    // records its state for the validateStateHasNotChangedSinceAdded checks below.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BottomSheetRadioActionItem.Holder createNewHolder(ViewParent parent) {
    // parent is not used. The Holder finds its views through its bind(...) properties.
    return new BottomSheetRadioActionItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BottomSheetRadioActionItem.Holder object, final int position) {
    // Runs before bind and reports a change made between addTo and binding. position is passed
    // along for the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BottomSheetRadioActionItem.Holder object, int position) {
    // The bound listener runs before the check below, so a change it makes to the model is also
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check catches changes made during bind itself, which the pre-bind check cannot
    // see.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BottomSheetRadioActionItem_ onBind(OnModelBoundListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> listener) {
    onMutation();
    // Replaces any earlier listener. Passing null removes it, and handlePostBind then skips the
    // call.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ onUnbind(OnModelUnboundListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> listener) {
    onMutation();
    // Passing null removes the unbind callback; unbind then does only the base work.
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BottomSheetRadioActionItem.Holder object) {
    // The base unbind runs first, so the listener sees the holder after the superclass has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BottomSheetRadioActionItem.Holder object) {
    // Unlike unbind, the listener here runs before the base handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final BottomSheetRadioActionItem.Holder object) {
    // The four measurements are passed to the listener as received, before the base class handles
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BottomSheetRadioActionItem_ titleRes(@Nullable @StringRes Integer titleRes) {
    onMutation();
    // A non-null id takes priority over title in bind. Setting null makes bind use title again.
    this.titleRes = titleRes;
    return this;
  }

  @Nullable
  public @StringRes Integer titleRes() {
    return titleRes;
  }

  @Override
  public BottomSheetRadioActionItem_ title(@Nullable String title) {
    onMutation();
    // Used only while titleRes is null.
    this.title = title;
    return this;
  }

  @Nullable
  public String title() {
    return title;
  }

  @Override
  public BottomSheetRadioActionItem_ description(@Nullable String description) {
    onMutation();
    // A null or empty value makes bind hide the description view.
    this.description = description;
    return this;
  }

  @Nullable
  public String description() {
    return description;
  }

  @Override
  public BottomSheetRadioActionItem_ selected(boolean selected) {
    onMutation();
    // bind copies this into the radio button's checked state.
    this.selected = selected;
    return this;
  }

  public boolean selected() {
    return selected;
  }

  @Override
  public BottomSheetRadioActionItem_ listener(@NonNull Function1<? super View, Unit> listener) {
    onMutation();
    // Goes through the Kotlin property setter, because listener is a lateinit property and has no
    // @JvmField.
    setListener(listener);
    return this;
  }

  @NonNull
  public Function1<? super View, Unit> listener() {
    // Reading this before any listener(...) call throws, because the property is lateinit.
    return getListener();
  }

  @Override
  public BottomSheetRadioActionItem_ id(long id) {
    // Each id overload hands its arguments to EpoxyModel.id and returns this class, so a chain can
    // go on to this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ layout(@LayoutRes int layoutRes) {
    // Passes the layout id to EpoxyModel.layout and returns this class for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // A null callback is accepted and passed to the base class unchanged.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ show() {
    // show, show(boolean) and hide pass through to EpoxyModel and only narrow the return type.
    super.show();
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ reset() {
    // Clears the listeners and resets the attributes to their declared Kotlin defaults, including
    // selected = false, before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.titleRes = null;
    this.title = null;
    this.description = null;
    this.selected = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The checks go in order: identity, then type, then base-class state, and only then the
    // attributes of this model.
    if (o == this) {
      return true;
    }
    if (!(o instanceof BottomSheetRadioActionItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetRadioActionItem_ that = (BottomSheetRadioActionItem_) o;
    // Listeners are compared only by whether they are set, so two models with different lambdas
    // compare equal. Replacing one listener with another does not count as a change.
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
    // The title resource, title, description and selected are compared by value, with null equal
    // only to null.
    if (titleRes != null ? !titleRes.equals(that.titleRes) : that.titleRes != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // hashCode uses the same fields as equals. For example, with base hash h and only the bound
    // listener set, the result after this line is 31h + 1, whatever lambda is stored.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (titleRes != null ? titleRes.hashCode() : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (description != null ? description.hashCode() : 0);
    // selected adds 1 when true and 0 when false, the same way the listener flags do.
    _result = 31 * _result + (selected ? 1 : 0);
    _result = 31 * _result + (getListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The listeners are left out. Base-class state is added after the closing brace.
    return "BottomSheetRadioActionItem_{"
        + "titleRes=" + titleRes
        + ", title=" + title
        + ", description=" + description
        + ", selected=" + selected
        + "}" + super.toString();
  }
}
