/*
 * Sets five dependencies on the splash carousel fragment: the VectorPreferences and VectorFeatures
 * values, the carousel controller, the carousel state factory and build metadata. The component
 * builds the injector from five providers through create or the constructor, which keeps them
 * unresolved. Each injectMembers call then fetches one value per provider and passes it to the
 * matching static setter, which writes the fragment field directly. The setters are public and
 * static, so a value already in hand can be set without a provider.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({

})
@DaggerGenerated
public final class FtueAuthSplashCarouselFragment_MembersInjector implements MembersInjector<FtueAuthSplashCarouselFragment> {
  // Every provider field is final and set only in the constructor; none is called until
  // injectMembers runs.
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<SplashCarouselController> carouselControllerProvider;

  private final Provider<SplashCarouselStateFactory> carouselStateFactoryProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  // Parameter order matches the field order and the order of the calls in injectMembers; create
  // passes its arguments through in that same order.
  public FtueAuthSplashCarouselFragment_MembersInjector(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<SplashCarouselController> carouselControllerProvider,
      Provider<SplashCarouselStateFactory> carouselStateFactoryProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.carouselControllerProvider = carouselControllerProvider;
    this.carouselStateFactoryProvider = carouselStateFactoryProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<FtueAuthSplashCarouselFragment> create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<SplashCarouselController> carouselControllerProvider,
      Provider<SplashCarouselStateFactory> carouselStateFactoryProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new FtueAuthSplashCarouselFragment_MembersInjector(vectorPreferencesProvider,
        vectorFeaturesProvider, carouselControllerProvider, carouselStateFactoryProvider, buildMetaProvider);
  }

  @Override
  public void injectMembers(FtueAuthSplashCarouselFragment instance) {
    // Each value is fetched just before its setter runs, in field order, so if a later get throws,
    // the fields already set keep their new values and the rest stay unset.
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectCarouselController(instance, carouselControllerProvider.get());
    injectCarouselStateFactory(instance, carouselStateFactoryProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  // The annotation names the target field as a string, pairing this setter with that field.
  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment.vectorPreferences")
  public static void injectVectorPreferences(FtueAuthSplashCarouselFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment.vectorFeatures")
  public static void injectVectorFeatures(FtueAuthSplashCarouselFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment.carouselController")
  public static void injectCarouselController(FtueAuthSplashCarouselFragment instance,
      SplashCarouselController carouselController) {
    // Direct assignment needs the field to be non-private and reachable from this package; a null
    // instance throws NullPointerException here.
    instance.carouselController = carouselController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment.carouselStateFactory")
  public static void injectCarouselStateFactory(FtueAuthSplashCarouselFragment instance,
      SplashCarouselStateFactory carouselStateFactory) {
    instance.carouselStateFactory = carouselStateFactory;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment.buildMeta")
  public static void injectBuildMeta(FtueAuthSplashCarouselFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
