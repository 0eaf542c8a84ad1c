/*
 * Supplies UnifiedPushStore objects to Dagger from providers of a context, an FcmHelper and a
 * SharedPreferences. The QualifierMetadata names the DefaultPreferences qualifier, which marks the
 * SharedPreferences dependency that defaultPrefsProvider carries. Each get call reads all three
 * providers and passes their values to newInstance, which calls the store constructor.
 */
package com.velvotro.mobile.core.pushers;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.velvotro.mobile.core.di.DefaultPreferences")
@DaggerGenerated
public final class UnifiedPushStore_Factory implements Factory<UnifiedPushStore> {
  public final Provider<Context> contextProvider;

  public final Provider<FcmHelper> fcmHelperProvider;

  /**
   * Bound under the DefaultPreferences qualifier listed on the class, not to an unqualified
   * SharedPreferences.
   */
  public final Provider<SharedPreferences> defaultPrefsProvider;

  public UnifiedPushStore_Factory(Provider<Context> contextProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<SharedPreferences> defaultPrefsProvider) {
    this.contextProvider = contextProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.defaultPrefsProvider = defaultPrefsProvider;
  }

  @Override
  public UnifiedPushStore get() {
    // No instance is kept, so each call builds a new store from fresh provider values.
    return newInstance(contextProvider.get(), fcmHelperProvider.get(), defaultPrefsProvider.get());
  }

  public static UnifiedPushStore_Factory create(Provider<Context> contextProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<SharedPreferences> defaultPrefsProvider) {
    return new UnifiedPushStore_Factory(contextProvider, fcmHelperProvider, defaultPrefsProvider);
  }

  public static UnifiedPushStore newInstance(Context context, FcmHelper fcmHelper,
      SharedPreferences defaultPrefs) {
    return new UnifiedPushStore(context, fcmHelper, defaultPrefs);
  }
}
