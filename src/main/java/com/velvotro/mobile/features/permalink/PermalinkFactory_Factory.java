/*
 * Builds PermalinkFactory objects from a Session. get() reads the session provider and passes the
 * result to newInstance, which calls the constructor directly.
 */
package com.velvotro.mobile.features.permalink;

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
    "KotlinInternalInJava"
})
public final class PermalinkFactory_Factory implements Factory<PermalinkFactory> {
  private final Provider<Session> sessionProvider;

  public PermalinkFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PermalinkFactory get() {
    // The class holds no instance, so each get() yields a new PermalinkFactory built around
    // whatever Session the provider returns at that moment.
    return newInstance(sessionProvider.get());
  }

  public static PermalinkFactory_Factory create(Provider<Session> sessionProvider) {
    return new PermalinkFactory_Factory(sessionProvider);
  }

  public static PermalinkFactory newInstance(Session session) {
    return new PermalinkFactory(session);
  }
}
