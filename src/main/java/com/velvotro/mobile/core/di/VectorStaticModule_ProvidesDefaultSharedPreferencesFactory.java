/*
 * Supplies the DefaultPreferences-qualified SharedPreferences by passing the Context from its
 * provider to the module method, which opens the package's default preferences file. The
 * unqualified SharedPreferences binding takes its value from this one.
 */
package com.velvotro.mobile.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.velvotro.mobile.core.di.DefaultPreferences")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorStaticModule_ProvidesDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public VectorStaticModule_ProvidesDefaultSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Unscoped, yet repeated calls still reach the same file, because the platform hands out one
    // SharedPreferences object per file name within a process.
    return providesDefaultSharedPreferences(contextProvider.get());
  }

  public static VectorStaticModule_ProvidesDefaultSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new VectorStaticModule_ProvidesDefaultSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesDefaultSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesDefaultSharedPreferences(context));
  }
}
