/*
 * Supplies StopLiveLocationShareUseCase objects to Dagger; unlike the Session-based factories
 * beside it, this use case is given the ActiveSessionHolder itself rather than an already resolved
 * session.
 */
package com.velvotro.mobile.features.location.live;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StopLiveLocationShareUseCase_Factory implements Factory<StopLiveLocationShareUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public StopLiveLocationShareUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public StopLiveLocationShareUseCase get() {
    // Each get resolves the holder and builds a new use case, keeping no instance between calls.
    return newInstance(activeSessionHolderProvider.get());
  }

  public static StopLiveLocationShareUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new StopLiveLocationShareUseCase_Factory(activeSessionHolderProvider);
  }

  // Lets a caller that already has an ActiveSessionHolder build the use case without going through
  // a provider.
  public static StopLiveLocationShareUseCase newInstance(ActiveSessionHolder activeSessionHolder) {
    return new StopLiveLocationShareUseCase(activeSessionHolder);
  }
}
