package com.velvotro.mobile.core.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.Matrix;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorStaticModule_ProvidesMatrixFactory implements Factory<Matrix> {
  private final Provider<Context> contextProvider;

  public VectorStaticModule_ProvidesMatrixFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Matrix get() {
    return providesMatrix(contextProvider.get());
  }

  public static VectorStaticModule_ProvidesMatrixFactory create(Provider<Context> contextProvider) {
    return new VectorStaticModule_ProvidesMatrixFactory(contextProvider);
  }

  public static Matrix providesMatrix(Context context) {
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesMatrix(context));
  }
}
