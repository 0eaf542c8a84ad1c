/*
 * Sets the dimensionConverter and epoxyController fields on an existing
 * DeviceTrustInfoActionFragment. The two providers are captured at construction. injectMembers
 * draws one value from each and passes it to a static setter that assigns the matching field. The
 * DeviceTrustInfoEpoxyController here differs from the device-list controller, though the
 * injection flow is the same.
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
public final class DeviceTrustInfoActionFragment_MembersInjector implements MembersInjector<DeviceTrustInfoActionFragment> {
  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<DeviceTrustInfoEpoxyController> epoxyControllerProvider;

  public DeviceTrustInfoActionFragment_MembersInjector(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DeviceTrustInfoEpoxyController> epoxyControllerProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<DeviceTrustInfoActionFragment> create(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DeviceTrustInfoEpoxyController> epoxyControllerProvider) {
    return new DeviceTrustInfoActionFragment_MembersInjector(dimensionConverterProvider, epoxyControllerProvider);
  }

  @Override
  public void injectMembers(DeviceTrustInfoActionFragment instance) {
    // The order is fixed: the converter is set before the controller. A provider that throws on
    // the second lookup leaves the fragment with only its converter assigned.
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roommemberprofile.devices.DeviceTrustInfoActionFragment.dimensionConverter")
  public static void injectDimensionConverter(DeviceTrustInfoActionFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  // Assigns without any check, so a null controller from the caller is stored as is. The fully
  // qualified name in the annotation names the field this setter writes.
  @InjectedFieldSignature("com.velvotro.mobile.features.roommemberprofile.devices.DeviceTrustInfoActionFragment.epoxyController")
  public static void injectEpoxyController(DeviceTrustInfoActionFragment instance,
      DeviceTrustInfoEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
