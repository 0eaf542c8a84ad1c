/*
 * Fluent builder interface for a device row model in an Epoxy list, usable within Epoxy build
 * scopes. Each setter returns the builder so that calls chain. Identity, layout and lifecycle
 * listener setters are typed on DeviceItem_ and its Holder. The remaining setters carry the device
 * data, trust state and display flags that the row renders.
 */
package com.velvotro.mobile.features.settings.devices;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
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

@EpoxyBuildScope
public interface DeviceItemBuilder {
  /**
   * Epoxy uses the id to tell models apart when diffing, so each device row in one list needs a
   * distinct id. The overloads below combine several values into one id.
   */
  DeviceItemBuilder id(long id);

  DeviceItemBuilder id(long id1, long id2);

  DeviceItemBuilder id(@Nullable CharSequence id);

  DeviceItemBuilder id(@Nullable CharSequence id, long id2);

  DeviceItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  DeviceItemBuilder id(@Nullable Number... ids);

  DeviceItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The bind, unbind and visibility listeners receive the concrete DeviceItem_ model and its
   * Holder, so callbacks can reach the bound views.
   */
  DeviceItemBuilder onBind(
      OnModelBoundListener<DeviceItem_, DeviceItem.Holder> listener);

  DeviceItemBuilder onUnbind(
      OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> listener);

  DeviceItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> listener);

  DeviceItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> listener);

  DeviceItemBuilder colorProvider(@Nullable ColorProvider colorProvider);

  DeviceItemBuilder dimensionConverter(@Nullable DimensionConverter dimensionConverter);

  /**
   * The only setter marked non-null here; it supplies the device whose details the row shows.
   */
  DeviceItemBuilder deviceInfo(@NonNull DeviceInfo deviceFull);

  DeviceItemBuilder currentDevice(boolean currentDevice);

  DeviceItemBuilder e2eCapable(boolean e2eCapable);

  /**
   * Marked nullable, so a row may be built without trust information.
   */
  DeviceItemBuilder trusted(@Nullable DeviceTrustLevel trusted);

  DeviceItemBuilder trustedSession(boolean trustedSession);

  DeviceItemBuilder detailedMode(boolean detailedMode);

  DeviceItemBuilder lastSeenFormatted(@Nullable String lastSeenFormatted);

  DeviceItemBuilder legacyMode(boolean legacyMode);

  /**
   * Click callback that receives the clicked view.
   */
  DeviceItemBuilder itemClickAction(@Nullable Function1<? super View, Unit> itemClickAction);

  /**
   * Lets a grid layout give this row its own span size.
   */
  DeviceItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
