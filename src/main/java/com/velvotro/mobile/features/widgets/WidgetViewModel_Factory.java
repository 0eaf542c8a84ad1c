/*
 * Assisted-injection factory for WidgetViewModel. The initial view state is supplied per call,
 * while the post-API handler factory, string provider and session come from Dagger providers. The
 * get method reads all three providers and passes them, with the state, to newInstance.
 * WidgetViewModel_Factory_Impl exposes this through the view model's own Factory interface.
 */
package com.velvotro.mobile.features.widgets;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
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
    "KotlinInternalInJava"
})
public final class WidgetViewModel_Factory {
  // Holds a provider of the handler factory rather than a handler, so the view model receives the
  // factory and builds handlers itself.
  private final Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public WidgetViewModel_Factory(
      Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactoryProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    this.widgetPostAPIHandlerFactoryProvider = widgetPostAPIHandlerFactoryProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  // The caller's state is used as given; the three providers are read in declaration order, so a
  // failure in one leaves no view model built.
  public WidgetViewModel get(WidgetViewState initialState) {
    return newInstance(initialState, widgetPostAPIHandlerFactoryProvider.get(), stringProvider.get(), sessionProvider.get());
  }

  public static WidgetViewModel_Factory create(
      Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactoryProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new WidgetViewModel_Factory(widgetPostAPIHandlerFactoryProvider, stringProvider, sessionProvider);
  }

  public static WidgetViewModel newInstance(WidgetViewState initialState,
      WidgetPostAPIHandler.Factory widgetPostAPIHandlerFactory, StringProvider stringProvider,
      Session session) {
    // Plain constructor call, with the initial state first followed by the injected dependencies.
    return new WidgetViewModel(initialState, widgetPostAPIHandlerFactory, stringProvider, session);
  }
}
