/*
 * Supplies KeysImporter objects as a Dagger Factory built from a context provider and a session
 * provider. Each get resolves both and constructs a new importer. Unlike the exporter factory,
 * this one takes the context before the session.
 */
package com.velvotro.mobile.features.crypto.keys;

import android.content.Context;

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
public final class KeysImporter_Factory implements Factory<KeysImporter> {
  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  // Keeps the providers without reading them.
  public KeysImporter_Factory(Provider<Context> contextProvider,
      Provider<Session> sessionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public KeysImporter get() {
    // Context first, then session, in the order the importer constructor takes them.
    return newInstance(contextProvider.get(), sessionProvider.get());
  }

  public static KeysImporter_Factory create(Provider<Context> contextProvider,
      Provider<Session> sessionProvider) {
    return new KeysImporter_Factory(contextProvider, sessionProvider);
  }

  // Builds an importer straight from values that are already resolved.
  public static KeysImporter newInstance(Context context, Session session) {
    return new KeysImporter(context, session);
  }
}
