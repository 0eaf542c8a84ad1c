/*
 * Supplies BuildMeta by passing the Context from its provider to the module method. That method
 * reads the debuggable flag, the package name, the app name and the version name.
 */
package com.velvotro.mobile.core.di;

import android.content.Context;
import com.velvotro.mobile.core.resources.BuildMeta;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorStaticModule_ProvidesBuildMetaFactory implements Factory<BuildMeta> {
  private final Provider<Context> contextProvider;

  public VectorStaticModule_ProvidesBuildMetaFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildMeta get() {
    // On its own, get() rebuilds BuildMeta and queries the package manager on every call. The
    // Singleton scope metadata above lets the holder of this factory keep a single instance.
    return providesBuildMeta(contextProvider.get());
  }

  public static VectorStaticModule_ProvidesBuildMetaFactory create(Provider<Context> contextProvider) {
    return new VectorStaticModule_ProvidesBuildMetaFactory(contextProvider);
  }

  public static BuildMeta providesBuildMeta(Context context) {
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesBuildMeta(context));
  }
}
