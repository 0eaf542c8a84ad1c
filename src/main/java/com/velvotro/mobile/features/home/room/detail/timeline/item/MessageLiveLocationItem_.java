/*
 * Epoxy model wrapping MessageLiveLocationItem that adds chainable setters, four optional
 * lifecycle listeners, and the value equality Epoxy uses when diffing. Every setter calls
 * onMutation before writing, so a change made after the model has been added to a controller is
 * reported. handlePreBind and handlePostBind then check that the state did not change between add
 * and bind, or during bind. equals and hashCode compare data fields by value, but compare
 * listeners, the date formatter and the pin provider only by whether they are set. reset returns
 * every field to its default before the base reset.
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
import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider;

import org.gallarel.android.sdk.api.util.MatrixItem;
import org.threeten.bp.LocalDateTime;

public class MessageLiveLocationItem_ extends MessageLiveLocationItem implements GeneratedModel<MessageLiveLocationItem.Holder>, MessageLiveLocationItemBuilder {
  /**
   * Listener slots set through onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged.
   * Null means no callback, and reset clears all four.
   */
  private OnModelBoundListener<MessageLiveLocationItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MessageLiveLocationItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessageLiveLocationItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessageLiveLocationItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then the model is registered for the debug checks that
    // handlePreBind and handlePostBind perform.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MessageLiveLocationItem_)) return false;
    // The base comparison covers the base model state before any field of this class is looked at.
    if (!super.equals(o)) return false;
    MessageLiveLocationItem_ that = (MessageLiveLocationItem_) o;
    // Listeners count only by presence. Two models holding different non-null listeners are equal,
    // so a listener recreated on every rebuild does not mark the model as changed, but adding or
    // removing one does.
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
    // Nullable value fields use equals, and null matches only null.
    if (getCurrentUserId() != null ? !getCurrentUserId().equals(that.getCurrentUserId()) : that.getCurrentUserId() != null) {
      return false;
    }
    if (getEndOfLiveDateTime() != null ? !getEndOfLiveDateTime().equals(that.getEndOfLiveDateTime()) : that.getEndOfLiveDateTime() != null) {
      return false;
    }
    // The formatter is compared by presence only, like the listeners, so replacing one formatter
    // instance with another does not make the models unequal.
    if ((getVectorDateFormatter() == null) != (that.getVectorDateFormatter() == null)) {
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
    if (getLocationUrl() != null ? !getLocationUrl().equals(that.getLocationUrl()) : that.getLocationUrl() != null) {
      return false;
    }
    if (getPinMatrixItem() != null ? !getPinMatrixItem().equals(that.getPinMatrixItem()) : that.getPinMatrixItem() != null) {
      return false;
    }
    if (getMapWidth() != that.getMapWidth()) {
      return false;
    }
    if (getMapHeight() != that.getMapHeight()) {
      return false;
    }
    // The pin provider is also compared by presence only, so a new provider instance alone does
    // not trigger a rebind.
    if ((getLocationPinProvider() == null) != (that.getLocationPinProvider() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Hashing mirrors equals so that equal models hash alike. Presence-only fields add 1 or 0. For
    // example, two models differing only in their non-null pin providers both add 1 at the
    // provider step and get the same hash.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getCurrentUserId() != null ? getCurrentUserId().hashCode() : 0);
    _result = 31 * _result + (getEndOfLiveDateTime() != null ? getEndOfLiveDateTime().hashCode() : 0);
    _result = 31 * _result + (getVectorDateFormatter() != null ? 1 : 0);
    _result = 31 * _result + (getHighlighted() ? 1 : 0);
    // Int fields are added directly. Overflow from the repeated multiplication by 31 just wraps,
    // which is harmless for a hash.
    _result = 31 * _result + getLeftGuideline();
    _result = 31 * _result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    _result = 31 * _result + (getLocationUrl() != null ? getLocationUrl().hashCode() : 0);
    _result = 31 * _result + (getPinMatrixItem() != null ? getPinMatrixItem().hashCode() : 0);
    _result = 31 * _result + getMapWidth();
    _result = 31 * _result + getMapHeight();
    _result = 31 * _result + (getLocationPinProvider() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only data fields are listed, not listeners. The appended base string adds the base model's
    // own state after the closing brace.
    return "MessageLiveLocationItem_{" +
        "currentUserId=" + getCurrentUserId() +
        ", endOfLiveDateTime=" + getEndOfLiveDateTime() +
        ", vectorDateFormatter=" + getVectorDateFormatter() +
        ", highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        ", attributes=" + getAttributes() +
        ", locationUrl=" + getLocationUrl() +
        ", pinMatrixItem=" + getPinMatrixItem() +
        ", mapWidth=" + getMapWidth() +
        ", mapHeight=" + getMapHeight() +
        ", locationPinProvider=" + getLocationPinProvider() +
        "}" + super.toString();
  }

  @Override
  public MessageLiveLocationItem_ attributes(@NonNull AbsMessageItem.Attributes attributes) {
    // onMutation comes before the write, so a late change is reported before the stored value
    // changes.
    onMutation();
    setAttributes(attributes);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // Creates an empty Holder for each new view. It does not need the parent view to do so.
    return new Holder();
  }

  @Override
  public MessageLiveLocationItem_ currentUserId(@Nullable String currentUserId) {
    onMutation();
    setCurrentUserId(currentUserId);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ endOfLiveDateTime(@Nullable LocalDateTime endOfLiveDateTime) {
    onMutation();
    setEndOfLiveDateTime(endOfLiveDateTime);
    return this;
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs after the view is bound. The check that follows also catches changes
    // the listener itself makes to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    // Detects any setter call made after addTo but before this bind. Without it, the diff done at
    // add time would no longer describe the bound state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MessageLiveLocationItem_ hide() {
    // Visibility handling is delegated to the base model; this override only returns the concrete
    // type so calls can chain.
    super.hide();
    return this;
  }

  @Override
  public MessageLiveLocationItem_ highlighted(boolean highlighted) {
    onMutation();
    setHighlighted(highlighted);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ locationPinProvider(@Nullable LocationPinProvider locationPinProvider) {
    onMutation();
    setLocationPinProvider(locationPinProvider);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ locationUrl(@Nullable String locationUrl) {
    onMutation();
    setLocationUrl(locationUrl);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ mapHeight(int mapHeight) {
    onMutation();
    setMapHeight(mapHeight);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ mapWidth(int mapWidth) {
    onMutation();
    setMapWidth(mapWidth);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ onBind(
      OnModelBoundListener<MessageLiveLocationItem_, Holder> onModelBoundListener) {
    onMutation();
    // Setting a listener counts as a mutation because its presence takes part in equals.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MessageLiveLocationItem_ onUnbind(
      OnModelUnboundListener<MessageLiveLocationItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MessageLiveLocationItem_ pinMatrixItem(@Nullable MatrixItem pinMatrixItem) {
    onMutation();
    setPinMatrixItem(pinMatrixItem);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ reset() {
    // Listeners and fields are cleared to null, false or 0 first, then the base reset clears the
    // base state. attributes and vectorDateFormatter end up null, so a reused model has to have
    // both set again before it is bound.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setCurrentUserId(null);
    setEndOfLiveDateTime(null);
    vectorDateFormatter = null;
    setHighlighted(false);
    super.setLeftGuideline(0);
    setAttributes(null);
    setLocationUrl(null);
    setPinMatrixItem(null);
    setMapWidth(0);
    setMapHeight(0);
    setLocationPinProvider(null);
    super.reset();
    return this;
  }

  @Override
  public MessageLiveLocationItem_ vectorDateFormatter(@NonNull VectorDateFormatter vectorDateFormatter) {
    onMutation();
    setVectorDateFormatter(vectorDateFormatter);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageLiveLocationItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Plain reads with no onMutation call, so they can be used at any time without tripping
   * validation.
   */
  @NonNull
  public AbsMessageItem.Attributes attributes() {
    return getAttributes();
  }

  @Nullable
  public String currentUserId() {
    return getCurrentUserId();
  }

  @Nullable
  public LocalDateTime endOfLiveDateTime() {
    return getEndOfLiveDateTime();
  }

  public boolean highlighted() {
    return getHighlighted();
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Nullable
  public LocationPinProvider locationPinProvider() {
    return getLocationPinProvider();
  }

  @Nullable
  public String locationUrl() {
    return getLocationUrl();
  }

  public int mapHeight() {
    return getMapHeight();
  }

  public int mapWidth() {
    return getMapWidth();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the new visibility values before the base model handles them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Nullable
  public MatrixItem pinMatrixItem() {
    return getPinMatrixItem();
  }

  @Override
  public MessageLiveLocationItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NonNull
  public VectorDateFormatter vectorDateFormatter() {
    return getVectorDateFormatter();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // As with the visibility change, the listener runs before the base model handles the new
      // state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs first, so the listener gets the holder after the base model has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MessageLiveLocationItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageLiveLocationItem_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    // Installing a listener counts as a mutation, so it must happen before the model is added to a
    // controller.
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public MessageLiveLocationItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageLiveLocationItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(long id) {
    // The id overloads forward to the base model and return this so calls can chain. Any id
    // validation is left to the base model.
    super.id(id);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
