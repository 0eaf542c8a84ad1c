/*
 * Concrete Epoxy model for a poll detail item. It adds chainable setters and getters for each
 * attribute of RoomPollDetailItem, optional bound, unbound and visibility listeners, and the
 * equals and hashCode that Epoxy uses to diff models. Every setter calls onMutation first, so with
 * debug validation on, a change made after the model is added to a controller is rejected. The
 * pre-bind and post-bind hooks check that nothing changed since the model was added, and reset
 * puts every field back to its default.
 */
package com.velvotro.mobile.features.roomprofile.polls.detail.ui;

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
import com.velvotro.mobile.features.home.room.detail.timeline.item.PollOptionViewState;

import java.util.List;


/**
 * Generated file. Do not modify!
 */
public class RoomPollDetailItem_ extends RoomPollDetailItem implements GeneratedModel<RoomPollDetailItem.Holder>, RoomPollDetailItemBuilder {
  /**
   * Called after each bind with the model, the holder and the position; null means no listener.
   */
  public OnModelBoundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after unbind, once the base class has unbound the holder.
   */
  public OnModelUnboundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets each visibility state change before the base model does.
   */
  public OnModelVisibilityStateChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets each change in visible size, as fractions and as pixels, before the base model does.
   */
  public OnModelVisibilityChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RoomPollDetailItem_() {
  }

  public RoomPollDetailItem_(int unused) {
  }

  /**
   * Adding also registers the model for debug validation, so later changes can be detected against
   * the state it had when added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public RoomPollDetailItem.Holder createNewHolder(ViewParent parent) {
    return new RoomPollDetailItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoomPollDetailItem.Holder object, final int position) {
    // Throws if any attribute changed between addTo and this bind, because the diff was computed
    // from the values at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RoomPollDetailItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs again after the listener, so a bound listener that changes the model is
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RoomPollDetailItem_ onBind(OnModelBoundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener) {
    // Setting a listener counts as a change to the model, so it must happen before the model is
    // added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomPollDetailItem_ onUnbind(OnModelUnboundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomPollDetailItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomPollDetailItem_ onVisibilityChanged(OnModelVisibilityChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RoomPollDetailItem.Holder object) {
    // The base unbind runs before the listener, the reverse of the visibility hooks, which call
    // the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RoomPollDetailItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final RoomPollDetailItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each attribute setter follows the same pattern: onMutation, then the property setter of
   * RoomPollDetailItem, then return this for chaining.
   */
  @Override
  public RoomPollDetailItem_ eventId(@Nullable String eventId) {
    onMutation();
    setEventId(eventId);
    return this;
  }

  @Nullable
  public String eventId() {
    return getEventId();
  }

  @Override
  public RoomPollDetailItem_ question(@Nullable String question) {
    onMutation();
    setQuestion(question);
    return this;
  }

  @Nullable
  public String question() {
    return getQuestion();
  }

  @Override
  public RoomPollDetailItem_ formattedDate(@NonNull String formattedDate) {
    onMutation();
    setFormattedDate(formattedDate);
    return this;
  }

  @Nullable
  public String formattedDate() {
    return getFormattedDate();
  }

  @Override
  public RoomPollDetailItem_ votesStatus(@Nullable String votesStatus) {
    onMutation();
    setVotesStatus(votesStatus);
    return this;
  }

  @Nullable
  public String votesStatus() {
    return getVotesStatus();
  }

  @Override
  public RoomPollDetailItem_ ended(boolean ended) {
    onMutation();
    setEnded(ended);
    return this;
  }

  public boolean ended() {
    return getEnded();
  }

  @Override
  public RoomPollDetailItem_ canVote(boolean canVote) {
    onMutation();
    setCanVote(canVote);
    return this;
  }

  public boolean canVote() {
    return getCanVote();
  }

  /**
   * The callback takes part in equality only through whether it is null, so swapping one callback
   * for another does not make Epoxy rebind the item.
   */
  @Override
  public RoomPollDetailItem_ callback(@Nullable RoomPollDetailController.Callback callback) {
    onMutation();
    setCallback(callback);
    return this;
  }

