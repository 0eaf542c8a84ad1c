/*
 * Builds SetIdentityServerViewModel instances from an initial state that the caller supplies, plus
 * a Session and a StringProvider drawn from injected providers. It is not itself a Provider,
 * because the state differs on each creation; SetIdentityServerViewModel_Factory_Impl wraps it
 * behind the Factory interface.
 */
package com.velvotro.mobile.features.discovery.change;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetIdentityServerViewModel_Factory {
  private final Provider<Session> mxSessionProvider;

  private final Provider<StringProvider> stringProvider;

  public SetIdentityServerViewModel_Factory(Provider<Session> mxSessionProvider,
      Provider<StringProvider> stringProvider) {
    this.mxSessionProvider = mxSessionProvider;
    this.stringProvider = stringProvider;
  }

  public SetIdentityServerViewModel get(SetIdentityServerState initialState) {
    // Both providers are queried on every call, so each view model receives whatever the bindings
    // yield at that moment.
    return newInstance(initialState, mxSessionProvider.get(), stringProvider.get());
  }

  public static SetIdentityServerViewModel_Factory create(Provider<Session> mxSessionProvider,
      Provider<StringProvider> stringProvider) {
    return new SetIdentityServerViewModel_Factory(mxSessionProvider, stringProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the dependencies.
   */
  public static SetIdentityServerViewModel newInstance(SetIdentityServerState initialState,
      Session mxSession, StringProvider stringProvider) {
    return new SetIdentityServerViewModel(initialState, mxSession, stringProvider);
  }
}
