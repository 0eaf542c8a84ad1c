/*
 * Wraps NoticeItem as an Epoxy model with chained setters for its attributes, highlight flag and
 * left guideline, plus optional bind, unbind and visibility listeners. Every setter calls
 * onMutation before it stores its value, and the bind hooks check that the model's state has not
 * changed since it was added to a controller. equals and hashCode cover those three values and
 * only whether each listener is present, so the controller's diffing treats a model as changed
 * only when one of them differs. reset returns every field to its default before handing off to
 * the base reset.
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

public class NoticeItem_ extends NoticeItem implements GeneratedModel<NoticeItem.Holder>, NoticeItemBuilder {
  /**
   * The four listener fields are set only through the chained on* methods and cleared by reset;
   * equality looks only at whether each one is null.
   */
  private OnModelBoundListener<NoticeItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NoticeItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NoticeItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NoticeItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base add runs first, then the debug-validation add, so the validate calls in the bind
    // hooks have a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NoticeItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NoticeItem_ that = (NoticeItem_) o;
    // Listeners are compared by presence, not identity, so replacing one non-null listener with
    // another leaves two models equal and does not force a rebind.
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
    // Null-safe: two null attributes count as equal, and a null on only one side makes the models
    // unequal.
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    return getLeftGuideline() == that.getLeftGuideline();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so two models that each have a
    // different non-null bound listener still hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // The raw guideline int is folded in last; for example, guidelines 0 and 8 change the result
    // by 8.
    result = 31 * result + getLeftGuideline();
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base model's description is appended after the
    // closing brace.
    return "NoticeItem_{" +
        "attributes=" + getAttributes() +
        ", highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        "}" + super.toString();
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is not used; every call yields a fresh Holder.
    return new Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, int position) {
    // Fails if a setter ran after the model was added to the controller and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model is also
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NoticeItem_ attributes(@NonNull NoticeItem.Attributes attributes) {
    // onMutation must come before the write so a change made after the model was added is
    // detected, not applied silently.
    onMutation();
    setAttributes(attributes);
    return this;
  }

  @Override
  public NoticeItem_ highlighted(boolean highlighted) {
    onMutation();
    setHighlighted(highlighted);
    return this;
  }

  @Override
  public NoticeItem_ leftGuideline(int leftGuideline) {
    onMutation();
    // Written through the base setter; the result does not depend on whether the value differs
    // from the current one.
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  @Override
  public NoticeItem_ onBind(
      OnModelBoundListener<NoticeItem_, Holder> listener) {
    onMutation();
    // Storing a listener counts as a mutation, because its presence takes part in equals and
    // hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoticeItem_ onUnbind(
      OnModelUnboundListener<NoticeItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoticeItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoticeItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoticeItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoticeItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoticeItem_ id(long id) {
    // The id overloads only delegate to the base model and narrow the return type so calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public NoticeItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoticeItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoticeItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoticeItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NoticeItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoticeItem_ reset() {
    // Listeners and properties are cleared before super.reset, so the model ends up in the same
    // state as a newly built one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // After reset the attributes are null until attributes() is called again, so equals and
    // hashCode take their null branches.
    attributes = null;
    setHighlighted(false);
    super.setLeftGuideline(0);
    super.reset();
    return this;
  }

  @Override
  public NoticeItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoticeItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NoticeItem_ show() {
    super.show();
    return this;
  }

  @Override
  public NoticeItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoticeItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @NonNull
  public NoticeItem.Attributes attributes() {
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
      int visibleHeight, int visibleWidth, Holder holder) {
    // The caller's visibility listener gets the event before the base class handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Same order as above: the listener first, then the base handling of the new visibility
      // state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs first, so the unbound listener sees the holder after the base class has
    // released it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
