/*
 * Concrete Epoxy model for a live location row. It adds fluent setters, optional bound, unbound
 * and visibility listeners, and value equality. Every attribute and listener setter calls
 * onMutation first, so Epoxy can catch changes made after the model was added. Equality and hash
 * compare the row's data fields by value, but compare the renderer, callback, clock, string
 * provider and listeners only by whether each is set. As a result, Epoxy's diff rebinds a row when
 * its data changes, but not when a fresh callback object is passed for the same data.
 */
package com.velvotro.mobile.features.location.live.map;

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
import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.AvatarRenderer;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Generated file. Do not modify!
 */
public class LiveLocationUserItem_ extends LiveLocationUserItem implements GeneratedModel<LiveLocationUserItem.Holder>, LiveLocationUserItemBuilder {
  /**
   * Run after each bind once the row's views are filled; null means no listener.
   */
  private OnModelBoundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run after the base unbind; null means no listener.
   */
  private OnModelUnboundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state changes before the base model handles them.
   */
  private OnModelVisibilityStateChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible-size changes before the base model handles them.
   */
  private OnModelVisibilityChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts with every attribute unset; the controller must set the lateinit ones before bind reads
   * them.
   */
  public LiveLocationUserItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time when Epoxy's debug validation is on; the bind checks
    // compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LiveLocationUserItem.Holder object,
      final int position) {
    // Fails fast if any attribute changed after addTo, because the diff has already used the
    // values that were added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LiveLocationUserItem.Holder object, int position) {
    // The listener sees the holder after LiveLocationUserItem.bind has filled it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A second check catches changes made inside bind or inside the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveLocationUserItem_ onBind(OnModelBoundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener) {
    // Setting a listener counts as a mutation, and it can also change equality, because equality
    // tracks whether each listener is set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveLocationUserItem_ onUnbind(OnModelUnboundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveLocationUserItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveLocationUserItem_ onVisibilityChanged(OnModelVisibilityChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LiveLocationUserItem.Holder object) {
    // The base unbind runs first, then the listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LiveLocationUserItem.Holder object) {
    // The listener runs before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LiveLocationUserItem.Holder object) {
    // The listener receives the same percentages and pixel sizes that the base class gets next.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveLocationUserItem_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
    // onMutation comes before the write, so Epoxy can reject a change to a model that is already
    // added.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * Getters only read the base field and make no mutation check.
   */
  @NonNull
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public LiveLocationUserItem_ matrixItem(@NonNull MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  @NonNull
  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public LiveLocationUserItem_ locationUpdateTimeMillis(@Nullable Long locationUpdateTimeMillis) {
    onMutation();
    super.setLocationUpdateTimeMillis(locationUpdateTimeMillis);
    return this;
  }

  @Nullable
  public Long locationUpdateTimeMillis() {
    return super.getLocationUpdateTimeMillis();
  }

  @Override
  public LiveLocationUserItem_ remainingTime(@Nullable String remainingTime) {
    onMutation();
    super.setRemainingTime(remainingTime);
    return this;
  }

  @Nullable
  public String remainingTime() {
    return super.getRemainingTime();
  }

  @Override
  public LiveLocationUserItem_ showStopSharingButton(boolean showStopSharingButton) {
    onMutation();
    super.setShowStopSharingButton(showStopSharingButton);
    return this;
  }

  public boolean showStopSharingButton() {
    return super.getShowStopSharingButton();
  }

  @Override
  public LiveLocationUserItem_ callback(@Nullable LiveLocationUserItem.Callback callback) {
    onMutation();
    super.setCallback(callback);
    return this;
  }

  @Nullable
  public LiveLocationUserItem.Callback callback() {
    return super.getCallback();
  }

  @Override
  public LiveLocationUserItem_ clock(@NonNull Clock clock) {
    onMutation();
    super.setClock(clock);
    return this;
  }

  @NonNull
  public Clock clock() {
    return super.getClock();
  }

  @Override
  public LiveLocationUserItem_ stringProvider(@NonNull StringProvider stringProvider) {
    onMutation();
    super.setStringProvider(stringProvider);
    return this;
  }

  @NonNull
  public StringProvider stringProvider() {
    return super.getStringProvider();
  }

  @Override
  public LiveLocationUserItem_ id(long id) {
    // The id, layout, span and visibility setters only delegate to the base and return this, so
    // the chain keeps this subclass type.
    super.id(id);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LiveLocationUserItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveLocationUserItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LiveLocationUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveLocationUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveLocationUserItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LiveLocationUserItem.Holder createNewHolder(ViewParent parent) {
    return new LiveLocationUserItem.Holder();
  }

  @Override
  public LiveLocationUserItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.avatarRenderer = null;
    super.matrixItem = null;
    super.setLocationUpdateTimeMillis(null);
    super.setRemainingTime(null);
    super.setShowStopSharingButton(false);
    super.setCallback(null);
    super.clock = null;
    super.stringProvider = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveLocationUserItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LiveLocationUserItem_ that = (LiveLocationUserItem_) o;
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
    // The renderer, callback, clock and string provider count only as set or unset, never by
    // identity.
    if (((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null))) {
      return false;
    }
    // Data fields compare with equals, and two nulls count as equal.
    if ((getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null)) {
      return false;
    }
    if ((getLocationUpdateTimeMillis() != null ? !getLocationUpdateTimeMillis().equals(that.getLocationUpdateTimeMillis()) : that.getLocationUpdateTimeMillis() != null)) {
      return false;
    }
    if ((getRemainingTime() != null ? !getRemainingTime().equals(that.getRemainingTime()) : that.getRemainingTime() != null)) {
      return false;
    }
    if ((getShowStopSharingButton() != that.getShowStopSharingButton())) {
      return false;
    }
    if (((getCallback() == null) != (that.getCallback() == null))) {
      return false;
    }
    if (((getClock() == null) != (that.getClock() == null))) {
      return false;
    }
    if (((getStringProvider() == null) != (that.getStringProvider() == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: set-only fields add 1 or 0, and data fields add their own hash, so models
    // that are equal also hash alike.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getAvatarRenderer() != null ? 1 : 0);
    _result = 31 * _result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    _result = 31 * _result + (getLocationUpdateTimeMillis() != null ? getLocationUpdateTimeMillis().hashCode() : 0);
    _result = 31 * _result + (getRemainingTime() != null ? getRemainingTime().hashCode() : 0);
    _result = 31 * _result + (getShowStopSharingButton() ? 1 : 0);
    _result = 31 * _result + (getCallback() != null ? 1 : 0);
    _result = 31 * _result + (getClock() != null ? 1 : 0);
    _result = 31 * _result + (getStringProvider() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the attributes and then the base model's own text; the listeners are left out.
    return "LiveLocationUserItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", locationUpdateTimeMillis=" + getLocationUpdateTimeMillis() +
        ", remainingTime=" + getRemainingTime() +
        ", showStopSharingButton=" + getShowStopSharingButton() +
        ", callback=" + getCallback() +
        ", clock=" + getClock() +
        ", stringProvider=" + getStringProvider() +
        "}" + super.toString();
  }
}
