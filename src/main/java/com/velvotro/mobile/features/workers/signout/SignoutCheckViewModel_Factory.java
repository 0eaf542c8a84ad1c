/*
 * Builds SignoutCheckViewModel instances from a caller-supplied initial state plus an injected
 * Session and KeysExporter. get resolves both providers when called and passes them, with the
 * state, to newInstance, which alone calls the constructor.
 */
package com.velvotro.mobile.features.workers.signout;

import com.velvotro.mobile.features.crypto.keys.KeysExporter;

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
public final class SignoutCheckViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<KeysExporter> keysExporterProvider;

  public SignoutCheckViewModel_Factory(Provider<Session> sessionProvider,
      Provider<KeysExporter> keysExporterProvider) {
    this.sessionProvider = sessionProvider;
    this.keysExporterProvider = keysExporterProvider;
  }

  // The state is not in the graph, so it is taken as an argument. Session and KeysExporter come
  // from the providers and are fetched anew on each call, in the constructor's parameter order.
  public SignoutCheckViewModel get(SignoutCheckViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), keysExporterProvider.get());
  }

  public static SignoutCheckViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<KeysExporter> keysExporterProvider) {
    return new SignoutCheckViewModel_Factory(sessionProvider, keysExporterProvider);
  }

  public static SignoutCheckViewModel newInstance(SignoutCheckViewState initialState,
      Session session, KeysExporter keysExporter) {
    return new SignoutCheckViewModel(initialState, session, keysExporter);
  }
}
