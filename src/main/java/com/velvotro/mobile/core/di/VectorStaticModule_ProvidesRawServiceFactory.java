/*
 * Supplies RawService by taking the SDK entry point from its provider and asking it for the raw
 * service through the module method.
 */
package com.velvotro.mobile.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.raw.RawService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorStaticModule_ProvidesRawServiceFactory implements Factory<RawService> {
  private final Provider<Matrix> matrixProvider;

  public VectorStaticModule_ProvidesRawServiceFactory(Provider<Matrix> matrixProvider) {
    this.matrixProvider = matrixProvider;
  }

  @Override
  public RawService get() {
    // Unscoped: each call fetches the entry point and requests the service again, so whether the
    // service is shared depends on what Matrix returns.
    return providesRawService(matrixProvider.get());
  }

  public static VectorStaticModule_ProvidesRawServiceFactory create(Provider<Matrix> matrixProvider) {
    return new VectorStaticModule_ProvidesRawServiceFactory(matrixProvider);
  }

  public static RawService providesRawService(Matrix matrix) {
    // Rejects a null service with NullPointerException.
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesRawService(matrix));
  }
}
