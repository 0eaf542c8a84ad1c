/*
 * Produces WidgetArgsBuilder instances for Dagger from a session holder provider and a theme
 * provider. The create method keeps both providers. Every get reads one value from each and builds
 * a new builder through newInstance, so no builder is shared between calls made through this
 * factory.
 */
package com.velvotro.mobile.features.widgets;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.themes.ThemeProvider;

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
public final class WidgetArgsBuilder_Factory implements Factory<WidgetArgsBuilder> {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  // Despite its name, this field is a Provider of ThemeProvider and is unwrapped with get before
  // use.
  private final Provider<ThemeProvider> themeProvider;

  public WidgetArgsBuilder_Factory(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<ThemeProvider> themeProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public WidgetArgsBuilder get() {
    // Session holder first, theme second, matching the constructor's parameter order.
    return newInstance(sessionHolderProvider.get(), themeProvider.get());
  }

  public static WidgetArgsBuilder_Factory create(
      Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<ThemeProvider> themeProvider) {
    return new WidgetArgsBuilder_Factory(sessionHolderProvider, themeProvider);
  }

  public static WidgetArgsBuilder newInstance(ActiveSessionHolder sessionHolder,
      ThemeProvider themeProvider) {
    return new WidgetArgsBuilder(sessionHolder, themeProvider);
  }
}
