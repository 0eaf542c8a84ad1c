/*
 * Builds LegalsViewModel objects from a LegalsState passed at call time, plus a Session and a
 * StringProvider taken from providers. It has no Factory interface because get needs the state;
 * LegalsViewModel_Factory_Impl forwards to it.
 */
package com.velvotro.mobile.features.settings.legals;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LegalsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public LegalsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  public static LegalsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new LegalsViewModel_Factory(sessionProvider, stringProvider);
  }

  public static LegalsViewModel newInstance(LegalsState state, Session session,
      StringProvider stringProvider) {
    return new LegalsViewModel(state, session, stringProvider);
  }

  public LegalsViewModel get(LegalsState state) {
    // Both providers are queried on each call, so the session used is whatever the session
    // provider yields at that moment.
    return newInstance(state, sessionProvider.get(), stringProvider.get());
  }
}
