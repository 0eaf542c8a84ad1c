/*
 * Fills the devicesController field of a VectorSettingsDevicesFragment. injectMembers asks the
 * provider for a controller and hands it to the static injectDevicesController, which writes the
 * field directly.
 */
package com.velvotro.mobile.features.settings.devices;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorSettingsDevicesFragment_MembersInjector implements MembersInjector<VectorSettingsDevicesFragment> {
  // Resolved on each injectMembers call, so injecting a fragment twice asks the provider twice.
  private final Provider<DevicesController> devicesControllerProvider;

  public VectorSettingsDevicesFragment_MembersInjector(
      Provider<DevicesController> devicesControllerProvider) {
    this.devicesControllerProvider = devicesControllerProvider;
  }

  public static MembersInjector<VectorSettingsDevicesFragment> create(
      Provider<DevicesController> devicesControllerProvider) {
    return new VectorSettingsDevicesFragment_MembersInjector(devicesControllerProvider);
  }

  @Override
  public void injectMembers(VectorSettingsDevicesFragment instance) {
    injectDevicesController(instance, devicesControllerProvider.get());
  }

  // The signature names the exact field written; the field must stay non-private and in this
  // package for the direct assignment to compile.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.VectorSettingsDevicesFragment.devicesController")
  public static void injectDevicesController(VectorSettingsDevicesFragment instance,
      DevicesController devicesController) {
    instance.devicesController = devicesController;
  }
}
