/*
 * Builds SplashCarouselStateFactory instances for Dagger from four providers: an Android Context,
 * StringProvider, LocaleProvider and ThemeProvider. create only stores the providers. Each get()
 * resolves all four in that order and passes them to newInstance, which calls the constructor with
 * the same argument order. Nothing is cached, so every get() yields a new state factory built from
 * whatever the providers return at that moment. newInstance can be used directly when all four
 * values are already available.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import android.content.Context;

import com.velvotro.mobile.core.resources.LocaleProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.themes.ThemeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashCarouselStateFactory_Factory implements Factory<SplashCarouselStateFactory> {
  // Which Context this provider returns, such as an application or an activity context, depends on
  // the component binding.
  private final Provider<Context> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ThemeProvider> themeProvider;

  public SplashCarouselStateFactory_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider, Provider<LocaleProvider> localeProvider,
      Provider<ThemeProvider> themeProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.localeProvider = localeProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public SplashCarouselStateFactory get() {
    // All four providers are resolved on every call, in constructor order. If any of them fails,
    // no instance is built.
    return newInstance(contextProvider.get(), stringProvider.get(), localeProvider.get(), themeProvider.get());
  }

  public static SplashCarouselStateFactory_Factory create(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider, Provider<LocaleProvider> localeProvider,
      Provider<ThemeProvider> themeProvider) {
    return new SplashCarouselStateFactory_Factory(contextProvider, stringProvider, localeProvider, themeProvider);
  }

  // The argument order must match SplashCarouselStateFactory's constructor exactly. Swapping the
  // providers of the same type here would compile only if their types also matched.
  public static SplashCarouselStateFactory newInstance(Context context, StringProvider stringProvider,
      LocaleProvider localeProvider, ThemeProvider themeProvider) {
    return new SplashCarouselStateFactory(context, stringProvider, localeProvider, themeProvider);
  }
}
