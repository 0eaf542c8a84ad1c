/*
 * Creates PermalinkHandler instances from three providers: the active session holder, user
 * preferences and navigator. get() resolves all three and hands them to newInstance, while create
 * only wraps the providers for later use.
 */
package com.velvotro.mobile.features.permalink;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.resources.UserPreferencesProvider;
import com.velvotro.mobile.features.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermalinkHandler_Factory implements Factory<PermalinkHandler> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  public PermalinkHandler_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<Navigator> navigatorProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PermalinkHandler get() {
    // The providers are resolved in constructor-argument order, one get() each, every time a
    // handler is requested. Nothing is cached here, so two calls give two separate handlers.
    return newInstance(activeSessionHolderProvider.get(), userPreferencesProvider.get(), navigatorProvider.get());
  }

  public static PermalinkHandler_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<Navigator> navigatorProvider) {
    return new PermalinkHandler_Factory(activeSessionHolderProvider, userPreferencesProvider, navigatorProvider);
  }

  // Static path for callers that already hold the three dependencies, bypassing the providers
  // entirely.
  public static PermalinkHandler newInstance(ActiveSessionHolder activeSessionHolder,
      UserPreferencesProvider userPreferencesProvider, Navigator navigator) {
    return new PermalinkHandler(activeSessionHolder, userPreferencesProvider, navigator);
  }
}
