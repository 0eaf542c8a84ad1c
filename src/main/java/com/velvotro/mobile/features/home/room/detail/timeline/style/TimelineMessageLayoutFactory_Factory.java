/*
 * Builds TimelineMessageLayoutFactory objects for Dagger from five providers: the SDK session, the
 * layout settings, a locale provider, Android Resources and VectorPreferences. The constructor
 * only stores them. get reads each provider once per call and passes the five values to
 * newInstance, which runs the constructor, so each get returns a new factory. The layout settings
 * arrive as a TimelineLayoutSettingsProvider, which is the type that
 * TimelineLayoutSettingsProvider_Factory builds. VectorPreferences is injected here directly and
 * also appears as a dependency of that settings type.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.style;

import android.content.res.Resources;

import com.velvotro.mobile.core.resources.LocaleProvider;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava",
    "cast"
})
public final class TimelineMessageLayoutFactory_Factory implements Factory<TimelineMessageLayoutFactory> {
  private final Provider<Session> sessionProvider;

  // Despite the name, this holds a Provider whose values are TimelineLayoutSettingsProvider
  // objects, so get unwraps one level to reach the settings object.
  private final Provider<TimelineLayoutSettingsProvider> layoutSettingsProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public TimelineMessageLayoutFactory_Factory(Provider<Session> sessionProvider,
      Provider<TimelineLayoutSettingsProvider> layoutSettingsProvider,
      Provider<LocaleProvider> localeProvider, Provider<Resources> resourcesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.layoutSettingsProvider = layoutSettingsProvider;
    this.localeProvider = localeProvider;
    this.resourcesProvider = resourcesProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public TimelineMessageLayoutFactory get() {
    // Arguments follow the constructor order: session, layout settings, locale, resources,
    // preferences. All five types differ, so a mismatch here fails to compile rather than wiring
    // the wrong value.
    return newInstance(sessionProvider.get(), layoutSettingsProvider.get(), localeProvider.get(), resourcesProvider.get(), vectorPreferencesProvider.get());
  }

  public static TimelineMessageLayoutFactory_Factory create(Provider<Session> sessionProvider,
      Provider<TimelineLayoutSettingsProvider> layoutSettingsProvider,
      Provider<LocaleProvider> localeProvider, Provider<Resources> resourcesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new TimelineMessageLayoutFactory_Factory(sessionProvider, layoutSettingsProvider, localeProvider, resourcesProvider, vectorPreferencesProvider);
  }

  // Static entry for callers that already hold all five values, and the only place the constructor
  // is called.
  public static TimelineMessageLayoutFactory newInstance(Session session,
      TimelineLayoutSettingsProvider layoutSettingsProvider, LocaleProvider localeProvider,
      Resources resources, VectorPreferences vectorPreferences) {
    return new TimelineMessageLayoutFactory(session, layoutSettingsProvider, localeProvider, resources, vectorPreferences);
  }
}
