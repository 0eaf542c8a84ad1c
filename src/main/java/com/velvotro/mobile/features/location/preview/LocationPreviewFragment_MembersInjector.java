/*
 * Sets the urlMapProvider field of a LocationPreviewFragment from a provider. injectMembers
 * fetches one value per call and passes it to the static setter, which assigns the field directly,
 * so that field must be reachable from this package.
 */
package com.velvotro.mobile.features.location.preview;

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
public final class LocationPreviewFragment_MembersInjector implements MembersInjector<LocationPreviewFragment> {
  private final Provider<UrlMapProvider> urlMapProvider;

  public LocationPreviewFragment_MembersInjector(Provider<UrlMapProvider> urlMapProvider) {
    this.urlMapProvider = urlMapProvider;
  }

  public static MembersInjector<LocationPreviewFragment> create(
      Provider<UrlMapProvider> urlMapProvider) {
    return new LocationPreviewFragment_MembersInjector(urlMapProvider);
  }

  @Override
  public void injectMembers(LocationPreviewFragment instance) {
    // Each call makes a new provider lookup, so injecting the same fragment twice replaces the
    // field with whatever the provider returns then.
    injectUrlMapProvider(instance, urlMapProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.location.preview.LocationPreviewFragment.urlMapProvider")
  public static void injectUrlMapProvider(LocationPreviewFragment instance,
      UrlMapProvider urlMapProvider) {
    instance.urlMapProvider = urlMapProvider;
  }
}
