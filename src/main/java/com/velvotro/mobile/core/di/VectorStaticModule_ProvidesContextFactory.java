/*
 * Supplies Context by passing the Application from its provider to the module method, which
 * returns the application context. The resources, default preferences, SDK entry point and build
 * metadata factories all take this Context.
 */
package com.velvotro.mobile.core.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorStaticModule_ProvidesContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public VectorStaticModule_ProvidesContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(applicationProvider.get());
  }

  public static VectorStaticModule_ProvidesContextFactory create(Provider<Application> applicationProvider) {
    return new VectorStaticModule_ProvidesContextFactory(applicationProvider);
  }

  public static Context providesContext(Application application) {
    // Throws NullPointerException if the application context comes back null, so a null Context is
    // never injected.
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesContext(application));
  }
}