  @Nullable
  public RoomPollDetailController.Callback callback() {
    return getCallback();
  }

  /**
   * Accepts a list of any subtype and stores it as the property's list of PollOptionViewState.
   */
  @Override
  public RoomPollDetailItem_ optionViewStates(@NonNull List<? extends PollOptionViewState> optionViewStates) {
    onMutation();
    setOptionViewStates(optionViewStates);
    return this;
  }

  @Nullable
  public List<PollOptionViewState> optionViewStates() {
    return getOptionViewStates();
  }

  /**
   * The id overloads only narrow the return type for chaining; the base model sets the id itself.
   */
  @Override
  public RoomPollDetailItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomPollDetailItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomPollDetailItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomPollDetailItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomPollDetailItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomPollDetailItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide likewise return this typed as the subclass.
   */
  @Override
  public RoomPollDetailItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomPollDetailItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RoomPollDetailItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomPollDetailItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomPollDetailItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomPollDetailItem_ reset() {
    // Restores each field to the default declared in RoomPollDetailItem (null strings and
    // callback, false flags, no options) and drops every listener before the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setEventId(null);
    setQuestion(null);
    setFormattedDate(null);
    setVotesStatus(null);
    setEnded(false);
    setCanVote(false);
    setCallback(null);
    setOptionViewStates(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches only this model type, and the base model's own equality must hold before the
    // attributes are compared.
    if (!(o instanceof RoomPollDetailItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoomPollDetailItem_ that = (RoomPollDetailItem_) o;
    // Listeners are compared only by whether each is set, so two models with different bound
    // listeners still count as equal.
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
    // Strings, flags and the option list are compared by value, with two nulls counting as equal.
    // The option list uses List.equals, element by element in order.
    if (eventId() != null ? !eventId().equals(that.eventId()) : that.eventId() != null) {
      return false;
    }
    if (question() != null ? !question().equals(that.question()) : that.question() != null) {
      return false;
    }
    if (formattedDate() != null ? !formattedDate().equals(that.formattedDate()) : that.formattedDate() != null) {
      return false;
    }
    if (votesStatus() != null ? !votesStatus().equals(that.votesStatus()) : that.votesStatus() != null) {
      return false;
    }
    if (ended() != that.ended()) {
      return false;
    }
    if (canVote() != that.canVote()) {
      return false;
    }
    // Compared only by null-ness, matching the DoNotHash option on the callback attribute.
    if ((callback() == null) != (that.callback() == null)) {
      return false;
    }
    if (optionViewStates() != null ? !optionViewStates().equals(that.optionViewStates()) : that.optionViewStates() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal models hash equal. Listeners and the callback add 1
    // when set and 0 when null, and flags add 1 or 0. For example, with everything else fixed,
    // ended true instead of false turns one step from 31 * r + 0 into 31 * r + 1. Three more steps
    // each multiply by 31, so the final hash differs by 29791, modulo int wrap-around.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (eventId() != null ? eventId().hashCode() : 0);
    _result = 31 * _result + (question() != null ? question().hashCode() : 0);
    _result = 31 * _result + (formattedDate() != null ? formattedDate().hashCode() : 0);
    _result = 31 * _result + (votesStatus() != null ? votesStatus().hashCode() : 0);
    _result = 31 * _result + (ended() ? 1 : 0);
    _result = 31 * _result + (canVote() ? 1 : 0);
    _result = 31 * _result + (callback() != null ? 1 : 0);
    _result = 31 * _result + (optionViewStates() != null ? optionViewStates().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the attributes but leaves out the callback and the listeners, then appends the base
    // model's text.
    return "RoomPollDetailItem_{"
        + "eventId=" + eventId()
        + ", question=" + question()
        + ", formattedDate=" + formattedDate()
        + ", votesStatus=" + votesStatus()
        + ", ended=" + ended()
        + ", canVote=" + canVote()
        + ", optionViewStates=" + optionViewStates()
        + "}" + super.toString();
  }
}
