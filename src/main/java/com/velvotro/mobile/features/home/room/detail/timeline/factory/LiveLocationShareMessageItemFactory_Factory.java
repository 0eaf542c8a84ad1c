/*
 * Supplies LiveLocationShareMessageItemFactory instances through Dagger's Factory interface. It
 * keeps seven providers: the Session, a DimensionConverter, the timeline media size and avatar
 * size providers, a UrlMapProvider, a LocationPinProvider and a VectorDateFormatter. The
 * constructor and create only record these providers. get resolves all seven in order and passes
 * them to newInstance, which runs the target constructor. The result is never cached here, so
 * every get returns a new object.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.core.utils.DimensionConverter;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import com.velvotro.mobile.features.location.UrlMapProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveLocationShareMessageItemFactory_Factory implements Factory<LiveLocationShareMessageItemFactory> {
  /**
   * Each dependency is held as a provider so that resolution is deferred to get. A null provider
   * is stored as is and fails there.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<UrlMapProvider> urlMapProvider;

  private final Provider<LocationPinProvider> locationPinProvider;

  private final Provider<VectorDateFormatter> vectorDateFormatterProvider;

  /**
   * No provider is called during construction, so building this wrapper does not create a Session,
   * map provider or date formatter.
   */
  public LiveLocationShareMessageItemFactory_Factory(Provider<Session> sessionProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<UrlMapProvider> urlMapProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<VectorDateFormatter> vectorDateFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.timelineMediaSizeProvider = timelineMediaSizeProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.urlMapProvider = urlMapProvider;
    this.locationPinProvider = locationPinProvider;
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
  }

  @Override
  public LiveLocationShareMessageItemFactory get() {
    // The providers are called left to right, sessionProvider first and
    // vectorDateFormatterProvider last. If one throws, the later providers are skipped and no item
    // factory is created.
    return newInstance(sessionProvider.get(), dimensionConverterProvider.get(), timelineMediaSizeProvider.get(), avatarSizeProvider.get(), urlMapProvider.get(), locationPinProvider.get(), vectorDateFormatterProvider.get());
  }

  /**
   * Static shorthand for the constructor. Each call creates a separate wrapper around the given
   * providers.
   */
  public static LiveLocationShareMessageItemFactory_Factory create(
      Provider<Session> sessionProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<UrlMapProvider> urlMapProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<VectorDateFormatter> vectorDateFormatterProvider) {
    return new LiveLocationShareMessageItemFactory_Factory(sessionProvider, dimensionConverterProvider, timelineMediaSizeProvider, avatarSizeProvider, urlMapProvider, locationPinProvider, vectorDateFormatterProvider);
  }

  /**
   * Builds the item factory from resolved dependencies given in the same order as the constructor.
   * Callers holding concrete instances can use this without any Provider.
   */
  public static LiveLocationShareMessageItemFactory newInstance(Session session,
      DimensionConverter dimensionConverter,
      TimelineMediaSizeProvider timelineMediaSizeProvider, AvatarSizeProvider avatarSizeProvider,
      UrlMapProvider urlMapProvider, LocationPinProvider locationPinProvider,
      VectorDateFormatter vectorDateFormatter) {
    return new LiveLocationShareMessageItemFactory(session, dimensionConverter, timelineMediaSizeProvider, avatarSizeProvider, urlMapProvider, locationPinProvider, vectorDateFormatter);
  }
}
