/*
 * Supplies EventHtmlRenderer instances for Dagger by resolving four dependencies from their
 * providers: an HTML plugin configuration, a Context, the vector preferences and the active
 * session holder. create() stores the providers, get() resolves them in constructor order and
 * passes them to newInstance(), which calls the constructor. The Singleton scope is only recorded
 * in the annotation; this class itself builds a new renderer each time get() runs, so any sharing
 * of one instance has to come from whatever wraps it.
 */
package com.velvotro.mobile.features.html;

import android.content.Context;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventHtmlRenderer_Factory implements Factory<EventHtmlRenderer> {
  private final Provider<MatrixHtmlPluginConfigure> htmlConfigureProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public EventHtmlRenderer_Factory(Provider<MatrixHtmlPluginConfigure> htmlConfigureProvider,
      Provider<Context> contextProvider, Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.htmlConfigureProvider = htmlConfigureProvider;
    this.contextProvider = contextProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public EventHtmlRenderer get() {
    // Arguments follow the EventHtmlRenderer constructor order of configure, context, preferences
    // and session holder; because the four types differ, passing them in the wrong order fails to
    // compile rather than misbehaving at run time.
    return newInstance(htmlConfigureProvider.get(), contextProvider.get(), vectorPreferencesProvider.get(), activeSessionHolderProvider.get());
  }

  public static EventHtmlRenderer_Factory create(
      Provider<MatrixHtmlPluginConfigure> htmlConfigureProvider, Provider<Context> contextProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new EventHtmlRenderer_Factory(htmlConfigureProvider, contextProvider, vectorPreferencesProvider, activeSessionHolderProvider);
  }

  public static EventHtmlRenderer newInstance(MatrixHtmlPluginConfigure htmlConfigure,
      Context context, VectorPreferences vectorPreferences,
      ActiveSessionHolder activeSessionHolder) {
    return new EventHtmlRenderer(htmlConfigure, context, vectorPreferences, activeSessionHolder);
  }
}
