/*
 * Supplies the Session by asking the ActiveSessionHolder from its provider for the active session,
 * through the module method.
 */
package com.velvotro.mobile.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class VectorStaticModule_ProvidesCurrentSessionFactory implements Factory<Session> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public VectorStaticModule_ProvidesCurrentSessionFactory(Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public Session get() {
    // Unscoped: every injection asks the holder again, so each injected class gets the session the
    // holder reports when that class is built, not one kept from earlier.
    return providesCurrentSession(activeSessionHolderProvider.get());
  }

  public static VectorStaticModule_ProvidesCurrentSessionFactory create(Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new VectorStaticModule_ProvidesCurrentSessionFactory(activeSessionHolderProvider);
  }

  public static Session providesCurrentSession(ActiveSessionHolder activeSessionHolder) {
    // A null session throws NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesCurrentSession(activeSessionHolder));
  }
}
