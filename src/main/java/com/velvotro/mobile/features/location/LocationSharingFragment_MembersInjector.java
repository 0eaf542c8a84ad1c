/*
 * Fills four injectable fields of a LocationSharingFragment from Providers. injectMembers calls
 * get() on each provider and passes the result to the matching static setter, in a fixed order:
 * map URL provider, avatar renderer, colour provider, then preferences. The static setters can
 * also be called directly to set a single field. They assign the fields straight, so those fields
 * must be reachable from this package.
 */
package com.velvotro.mobile.features.location;

import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocationSharingFragment_MembersInjector implements MembersInjector<LocationSharingFragment> {
  /**
   * Providers are kept rather than values, and get() is called on every injectMembers call.
   * Whether two fragments share an instance therefore depends on each binding's scope.
   */
  private final Provider<UrlMapProvider> urlMapProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public LocationSharingFragment_MembersInjector(Provider<UrlMapProvider> urlMapProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.urlMapProvider = urlMapProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  /**
   * Same as calling the constructor; it exists as a static entry point for the component code that
   * wires this injector.
   */
  public static MembersInjector<LocationSharingFragment> create(
      Provider<UrlMapProvider> urlMapProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new LocationSharingFragment_MembersInjector(urlMapProvider, avatarRendererProvider, matrixItemColorProvider, vectorPreferencesProvider);
  }

  @Override
  public void injectMembers(LocationSharingFragment instance) {
    // No setter checks for null, so a provider that yields null leaves the matching fragment field
    // null.
    injectUrlMapProvider(instance, urlMapProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectMatrixItemColorProvider(instance, matrixItemColorProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
  }

  /**
   * The annotation names the exact field the setter writes. Renaming that field in
   * LocationSharingFragment must be mirrored here.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.location.LocationSharingFragment.urlMapProvider")
  public static void injectUrlMapProvider(LocationSharingFragment instance,
      UrlMapProvider urlMapProvider) {
    instance.urlMapProvider = urlMapProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.location.LocationSharingFragment.avatarRenderer")
  public static void injectAvatarRenderer(LocationSharingFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.location.LocationSharingFragment.matrixItemColorProvider")
  public static void injectMatrixItemColorProvider(LocationSharingFragment instance,
      MatrixItemColorProvider matrixItemColorProvider) {
    instance.matrixItemColorProvider = matrixItemColorProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.location.LocationSharingFragment.vectorPreferences")
  public static void injectVectorPreferences(LocationSharingFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }
}
