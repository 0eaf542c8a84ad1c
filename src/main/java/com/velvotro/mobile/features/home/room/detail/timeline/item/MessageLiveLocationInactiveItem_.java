/*
 * Extends the inactive live-location timeline item with an Epoxy model. The model holds optional
 * bind, unbind and visibility listeners, offers chainable setters for map size, highlight flag,
 * left guideline and message attributes, and bases equality on those values. Every chainable
 * setter calls onMutation before changing state, so a model edited after being added to a
 * controller can be detected. handlePreBind and handlePostBind repeat that check around binding.
 * Listeners run before the superclass visibility callbacks but after the superclass unbind, and
 * reset returns every field to its default on the same instance.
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

public class MessageLiveLocationInactiveItem_ extends MessageLiveLocationInactiveItem implements GeneratedModel<MessageLiveLocationInactiveItem.Holder>, MessageLiveLocationInactiveItemBuilder {
  /**
   * Each of these four optional callbacks is stored by its matching chainable method (onBind,
   * onUnbind, onVisibilityStateChanged, onVisibilityChanged), stays null until set and is cleared
   * by reset.
   */
  private OnModelBoundListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. addWithDebugValidation then lets the later
    // validateStateHasNotChangedSinceAdded checks compare against the state the model had when it
    // was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another MessageLiveLocationInactiveItem_ can be equal, and the superclass comparison
    // must pass before any field here is looked at.
    if (!(o instanceof MessageLiveLocationInactiveItem_)) return false;
    if (!super.equals(o)) return false;
    MessageLiveLocationInactiveItem_ that = (MessageLiveLocationInactiveItem_) o;
    // Listeners count only by whether they are present. Two models that both have a non-null bound
    // listener are equal even if the listeners are different objects, so replacing one listener
    // with another does not change equality.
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
    if (getMapWidth() != that.getMapWidth()) {
      return false;
    }
    if (getMapHeight() != that.getMapHeight()) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    // attributes is compared with equals, and null is handled on either side; reset leaves it null
    // even though its setter is marked @NonNull.
    if ((getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal models hash equally, with each listener adding 1 when
    // set and 0 when null. Example: from superclass hash h with only the bound listener set, the
    // first step gives 31h+1 and the second gives 31(31h+1)+0 = 961h+31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getMapWidth();
    result = 31 * result + getMapHeight();
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the view-facing fields, not the listeners, then appends the superclass string
    // after the closing brace.
    return "MessageLiveLocationInactiveItem_{"
        + "mapWidth=" + getMapWidth()
        + ", mapHeight=" + getMapHeight()
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + ", attributes=" + getAttributes()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final MessageLiveLocationInactiveItem.Holder object, int position) {
    // The bound listener runs before the post-bind check, so if the listener mutates the model,
    // the check reports it with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      final MessageLiveLocationInactiveItem.Holder object, final int position) {
    // Runs before the view is bound, so a change made between add and bind is caught with its own
    // message, separate from one made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(final Holder object) {
    // The superclass unbind runs first, so the listener is called only after the superclass has
    // finished its own unbind work on the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener hears of the new visibility state before the superclass handles it;
    // onVisibilityChanged below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MessageLiveLocationInactiveItem_ mapWidth(int mapWidth) {
    // onMutation comes before every setter so a change to an already added model is noticed; the
    // no-argument getter form below reads the value without that check.
    onMutation();
    setMapWidth(mapWidth);
    return this;
  }

  public int mapWidth() {
    return getMapWidth();
  }

  @Override
  public MessageLiveLocationInactiveItem_ mapHeight(int mapHeight) {
    onMutation();
    setMapHeight(mapHeight);
    return this;
  }

  public int mapHeight() {
    return getMapHeight();
  }

  @Override
  public MessageLiveLocationInactiveItem_ highlighted(boolean highlighted) {
    onMutation();
    setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return getHighlighted();
  }

  @Override
  public MessageLiveLocationInactiveItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public MessageLiveLocationInactiveItem_ attributes(
      @NonNull AbsMessageItem.Attributes attributes) {
    // attributes is marked @NonNull here, yet reset stores null, so attributes() returns null
    // until this is called again.
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  @NonNull
  public AbsMessageItem.Attributes attributes() {
    return getAttributes();
  }

  @Override
  public MessageLiveLocationInactiveItem_ onBind(
      OnModelBoundListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> listener)
       {
    // Setting or clearing a listener also calls onMutation, because whether a listener is present
    // takes part in equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem_ onUnbind(
      OnModelUnboundListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem_ reset() {
    // Listeners and fields are cleared before super.reset, leaving 0, false and null. Unlike the
    // setters, reset does not call onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setMapWidth(0);
    setMapHeight(0);
    setHighlighted(false);
    super.setLeftGuideline(0);
    super.setAttributes(null);
    super.reset();
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem_ id(long id) {
    // Each id overload only delegates to the superclass and returns this, typed as
    // MessageLiveLocationInactiveItem_, so chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem_ id(@Nullable Number... _epoxyIdHashCodeIds) {
    super.id(_epoxyIdHashCodeIds);
    return this;
  }

  /**
   * layout, spanSizeOverride, hide and the show overloads likewise delegate unchanged and only
   * narrow the return type for chaining.
   */
  @Override
  public MessageLiveLocationInactiveItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageLiveLocationInactiveItem.Holder createNewHolder(ViewParent parent) {
    // A new empty Holder is returned on every call; parent is not used.
    return new MessageLiveLocationInactiveItem.Holder();
  }
}
