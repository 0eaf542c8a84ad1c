/*
 * Fills the dimensionConverter and epoxyController fields of a DeviceListFragment that has already
 * been constructed. injectMembers takes one value from each stored provider and passes it to the
 * matching static setter, the dimension converter first and the controller second. The static
 * setters assign the fields directly, so they can also be called alone with values from elsewhere.
 */
package com.velvotro.mobile.features.roommemberprofile.devices;

import com.velvotro.mobile.core.utils.DimensionConverter;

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
public final class DeviceListFragment_MembersInjector implements MembersInjector<DeviceListFragment> {
  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<DeviceListEpoxyController> epoxyControllerProvider;

  public DeviceListFragment_MembersInjector(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DeviceListEpoxyController> epoxyControllerProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<DeviceListFragment> create(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DeviceListEpoxyController> epoxyControllerProvider) {
    return new DeviceListFragment_MembersInjector(dimensionConverterProvider, epoxyControllerProvider);
  }

  @Override
  public void injectMembers(DeviceListFragment instance) {
    // Each call takes fresh values from the providers. If the controller provider does not cache,
    // injecting the same fragment twice replaces its controller with a new one.
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  // This setter writes the field by direct assignment, so that field must stay visible within this
  // package and keep this exact name.
  @InjectedFieldSignature("com.velvotro.mobile.features.roommemberprofile.devices.DeviceListFragment.dimensionConverter")
  public static void injectDimensionConverter(DeviceListFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roommemberprofile.devices.DeviceListFragment.epoxyController")
  public static void injectEpoxyController(DeviceListFragment instance,
      DeviceListEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
