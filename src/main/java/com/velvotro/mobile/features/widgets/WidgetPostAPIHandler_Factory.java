/*
 * Assisted-injection factory for WidgetPostAPIHandler. The room id comes from the caller, while
 * the string provider and session come from Dagger providers. It does not implement Dagger's
 * Factory interface because get needs that extra argument. WidgetPostAPIHandler_Factory_Impl wraps
 * it to expose the handler's own Factory interface.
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
public final class WidgetPostAPIHandler_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public WidgetPostAPIHandler_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  // The caller's room id is passed through unchecked, and the other two dependencies are fetched
  // at call time, so each call builds a new handler.
  public WidgetPostAPIHandler get(String roomId) {
    return newInstance(roomId, stringProvider.get(), sessionProvider.get());
  }

  public static WidgetPostAPIHandler_Factory create(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    return new WidgetPostAPIHandler_Factory(stringProvider, sessionProvider);
  }

  // Argument order here puts the room id first, before the injected dependencies, as the handler's
  // constructor expects.
  public static WidgetPostAPIHandler newInstance(String roomId, StringProvider stringProvider,
      Session session) {
    return new WidgetPostAPIHandler(roomId, stringProvider, session);
  }
}
