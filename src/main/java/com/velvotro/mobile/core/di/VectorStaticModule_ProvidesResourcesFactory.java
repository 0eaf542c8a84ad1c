/*
 * Supplies Resources by reading them from the Context its provider yields. The context binding
 * makes that the application context, so these are the app's resources rather than an activity's.
 */
package com.velvotro.mobile.core.di;

import android.content.Context;
import android.content.res.Resources;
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
public final class VectorStaticModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public VectorStaticModule_ProvidesResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // Unscoped: each call reads context.resources afresh rather than keeping the first Resources
    // object.
    return providesResources(contextProvider.get());
  }

  public static VectorStaticModule_ProvidesResourcesFactory create(Provider<Context> contextProvider) {
    return new VectorStaticModule_ProvidesResourcesFactory(contextProvider);
  }

  public static Resources providesResources(Context context) {
    // Null resources throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesResources(context));
  }
}
