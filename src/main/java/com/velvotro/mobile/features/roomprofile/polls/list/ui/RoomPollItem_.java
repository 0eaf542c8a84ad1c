/*
 * Concrete Epoxy model for one poll row: it extends RoomPollItem, stores four optional lifecycle
 * listeners, and forwards the RoomPollItemBuilder setters to RoomPollItem's accessors. Every
 * setter first calls onMutation so Epoxy can reject changes once the model has been added to a
 * controller. addTo records the model's state, so handlePreBind and handlePostBind can check
 * through hashCode that it did not change before or during binding. equals and hashCode drive
 * Epoxy's diffing, comparing data by value but listeners only by whether they are set.
 */
package com.velvotro.mobile.features.roomprofile.polls.list.ui;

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
import com.velvotro.mobile.features.home.room.detail.timeline.item.PollOptionViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RoomPollItem_ extends RoomPollItem implements GeneratedModel<RoomPollItem.Holder>, RoomPollItemBuilder {
  /**
   * The four listener fields start null and are cleared again by reset, and each fires only when
   * set.
   */
  private OnModelBoundListener<RoomPollItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomPollItem_, RoomPollItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomPollItem_, RoomPollItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomPollItem_, RoomPollItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's state as it is added, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RoomPollItem_)) return false;
    if (!super.equals(o)) return false;
    RoomPollItem_ that = (RoomPollItem_) o;
    // Listeners count only by presence, because a new lambda built on every controller pass would
    // otherwise make each rebuilt model unequal and force a rebind. A model whose only change is a
    // different non-null listener instance therefore compares equal.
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
    // Data fields compare with equals and treat two nulls as equal, which matters after reset
    // leaves them null.
    if (getFormattedDate() != null ? !getFormattedDate().equals(that.getFormattedDate()) : that.getFormattedDate() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getWinnerOptions() != null ? !getWinnerOptions().equals(that.getWinnerOptions()) : that.getWinnerOptions() != null) {
      return false;
    }
    if (getTotalVotesStatus() != null ? !getTotalVotesStatus().equals(that.getTotalVotesStatus()) : that.getTotalVotesStatus() != null) {
      return false;
    }
    // The click listener follows the same presence-only rule as the lifecycle listeners.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Must agree with equals: each listener adds 1 when set and 0 when null, and each data field
    // adds its own hashCode. For example, two rows with the same date, title, options and votes
    // text, and any non-null click listeners, hash alike. Swapping the listener therefore does not
    // trip the bind-time validation.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFormattedDate() != null ? getFormattedDate().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getWinnerOptions() != null ? getWinnerOptions().hashCode() : 0);
    result = 31 * result + (getTotalVotesStatus() != null ? getTotalVotesStatus().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields and leaves the listeners out, with the base model's description
    // appended after the closing brace.
    return "RoomPollItem_{" +
        "formattedDate=" + getFormattedDate() +
        ", title=" + getTitle() +
        ", winnerOptions=" + getWinnerOptions() +
        ", totalVotesStatus=" + getTotalVotesStatus() +
        "}" + super.toString();
  }

  @Override
  public void unbind(Holder holder) {
    // The unbound listener runs only after RoomPollItem's own unbind work has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public RoomPollItem_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this typed as RoomPollItem_, so chains
    // keep the subclass's setters.
    super.id(id);
    return this;
  }

  @Override
  public RoomPollItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomPollItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomPollItem_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomPollItem_ id(@Nullable CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public RoomPollItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RoomPollItem_ onBind(OnModelBoundListener<RoomPollItem_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the write so that Epoxy's check on an already-added model runs
    // before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public RoomPollItem_ onUnbind(
      OnModelUnboundListener<RoomPollItem_, RoomPollItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public RoomPollItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomPollItem_, RoomPollItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public RoomPollItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomPollItem_, RoomPollItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomPollItem.Holder object) {
    // The visibility listener is notified before the base model's own handler, the reverse of the
    // order in unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomPollItem.Holder object) {
    // Same ordering as onVisibilityChanged: the listener runs first, then RoomPollItem.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomPollItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomPollItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public RoomPollItem_ formattedDate(@NonNull String formattedDate) {
    // Stores the value through RoomPollItem's setter, so it lives in the parent and equals,
    // hashCode and toString read it back through the getters.
    onMutation();
    setFormattedDate(formattedDate);
    return this;
  }

  @Override
  public RoomPollItem_ title(@NonNull String title) {
    onMutation();
    setTitle(title);
    return this;
  }

  @Override
  public RoomPollItem_ winnerOptions(@NonNull List<PollOptionViewState.PollEnded> winnerOptions) {
    onMutation();
    setWinnerOptions(winnerOptions);
    return this;
  }

  @Override
  public RoomPollItem_ totalVotesStatus(@Nullable String totalVotesStatus) {
    onMutation();
    setTotalVotesStatus(totalVotesStatus);
    return this;
  }

  @Override
  public RoomPollItem_ clickListener(@Nullable Function1<? super View, Unit> clickListener) {
    onMutation();
    setClickListener(clickListener);
    return this;
  }

  /**
   * These no-argument getters expose the parent's values under builder-style names and simply read
   * the parent's getters.
   */
  @NonNull
  public String formattedDate() {
    return getFormattedDate();
  }

  @NonNull
  public String title() {
    return getTitle();
  }

  @NonNull
  public List<PollOptionViewState.PollEnded> winnerOptions() {
    return getWinnerOptions();
  }

  @Nullable
  public String totalVotesStatus() {
    return getTotalVotesStatus();
  }

  @Nullable
  public Function1<? super View, Unit> clickListener() {
    return getClickListener();
  }

  @Override
  public RoomPollItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomPollItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomPollItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomPollItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used, and the holder stays empty until Epoxy binds it to the inflated
    // view.
    return new RoomPollItem.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RoomPollItem.Holder object, int position) {
    // Compares the current hashCode with the one captured in addTo. A difference means something
    // changed the model between adding and binding, and Epoxy reports it with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RoomPollItem.Holder object, int position) {
    // The bound listener runs first, so any change it makes to the model is caught by the check
    // that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RoomPollItem_ reset() {
    // Clears every listener and data field to null before the inherited reset clears the rest,
    // returning the model to its initial state so it can be reused for a new row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setFormattedDate(null);
    setTitle(null);
    setWinnerOptions(null);
    setTotalVotesStatus(null);
    setClickListener(null);
    super.reset();
    return this;
  }
}
