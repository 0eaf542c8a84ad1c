/*
 * Builds UnifiedPushHelper objects for the Dagger graph from six providers kept in fields. The
 * graph calls create once to wrap the providers. Each later get call asks every provider for a
 * value and passes the six values, in constructor order, to newInstance. newInstance calls the
 * UnifiedPushHelper constructor. The class caches nothing, so every get call constructs a new
 * helper.
 */
package com.velvotro.mobile.core.pushers;

import android.content.Context;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.mdm.MdmService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.Matrix;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class UnifiedPushHelper_Factory implements Factory<UnifiedPushHelper> {
  /**
   * Providers are read only inside get and never in the constructor, so creating the factory
   * builds no dependency.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UnifiedPushStore> unifiedPushStoreProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<Matrix> matrixProvider;

  public final Provider<FcmHelper> fcmHelperProvider;

  public final Provider<MdmService> mdmServiceProvider;

  public UnifiedPushHelper_Factory(Provider<Context> contextProvider,
      Provider<UnifiedPushStore> unifiedPushStoreProvider, Provider<StringProvider> stringProvider,
      Provider<Matrix> matrixProvider, Provider<FcmHelper> fcmHelperProvider,
      Provider<MdmService> mdmServiceProvider) {
    this.contextProvider = contextProvider;
    this.unifiedPushStoreProvider = unifiedPushStoreProvider;
    this.stringProvider = stringProvider;
    this.matrixProvider = matrixProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.mdmServiceProvider = mdmServiceProvider;
  }

  @Override
  public UnifiedPushHelper get() {
    // The six provider calls run left to right in argument order, so a provider that builds its
    // value lazily does so here, once per get call.
    return newInstance(contextProvider.get(), unifiedPushStoreProvider.get(), stringProvider.get(), matrixProvider.get(), fcmHelperProvider.get(), mdmServiceProvider.get());
  }

  public static UnifiedPushHelper_Factory create(Provider<Context> contextProvider,
      Provider<UnifiedPushStore> unifiedPushStoreProvider, Provider<StringProvider> stringProvider,
      Provider<Matrix> matrixProvider, Provider<FcmHelper> fcmHelperProvider,
      Provider<MdmService> mdmServiceProvider) {
    return new UnifiedPushHelper_Factory(contextProvider, unifiedPushStoreProvider, stringProvider, matrixProvider, fcmHelperProvider, mdmServiceProvider);
  }

  /**
   * Static, so code that already holds plain values can build the helper without wrapping each
   * value in a Provider.
   */
  public static UnifiedPushHelper newInstance(Context context, UnifiedPushStore unifiedPushStore,
      StringProvider stringProvider, Matrix matrix, FcmHelper fcmHelper, MdmService mdmService) {
    return new UnifiedPushHelper(context, unifiedPushStore, stringProvider, matrix, fcmHelper, mdmService);
  }
}
