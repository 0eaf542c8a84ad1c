/*
 * Supplies BootstrapCrossSigningTask instances to Dagger, built from a Session and a
 * StringProvider that are held as providers. Each get() call reads both providers and passes the
 * values to newInstance, which constructs a fresh task. The static create returns a factory over
 * given providers, and newInstance builds a task directly from values a caller has already
 * resolved.
 */
package com.velvotro.mobile.features.crypto.recover;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BootstrapCrossSigningTask_Factory implements Factory<BootstrapCrossSigningTask> {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public BootstrapCrossSigningTask_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BootstrapCrossSigningTask get() {
    // Both providers are read on this call, so each task gets whatever Session and StringProvider
    // the providers yield at that moment.
    return newInstance(sessionProvider.get(), stringProvider.get());
  }

  public static BootstrapCrossSigningTask_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new BootstrapCrossSigningTask_Factory(sessionProvider, stringProvider);
  }

  public static BootstrapCrossSigningTask newInstance(Session session,
      StringProvider stringProvider) {
    return new BootstrapCrossSigningTask(session, stringProvider);
  }
}
