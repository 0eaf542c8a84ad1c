/*
 * Extends PollTypeSelectionItem into a chainable builder that also carries optional bound, unbound
 * and visibility listeners. Each setter calls onMutation before changing a field and returns this,
 * so calls chain. addTo registers the model with a controller, and handlePreBind and
 * handlePostBind then check that its state is unchanged, so the model must be fully set up before
 * it is added and must not change while bound. equals and hashCode decide whether Epoxy sees a
 * change, and they count listeners only as present or absent.
 */
package com.velvotro.mobile.features.poll.create;

import android.view.ViewParent;
import android.widget.RadioGroup;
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
import org.gallarel.android.sdk.api.session.room.model.message.PollType;

/**
 * Generated file. Do not modify!
 */
public class PollTypeSelectionItem_ extends PollTypeSelectionItem implements GeneratedModel<PollTypeSelectionItem.Holder>, PollTypeSelectionItemBuilder {
  /**
   * The four listener fields start null, are set through onBind, onUnbind,
   * onVisibilityStateChanged and onVisibilityChanged, and are cleared by reset.
   */
  private OnModelBoundListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PollTypeSelectionItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the base model note this controller, so the later validations can compare against the
    // state the model had when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PollTypeSelectionItem.Holder object,
      final int position) {
    // Reports this message if a setter ran after addTo, because the view would then show values
    // the controller never diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PollTypeSelectionItem.Holder object, int position) {
    // The bound listener runs after bind has filled the holder, and the check after it also
    // catches a listener that changes the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PollTypeSelectionItem_ onBind(OnModelBoundListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> listener) {
    // onMutation comes before each assignment so the base model can reject a change made after the
    // model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollTypeSelectionItem_ onUnbind(OnModelUnboundListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollTypeSelectionItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollTypeSelectionItem_ onVisibilityChanged(OnModelVisibilityChangedListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PollTypeSelectionItem.Holder object) {
    // super.unbind first detaches the radio group listener, so the unbound listener sees a holder
    // that is already cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PollTypeSelectionItem.Holder object) {
    // The listener hears the new state before the base model handles it, and onVisibilityChanged
    // keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PollTypeSelectionItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PollTypeSelectionItem_ pollType(@NonNull PollType pollType) {
    // bind reads pollType, so every model must set it before it is bound.
    onMutation();
    super.setPollType(pollType);
    return this;
  }

  @NonNull
  public PollType pollType() {
    return super.getPollType();
  }

  /**
   * The listener may be null, and bind then leaves the group with no listener.
   */
  @Override
  public PollTypeSelectionItem_ pollTypeChangedListener(@Nullable RadioGroup.OnCheckedChangeListener pollTypeChangedListener) {
    onMutation();
    super.setPollTypeChangedListener(pollTypeChangedListener);
    return this;
  }

  @Nullable
  public RadioGroup.OnCheckedChangeListener pollTypeChangedListener() {
    return super.getPollTypeChangedListener();
  }

  /**
   * Each id, layout and display overload passes its arguments to the base model and returns this,
   * so a chain keeps the PollTypeSelectionItem_ type.
   */
  @Override
  public PollTypeSelectionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PollTypeSelectionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PollTypeSelectionItem.Holder createNewHolder(ViewParent parent) {
    return new PollTypeSelectionItem.Holder();
  }

  @Override
  public PollTypeSelectionItem_ reset() {
    // Returns the model to its unset state by clearing the listeners, pollType and the change
    // listener before the base reset. pollType must then be set again before the model is bound.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.pollType = null;
    super.setPollTypeChangedListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PollTypeSelectionItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PollTypeSelectionItem_ that = (PollTypeSelectionItem_) o;
    // Listeners count only by presence. Two models whose bound listeners are different objects are
    // still equal, so swapping one listener for another does not by itself make Epoxy rebind.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    // pollType is the only attribute compared by value, so a model with the closed type differs
    // from one with the open type.
    if ((getPollType() != null ? !getPollType().equals(that.getPollType()) : that.getPollType() != null)) {
      return false;
    }
    // The change listener also counts only by presence, like the listeners above.
    if (((getPollTypeChangedListener() == null) != (that.getPollTypeChangedListener() == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 0 or 1, and pollType adds its own hash. For a base hash h
    // with only a bound listener set, the first step gives 31h + 1, and the next step, with no
    // unbound listener, gives 31(31h + 1).
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getPollType() != null ? getPollType().hashCode() : 0);
    _result = 31 * _result + (getPollTypeChangedListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the two attributes, then appends the base model's own text.
    return "PollTypeSelectionItem_{" +
        "pollType=" + getPollType() +
        ", pollTypeChangedListener=" + getPollTypeChangedListener() +
        "}" + super.toString();
  }
}
