/*
 * Builds BackupToQuadSMigrationTask instances for Dagger from a Session and a StringProvider held
 * as providers. get() resolves both providers at call time and hands the values to newInstance, so
 * every call constructs a new task. Other wiring code can use create to obtain a factory, or
 * newInstance to build a task from values it already holds.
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
public final class BackupToQuadSMigrationTask_Factory implements Factory<BackupToQuadSMigrationTask> {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public BackupToQuadSMigrationTask_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BackupToQuadSMigrationTask get() {
    // Providers are read here rather than in the constructor, so the Session and StringProvider
    // are fetched anew on each call.
    return newInstance(sessionProvider.get(), stringProvider.get());
  }

  public static BackupToQuadSMigrationTask_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new BackupToQuadSMigrationTask_Factory(sessionProvider, stringProvider);
  }

  public static BackupToQuadSMigrationTask newInstance(Session session,
      StringProvider stringProvider) {
    return new BackupToQuadSMigrationTask(session, stringProvider);
  }
}
