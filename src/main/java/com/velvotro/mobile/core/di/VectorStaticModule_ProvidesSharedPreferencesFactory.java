/*
 * Supplies the unqualified SharedPreferences by taking the DefaultPreferences instance from its
 * provider and returning it unchanged through the module method, so classes that ask for either
 * binding write to the same file. The qualifier recorded below belongs to that parameter; the
 * binding itself has none.
 */
package com.velvotro.mobile.core.di;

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
public final class VectorStaticModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  // Provides the DefaultPreferences-qualified preferences, not this binding; if it pointed at the
  // unqualified binding, that binding would depend on itself.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VectorStaticModule_ProvidesSharedPreferencesFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call reads the qualified provider again and passes its result through untouched.
    return providesSharedPreferences(sharedPreferencesProvider.get());
  }

  public static VectorStaticModule_ProvidesSharedPreferencesFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VectorStaticModule_ProvidesSharedPreferencesFactory(sharedPreferencesProvider);
  }

  public static SharedPreferences providesSharedPreferences(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesSharedPreferences(sharedPreferences));
  }
}
