/*
 * Fills the two injectable fields of RoomUploadsMediaFragment, the controller and the dimension
 * converter, from providers held since construction. injectMembers pulls one value from each
 * provider per call and hands it to a static setter, which writes one field. The static setters
 * can also be called on their own.
 */
package com.velvotro.mobile.features.roomprofile.uploads.media;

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
    "KotlinInternalInJava",
    "cast"
})
public final class RoomUploadsMediaFragment_MembersInjector implements MembersInjector<RoomUploadsMediaFragment> {
  private final Provider<UploadsMediaController> controllerProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  public RoomUploadsMediaFragment_MembersInjector(
      Provider<UploadsMediaController> controllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.controllerProvider = controllerProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  public static MembersInjector<RoomUploadsMediaFragment> create(
      Provider<UploadsMediaController> controllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new RoomUploadsMediaFragment_MembersInjector(controllerProvider, dimensionConverterProvider);
  }

  @Override
  public void injectMembers(RoomUploadsMediaFragment instance) {
    // Providers are read here rather than in the constructor, so each injected fragment gets
    // whatever the provider returns at injection time. The controller is set before the dimension
    // converter.
    injectController(instance, controllerProvider.get());
    injectDimensionConverter(instance, dimensionConverterProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.uploads.media.RoomUploadsMediaFragment.controller")
  public static void injectController(RoomUploadsMediaFragment instance,
      UploadsMediaController controller) {
    // This writes the field directly, so the field must be reachable from this package and cannot
    // be private.
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.uploads.media.RoomUploadsMediaFragment.dimensionConverter")
  public static void injectDimensionConverter(RoomUploadsMediaFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }
}
