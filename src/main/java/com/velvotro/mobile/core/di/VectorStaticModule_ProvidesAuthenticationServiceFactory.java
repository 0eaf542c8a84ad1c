/*
 * Supplies AuthenticationService by taking the SDK entry point from its provider and asking it for
 * the service through the module method. create() wraps that provider, and get() runs the chain
 * each time.
 */
package com.velvotro.mobile.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.auth.AuthenticationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorStaticModule_ProvidesAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final Provider<Matrix> matrixProvider;

  public VectorStaticModule_ProvidesAuthenticationServiceFactory(Provider<Matrix> matrixProvider) {
    this.matrixProvider = matrixProvider;
  }

  @Override
  public AuthenticationService get() {
    // Unscoped: each call fetches the entry point and asks it for the service again.
    return providesAuthenticationService(matrixProvider.get());
  }

  public static VectorStaticModule_ProvidesAuthenticationServiceFactory create(Provider<Matrix> matrixProvider) {
    return new VectorStaticModule_ProvidesAuthenticationServiceFactory(matrixProvider);
  }

  public static AuthenticationService providesAuthenticationService(Matrix matrix) {
    // If the module method returns null, this check throws NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesAuthenticationService(matrix));
  }
}
