/*
 * Supplies KeysExporter objects as a Dagger Factory. Each get builds a new exporter from a
 * session, an Android context and the coroutine dispatchers, each taken from its provider at that
 * moment. Nothing is cached between calls. The static create and newInstance give the same two
 * routes as the other factories: build the factory from providers, or build an exporter from
 * resolved values.
 */
package com.velvotro.mobile.features.crypto.keys;

import android.content.Context;

import com.velvotro.mobile.core.dispatchers.CoroutineDispatchers;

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
    "rawtypes"
})
public final class KeysExporter_Factory implements Factory<KeysExporter> {
  private final Provider<Session> sessionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Stores the providers only; the session, context and dispatchers are not resolved until get.
  public KeysExporter_Factory(Provider<Session> sessionProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public KeysExporter get() {
    // Reads session, context and dispatchers in the exporter constructor's order, so a change
    // there has to be mirrored here and in newInstance.
    return newInstance(sessionProvider.get(), contextProvider.get(), dispatchersProvider.get());
  }

  public static KeysExporter_Factory create(Provider<Session> sessionProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new KeysExporter_Factory(sessionProvider, contextProvider, dispatchersProvider);
  }

  // Builds an exporter directly, without providers, in the same parameter order.
  public static KeysExporter newInstance(Session session, Context context,
      CoroutineDispatchers dispatchers) {
    return new KeysExporter(session, context, dispatchers);
  }
}
