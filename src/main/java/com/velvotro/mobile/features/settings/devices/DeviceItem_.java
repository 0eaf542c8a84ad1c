/*
 * Adds the chaining setters, getters, listener hooks and equality that Epoxy needs for DeviceItem
 * rows. Each listener setter stores one hook. handlePostBind, unbind and the two visibility
 * callbacks call that hook around the base behaviour. equals and hashCode cover all attributes,
 * the hooks and the click action only by whether they are set, so Epoxy can tell a changed row
 * from an unchanged one. addTo, handlePreBind and handlePostBind use that hash to catch a model
 * altered after it was added.
 */
package com.velvotro.mobile.features.settings.devices;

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
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.utils.DimensionConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.gallarel.android.sdk.api.session.crypto.crosssigning.DeviceTrustLevel;
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo;

/**
 * Generated-style companion of DeviceItem: every setter calls onMutation() first and returns this model, so calls chain
 * and a change made after the model was added to a controller is caught.
 */
public class DeviceItem_ extends DeviceItem implements GeneratedModel<DeviceItem.Holder>, DeviceItemBuilder {
  /**
   * Optional hooks, null until their setter runs; reset clears them again.
   */
  private OnModelBoundListener<DeviceItem_, DeviceItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DeviceItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo puts the model in the controller first. Then addWithDebugValidation records its
    // state, so the pre- and post-bind checks can tell whether it changed afterwards.
    addWithDebugValidation(controller);
  }

  @Override
  public DeviceItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new holder with no views yet; Epoxy pairs it with the view it inflates
    // for this model.
    return new DeviceItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DeviceItem.Holder object, final int position) {
    // Runs before bind and throws if the model's hash no longer matches the one taken when it was
    // added, for example after a field was assigned directly.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DeviceItem.Holder object, int position) {
    // The bound listener runs after DeviceItem.bind has filled the views, so it sees the final
    // text, colour and padding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after both bind and the listener, which catches changes made during either of
    // them.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DeviceItem_ onBind(OnModelBoundListener<DeviceItem_, DeviceItem.Holder> listener) {
    // onMutation comes before the assignment, so a model already added fails before any of its
    // state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DeviceItem.Holder object) {
    // The base unbind runs first, then the listener if one is set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DeviceItem_ onUnbind(OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DeviceItem.Holder object) {
    // The listener is told first, then the base model handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeviceItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final DeviceItem.Holder object) {
    // The visible percentages and pixel sizes reach the listener unchanged, before the base model
    // sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DeviceItem_ onVisibilityChanged(OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeviceItem_ colorProvider(@Nullable ColorProvider colorProvider) {
    // Every attribute setter follows this order: mutation check, assignment, return this, so calls
    // chain as in DevicesController.buildDevice.
    onMutation();
    this.colorProvider = colorProvider;
    return this;
  }

  @Nullable public ColorProvider colorProvider() {
    return colorProvider;
  }

  @Override
  public DeviceItem_ dimensionConverter(@Nullable DimensionConverter dimensionConverter) {
    onMutation();
    this.dimensionConverter = dimensionConverter;
    return this;
  }

  @Nullable public DimensionConverter dimensionConverter() {
    return dimensionConverter;
  }

  @Override
  public DeviceItem_ deviceInfo(@NonNull DeviceInfo deviceInfo) {
    onMutation();
    this.deviceInfo = deviceInfo;
    return this;
  }

  @NonNull public DeviceInfo deviceInfo() {
    return deviceInfo;
  }

  @Override
  public DeviceItem_ currentDevice(boolean currentDevice) {
    onMutation();
    this.currentDevice = currentDevice;
    return this;
  }

  public boolean currentDevice() {
    return currentDevice;
  }

  @Override
  public DeviceItem_ e2eCapable(boolean e2eCapable) {
    onMutation();
    this.e2eCapable = e2eCapable;
    return this;
  }

  public boolean e2eCapable() {
    return e2eCapable;
  }

  @Override
  public DeviceItem_ trusted(@Nullable DeviceTrustLevel trusted) {
    onMutation();
    this.trusted = trusted;
    return this;
  }

  @Nullable public DeviceTrustLevel trusted() {
    return trusted;
  }

  @Override
  public DeviceItem_ trustedSession(boolean trustedSession) {
    onMutation();
    this.trustedSession = trustedSession;
    return this;
  }

  public boolean trustedSession() {
    return trustedSession;
  }

  @Override
  public DeviceItem_ detailedMode(boolean detailedMode) {
    onMutation();
    this.detailedMode = detailedMode;
    return this;
  }

  public boolean detailedMode() {
    return detailedMode;
  }

  @Override
  public DeviceItem_ lastSeenFormatted(@Nullable String lastSeenFormatted) {
    onMutation();
    this.lastSeenFormatted = lastSeenFormatted;
    return this;
  }

  @Nullable public String lastSeenFormatted() {
    return lastSeenFormatted;
  }

  @Override
  public DeviceItem_ legacyMode(boolean legacyMode) {
    onMutation();
    this.legacyMode = legacyMode;
    return this;
  }

  public boolean legacyMode() {
    return legacyMode;
  }

  @Override
  public DeviceItem_ itemClickAction(@Nullable Function1<? super View, Unit> itemClickAction) {
    onMutation();
    this.itemClickAction = itemClickAction;
    return this;
  }

  @Nullable public Function1<? super View, Unit> itemClickAction() {
    return itemClickAction;
  }

  /**
   * The id, layout, span and show or hide overloads only delegate to the base model and narrow the
   * return type, so a chain keeps DeviceItem_.
   */
  @Override
  public DeviceItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeviceItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeviceItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeviceItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeviceItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeviceItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeviceItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeviceItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DeviceItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DeviceItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeviceItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeviceItem_ reset() {
    // Clears the hooks and sets every attribute to null or false before the base reset. The model
    // must be filled again, deviceInfo included, before it is bound.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.colorProvider = null;
    this.dimensionConverter = null;
    this.deviceInfo = null;
    this.currentDevice = false;
    this.e2eCapable = false;
    this.trusted = null;
    this.trustedSession = false;
    this.detailedMode = false;
    this.lastSeenFormatted = null;
    this.legacyMode = false;
    this.itemClickAction = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity first, then type, then the base model's own equality, before comparing the
    // fields below.
    if (o == this) {
      return true;
    }
    if (!(o instanceof DeviceItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DeviceItem_ that = (DeviceItem_) o;
    // Hooks compare only by whether they are set, matching hashCode, so two models carrying
    // different lambdas still count as equal.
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
    // Null-aware comparison: both null are equal, and exactly one null is not.
    if ((colorProvider != null ? !colorProvider.equals(that.colorProvider) : that.colorProvider != null)) {
      return false;
    }
    if ((dimensionConverter != null ? !dimensionConverter.equals(that.dimensionConverter) : that.dimensionConverter != null)) {
      return false;
    }
    if ((deviceInfo != null ? !deviceInfo.equals(that.deviceInfo) : that.deviceInfo != null)) {
      return false;
    }
    if (currentDevice != that.currentDevice) {
      return false;
    }
    if (e2eCapable != that.e2eCapable) {
      return false;
    }
    if ((trusted != null ? !trusted.equals(that.trusted) : that.trusted != null)) {
      return false;
    }
    if (trustedSession != that.trustedSession) {
      return false;
    }
    if (detailedMode != that.detailedMode) {
      return false;
    }
    if ((lastSeenFormatted != null ? !lastSeenFormatted.equals(that.lastSeenFormatted) : that.lastSeenFormatted != null)) {
      return false;
    }
    if (legacyMode != that.legacyMode) {
      return false;
    }
    if (((itemClickAction == null) != (that.itemClickAction == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A 31-multiplier chain over the same fields equals checks, in the same order, where booleans
    // and set hooks add 1 or 0. Flipping only e2eCapable shifts the result by 31^6 = 887,503,681,
    // subject to int overflow, because six more fields follow it.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (colorProvider != null ? colorProvider.hashCode() : 0);
    _result = 31 * _result + (dimensionConverter != null ? dimensionConverter.hashCode() : 0);
    _result = 31 * _result + (deviceInfo != null ? deviceInfo.hashCode() : 0);
    _result = 31 * _result + (currentDevice ? 1 : 0);
    _result = 31 * _result + (e2eCapable ? 1 : 0);
    _result = 31 * _result + (trusted != null ? trusted.hashCode() : 0);
    _result = 31 * _result + (trustedSession ? 1 : 0);
    _result = 31 * _result + (detailedMode ? 1 : 0);
    _result = 31 * _result + (lastSeenFormatted != null ? lastSeenFormatted.hashCode() : 0);
    _result = 31 * _result + (legacyMode ? 1 : 0);
    _result = 31 * _result + (itemClickAction != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the attributes but not the hooks or the click action, then appends the base model's
    // own string.
    return "DeviceItem_{"
        + "colorProvider=" + colorProvider
        + ", dimensionConverter=" + dimensionConverter
        + ", deviceInfo=" + deviceInfo
        + ", currentDevice=" + currentDevice
        + ", e2eCapable=" + e2eCapable
        + ", trusted=" + trusted
        + ", trustedSession=" + trustedSession
        + ", detailedMode=" + detailedMode
        + ", lastSeenFormatted=" + lastSeenFormatted
        + ", legacyMode=" + legacyMode
        + "}" + super.toString();
  }
}
