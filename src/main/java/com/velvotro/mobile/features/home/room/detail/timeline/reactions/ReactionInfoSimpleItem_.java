/*
 * Builds the list row for one reaction on top of the base ReactionInfoSimpleItem model, adding
 * chainable setters, lifecycle listener hooks and value equality. Each setter calls onMutation
 * before writing, so Epoxy can reject changes made after the model joined a controller. addTo
 * registers the model, handlePreBind and handlePostBind check that its state has not changed since
 * then, and unbind and the visibility callbacks forward to the optional listeners. equals and
 * hashCode compare the reaction key, author name and timestamp by value, but the click callback
 * and listeners only by whether they are set, so Epoxy diffing ignores a swapped lambda.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.reactions;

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
import com.velvotro.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ReactionInfoSimpleItem_ extends ReactionInfoSimpleItem implements GeneratedModel<ReactionInfoSimpleItem.Holder>, ReactionInfoSimpleItemBuilder {
  /**
   * Set through onBind and invoked in handlePostBind after the base bind; equals and hashCode only
   * look at whether it is null.
   */
  private OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy's debug validation records the model's state here, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReactionInfoSimpleItem_)) return false;
    if (!super.equals(o)) return false;
    ReactionInfoSimpleItem_ that = (ReactionInfoSimpleItem_) o;
    // Listeners are compared only by presence: two models holding different non-null listeners are
    // equal, so a fresh lambda on each rebuild does not force a rebind.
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
    // Value fields use equals, with two nulls counting as equal.
    if (getReactionKey() != null ? !getReactionKey().equals(that.getReactionKey()) : that.getReactionKey() != null) {
      return false;
    }
    if (getAuthorDisplayName() != null ? !getAuthorDisplayName().equals(that.getAuthorDisplayName()) : that.getAuthorDisplayName() != null) {
      return false;
    }
    if (getTimeStamp() != null ? !getTimeStamp().equals(that.getTimeStamp()) : that.getTimeStamp() != null) {
      return false;
    }
    // The click callback is compared by presence only, for the same reason as the listeners, so
    // replacing it alone does not trigger a rebind.
    if ((getUserClicked() == null) != (that.getUserClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener and the click callback add 1
    // when set and 0 when null, whichever instance it is, and the three value fields add their own
    // hash codes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getReactionKey() != null ? getReactionKey().hashCode() : 0);
    result = 31 * result + (getAuthorDisplayName() != null ? getAuthorDisplayName().hashCode() : 0);
    result = 31 * result + (getTimeStamp() != null ? getTimeStamp().hashCode() : 0);
    result = 31 * result + (getUserClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three value fields are printed; the callback and listeners are left out.
    return "ReactionInfoSimpleItem_{"
        + "reactionKey=" + getReactionKey()
        + ", authorDisplayName=" + getAuthorDisplayName()
        + ", timeStamp=" + getTimeStamp()
        + "}"
        + super.toString();
  }

  @Override
  public ReactionInfoSimpleItem.Holder createNewHolder(ViewParent parent) {
    // The holder takes no arguments; it is handed to the base model's bind, which works with the
    // row's views.
    return new ReactionInfoSimpleItem.Holder();
  }

  @Override
  public ReactionInfoSimpleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ reactionKey(@NonNull EpoxyCharSequence key) {
    // onMutation runs before the write so Epoxy can throw if this model is changed after it was
    // added to a controller.
    onMutation();
    super.setReactionKey(key);
    return this;
  }

  /**
   * Unprefixed getter that returns the value stored in the base model.
   */
  @NonNull
  public EpoxyCharSequence reactionKey() {
    return super.getReactionKey();
  }

  @Override
  public ReactionInfoSimpleItem_ authorDisplayName(@NonNull String authorDisplayName) {
    onMutation();
    super.setAuthorDisplayName(authorDisplayName);
    return this;
  }

  @NonNull
  public String authorDisplayName() {
    return super.getAuthorDisplayName();
  }

  @Override
  public ReactionInfoSimpleItem_ timeStamp(@Nullable String timeStamp) {
    // Unlike the key and author name, the timestamp may be null.
    onMutation();
    super.setTimeStamp(timeStamp);
    return this;
  }

  @Nullable
  public String timeStamp() {
    return super.getTimeStamp();
  }

  @Override
  public ReactionInfoSimpleItem_ userClicked(
      @Nullable Function1<? super View, Unit> userClicked) {
    // A null callback is allowed and compares equal to any other null callback.
    onMutation();
    super.setUserClicked(userClicked);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> userClicked() {
    return super.getUserClicked();
  }

  @Override
  public ReactionInfoSimpleItem_ onBind(
      OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelBoundListener) {
    onMutation();
    // Changing the listener from null to set, or back, changes equals and hashCode, so Epoxy
    // treats the model as different.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ onUnbind(
      OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ReactionInfoSimpleItem.Holder object,
      final int position) {
    // Fails if anything changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReactionInfoSimpleItem.Holder object, int position) {
    // The bound listener runs after the base bind, and the check that follows also catches changes
    // made by the listener itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ReactionInfoSimpleItem.Holder object) {
    // Base cleanup runs first, then the unbound listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReactionInfoSimpleItem.Holder object) {
    // The listener is told before the base model handles the new state; the same order holds in
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ReactionInfoSimpleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public ReactionInfoSimpleItem_ reset() {
    // Clears every listener and field so the model can be reused. The key and author are written
    // straight to the base fields, so their getters return null until they are set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reactionKey = null;
    super.authorDisplayName = null;
    super.setTimeStamp(null);
    super.setUserClicked(null);
    // Base reset then clears Epoxy's own state, such as id and layout.
    super.reset();
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ show() {
    // These overrides only narrow the return type to this class so calls can be chained.
    super.show();
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
