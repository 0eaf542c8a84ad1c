/*
 * Builds DeviceListBottomSheetViewModel instances from two inputs: a DeviceListViewState supplied
 * by the caller and a Session taken from an injected provider. The session provider is stored once
 * when the factory is built. Each get call pairs the given state with a fresh provider lookup, so
 * the state never has to be bound in the dependency graph.
 */
package com.velvotro.mobile.features.roommemberprofile.devices;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceListBottomSheetViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public DeviceListBottomSheetViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static DeviceListBottomSheetViewModel_Factory create(Provider<Session> sessionProvider) {
    return new DeviceListBottomSheetViewModel_Factory(sessionProvider);
  }

  public static DeviceListBottomSheetViewModel newInstance(DeviceListViewState initialState,
      Session session) {
    return new DeviceListBottomSheetViewModel(initialState, session);
  }

  // Reads the session provider on every call, so whether view models share one Session depends on
  // how that provider is scoped.
  public DeviceListBottomSheetViewModel get(DeviceListViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
