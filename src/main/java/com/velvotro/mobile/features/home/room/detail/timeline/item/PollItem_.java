/*
 * Extends PollItem with a chainable setter for each poll property and four optional lifecycle
 * listeners, so a controller can configure the model, add it, and have Epoxy bind it to a
 * PollItem.Holder. Every setter calls onMutation before writing, so the base model can detect
 * edits made after the model was added. handlePreBind and handlePostBind then check that the state
 * has stayed the same from add through bind. equals and hashCode cover every poll property plus
 * whether each listener is set, which is what Epoxy diffs to decide whether a rebind is needed.
 * reset returns everything to defaults for reuse.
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
import com.velvotro.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;
import com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventController;

import java.util.List;

public class PollItem_ extends PollItem implements GeneratedModel<PollItem.Holder>, PollItemBuilder {
  /**
   * Set through onBind and called from handlePostBind once the holder is bound; null means no
   * callback.
   */
  private OnModelBoundListener<PollItem_, PollItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<PollItem_, PollItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityStateChanged before PollItem's own handling.
   */
  private OnModelVisibilityStateChangedListener<PollItem_, PollItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityChanged before PollItem's own handling.
   */
  private OnModelVisibilityChangedListener<PollItem_, PollItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already registered, and records the state that the
    // later validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public PollItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; each new view gets a fresh, empty Holder.
    return new PollItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PollItem_)) return false;
    if (!super.equals(o)) return false;
    PollItem_ that = (PollItem_) o;
    // Listeners are compared only by whether they are set, not by identity. Replacing one lambda
    // with another therefore leaves two models equal and triggers no rebind. hashCode mirrors this
    // with 1 or 0.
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
    // Nullable properties count as equal when both are null or equals holds. callback is compared
    // with equals as well, so a new callback instance counts as a change unless its class defines
    // equality.
    if (getPollTitle() != null ? !getPollTitle().equals(that.getPollTitle()) : that.getPollTitle() != null) {
      return false;
    }
    if (getCallback() != null ? !getCallback().equals(that.getCallback()) : that.getCallback() != null) {
      return false;
    }
    if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
      return false;
    }
    // Booleans and the int guideline are compared by value with !=.
    if (getCanVote() != that.getCanVote()) {
      return false;
    }
    if (getVotesStatus() != null ? !getVotesStatus().equals(that.getVotesStatus()) : that.getVotesStatus() != null) {
      return false;
    }
    if (getEdited() != that.getEdited()) {
      return false;
    }
    if (getOptionViewStates() != null ? !getOptionViewStates().equals(that.getOptionViewStates()) : that.getOptionViewStates() != null) {
      return false;
    }
    if (getEnded() != that.getEnded()) {
      return false;
    }
    if (getHasContent() != that.getHasContent()) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each property into the running value with a multiply-by-31 step, in the same order as
    // equals, so equal models always hash equal. If every property is null, false or zero, each of
    // the 16 steps only multiplies by 31. The result is super.hashCode() times 31 to the 16th,
    // with int overflow simply wrapping.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getPollTitle() != null ? getPollTitle().hashCode() : 0);
    _result = 31 * _result + (getCallback() != null ? getCallback().hashCode() : 0);
    _result = 31 * _result + (getEventId() != null ? getEventId().hashCode() : 0);
    _result = 31 * _result + (getCanVote() ? 1 : 0);
    _result = 31 * _result + (getVotesStatus() != null ? getVotesStatus().hashCode() : 0);
    _result = 31 * _result + (getEdited() ? 1 : 0);
    _result = 31 * _result + (getOptionViewStates() != null ? getOptionViewStates().hashCode() : 0);
    _result = 31 * _result + (getEnded() ? 1 : 0);
    _result = 31 * _result + (getHasContent() ? 1 : 0);
    _result = 31 * _result + (getHighlighted() ? 1 : 0);
    // leftGuideline is added as-is, so a negative guideline lowers the hash rather than being
    // mapped to 0 or 1.
    _result = 31 * _result + getLeftGuideline();
    _result = 31 * _result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The base model's own toString is appended after the closing brace.
    return "PollItem_{"
        + "pollTitle=" + getPollTitle()
        + ", callback=" + getCallback()
        + ", eventId=" + getEventId()
        + ", canVote=" + getCanVote()
        + ", votesStatus=" + getVotesStatus()
        + ", edited=" + getEdited()
        + ", optionViewStates=" + getOptionViewStates()
        + ", ended=" + getEnded()
        + ", hasContent=" + getHasContent()
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + ", attributes=" + getAttributes()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PollItem.Holder object,
      final int position) {
    // Runs before the holder is bound. It fails when the model differs from the state recorded in
    // addTo, meaning a setter was called after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PollItem_ pollTitle(@Nullable EpoxyCharSequence pollTitle) {
    // onMutation comes before the write, so an illegal change is reported before the field is
    // modified.
    onMutation();
    setPollTitle(pollTitle);
    return this;
  }

  @Nullable
  public EpoxyCharSequence pollTitle() {
    return getPollTitle();
  }

  @Override
  public PollItem_ callback(@Nullable TimelineEventController.Callback callback) {
    onMutation();
    setCallback(callback);
    return this;
  }

  @Nullable
  public TimelineEventController.Callback callback() {
    return getCallback();
  }

  @Override
  public PollItem_ eventId(@Nullable String eventId) {
    onMutation();
    setEventId(eventId);
    return this;
  }

  @Nullable
  public String eventId() {
    return getEventId();
  }

  @Override
  public PollItem_ canVote(boolean canVote) {
    onMutation();
    setCanVote(canVote);
    return this;
  }

  public boolean canVote() {
    return getCanVote();
  }

  @Override
  public PollItem_ votesStatus(@Nullable String votesStatus) {
    onMutation();
    setVotesStatus(votesStatus);
    return this;
  }

  @Nullable
  public String votesStatus() {
    return getVotesStatus();
  }

  @Override
  public PollItem_ edited(boolean edited) {
    onMutation();
    setEdited(edited);
    return this;
  }

  public boolean edited() {
    return getEdited();
  }

  @Override
  public PollItem_ optionViewStates(@NonNull List<? extends PollOptionViewState> optionViewStates) {
    onMutation();
    setOptionViewStates(optionViewStates);
    return this;
  }

  @NonNull
  public List<? extends PollOptionViewState> optionViewStates() {
    return getOptionViewStates();
  }

  @Override
  public PollItem_ ended(boolean ended) {
    onMutation();
    setEnded(ended);
    return this;
  }

  public boolean ended() {
    return getEnded();
  }

  @Override
  public PollItem_ hasContent(boolean hasContent) {
    onMutation();
    setHasContent(hasContent);
    return this;
  }

  public boolean hasContent() {
    return getHasContent();
  }

  @Override
  public PollItem_ highlighted(boolean highlighted) {
    onMutation();
    setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return getHighlighted();
  }

  @Override
  public PollItem_ leftGuideline(int leftGuideline) {
    onMutation();
    // Goes straight to PollItem's setter; reset clears it the same way with 0.
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public PollItem_ attributes(@NonNull AbsMessageItem.Attributes attributes) {
    onMutation();
    setAttributes(attributes);
    return this;
  }

  @NonNull
  public AbsMessageItem.Attributes attributes() {
    return getAttributes();
  }

  @Override
  public PollItem_ onBind(OnModelBoundListener<PollItem_, PollItem.Holder> listener) {
    // Setting a listener counts as a mutation because equals and hashCode depend on whether it is
    // null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollItem_ onUnbind(OnModelUnboundListener<PollItem_, PollItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PollItem_, PollItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PollItem_, PollItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PollItem.Holder object) {
    // The custom listener sees the event first, then PollItem's own handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PollItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PollItem_ reset() {
    // Drops all listeners and returns every property to null, false or 0 before super.reset clears
    // the base state, so a reused instance carries nothing from its earlier setup.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setPollTitle(null);
    setCallback(null);
    setEventId(null);
    setCanVote(false);
    setVotesStatus(null);
    setEdited(false);
    optionViewStates = null;
    setEnded(false);
    setHasContent(false);
    setHighlighted(false);
    super.setLeftGuideline(0);
    setAttributes(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final PollItem.Holder object, int position) {
    // The bound listener runs after binding completes. The state is checked afterward, so a change
    // made by the bind or by the listener is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PollItem.Holder object) {
    // Base unbinding happens first, so the unbound listener always sees a holder that PollItem has
    // already released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PollItem_ layout(@LayoutRes int layoutRes) {
    // These overrides only narrow the return type to PollItem_ so calls stay chainable; all work
    // is done by the base model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PollItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PollItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PollItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PollItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PollItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PollItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PollItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PollItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PollItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public PollItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
