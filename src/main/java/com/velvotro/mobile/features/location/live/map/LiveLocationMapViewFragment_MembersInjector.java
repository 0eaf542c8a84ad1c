/*
 * Performs field injection for LiveLocationMapViewFragment. It holds four providers; injectMembers
 * resolves each and writes the result straight into the matching fragment field through the static
 * inject methods, in the order map URL provider, bottom sheet controller, dimension converter,
 * drawable provider. Those static methods can also set a single field without a full injection
 * pass.
 */
package com.velvotro.mobile.features.location.live.map;

import com.velvotro.mobile.core.resources.DrawableProvider;
import com.velvotro.mobile.core.utils.DimensionConverter;
import com.velvotro.mobile.features.location.UrlMapProvider;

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
public final class LiveLocationMapViewFragment_MembersInjector implements MembersInjector<LiveLocationMapViewFragment> {
  // Named without the Provider suffix, yet it is a Provider whose get returns the UrlMapProvider
  // placed into the fragment.
  private final Provider<UrlMapProvider> urlMapProvider;

  private final Provider<LiveLocationBottomSheetController> bottomSheetControllerProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  // Likewise a Provider of DrawableProvider, despite the name.
  private final Provider<DrawableProvider> drawableProvider;

  public LiveLocationMapViewFragment_MembersInjector(Provider<UrlMapProvider> urlMapProvider,
      Provider<LiveLocationBottomSheetController> bottomSheetControllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DrawableProvider> drawableProvider) {
    this.urlMapProvider = urlMapProvider;
    this.bottomSheetControllerProvider = bottomSheetControllerProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.drawableProvider = drawableProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend on the interface rather than
  // this class.
  public static MembersInjector<LiveLocationMapViewFragment> create(
      Provider<UrlMapProvider> urlMapProvider,
      Provider<LiveLocationBottomSheetController> bottomSheetControllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DrawableProvider> drawableProvider) {
    return new LiveLocationMapViewFragment_MembersInjector(urlMapProvider, bottomSheetControllerProvider, dimensionConverterProvider, drawableProvider);
  }

  @Override
  public void injectMembers(LiveLocationMapViewFragment instance) {
    // Each provider is resolved at injection time, so calling injectMembers again on the same
    // fragment replaces all four fields with whatever the providers return then.
    injectUrlMapProvider(instance, urlMapProvider.get());
    injectBottomSheetController(instance, bottomSheetControllerProvider.get());
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    injectDrawableProvider(instance, drawableProvider.get());
  }

  // The annotation records the fully qualified field this method writes; the direct assignment
  // needs that field to be visible from this package, so making it private would break this class.
  @InjectedFieldSignature("com.velvotro.mobile.features.location.live.map.LiveLocationMapViewFragment.urlMapProvider")
  public static void injectUrlMapProvider(LiveLocationMapViewFragment instance,
      UrlMapProvider urlMapProvider) {
    instance.urlMapProvider = urlMapProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.location.live.map.LiveLocationMapViewFragment.bottomSheetController")
  public static void injectBottomSheetController(LiveLocationMapViewFragment instance,
      LiveLocationBottomSheetController bottomSheetController) {
    instance.bottomSheetController = bottomSheetController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.location.live.map.LiveLocationMapViewFragment.dimensionConverter")
  public static void injectDimensionConverter(LiveLocationMapViewFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.location.live.map.LiveLocationMapViewFragment.drawableProvider")
  public static void injectDrawableProvider(LiveLocationMapViewFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
