/*
 * Hands out the unqualified CoroutineScope by asking the NamedGlobalScope provider for its scope
 * and passing it through the module method, so both bindings resolve to what that provider
 * returns. The qualifier recorded below belongs to the scope parameter; the method itself carries
 * none.
 */
package com.velvotro.mobile.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.velvotro.mobile.core.di.NamedGlobalScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorStaticModule_ProvidesApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineScope> scopeProvider;

  public VectorStaticModule_ProvidesApplicationCoroutineScopeFactory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CoroutineScope get() {
    // Calls the scope provider on every get(), so sharing one scope rests on that provider caching
    // its singleton.
    return providesApplicationCoroutineScope(scopeProvider.get());
  }

  public static VectorStaticModule_ProvidesApplicationCoroutineScopeFactory create(Provider<CoroutineScope> scopeProvider) {
    return new VectorStaticModule_ProvidesApplicationCoroutineScopeFactory(scopeProvider);
  }

  public static CoroutineScope providesApplicationCoroutineScope(CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesApplicationCoroutineScope(scope));
  }
}
