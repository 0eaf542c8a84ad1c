package com.velvotro.mobile.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorStaticModule_ProvidesHomeServerHistoryServiceFactory implements Factory<HomeServerHistoryService> {
  private final Provider<Matrix> matrixProvider;

  public VectorStaticModule_ProvidesHomeServerHistoryServiceFactory(Provider<Matrix> matrixProvider) {
    this.matrixProvider = matrixProvider;
  }

  @Override
  public HomeServerHistoryService get() {
    return providesHomeServerHistoryService(matrixProvider.get());
  }

  public static VectorStaticModule_ProvidesHomeServerHistoryServiceFactory create(Provider<Matrix> matrixProvider) {
    return new VectorStaticModule_ProvidesHomeServerHistoryServiceFactory(matrixProvider);
  }

  public static HomeServerHistoryService providesHomeServerHistoryService(Matrix matrix) {
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesHomeServerHistoryService(matrix));
  }
}
