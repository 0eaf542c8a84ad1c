/*
 * Factory that builds a RenameSessionUseCase from an ActiveSessionHolder and a
 * RefreshDevicesUseCase. Each dependency comes from its own provider when get() is called, and the
 * static newInstance allows direct construction without providers.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.settings.devices.v2.RefreshDevicesUseCase;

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
public final class RenameSessionUseCase_Factory implements Factory<RenameSessionUseCase> {
  // Supplies the session holder each time get() builds a use case.
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  // Supplies the refresh use case each time get() builds a use case.
  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  public RenameSessionUseCase_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
  }

  @Override
  public RenameSessionUseCase get() {
    // Queries both providers on every call, in constructor argument order, and returns a new use
    // case each time, since nothing here caches the result.
    return newInstance(activeSessionHolderProvider.get(), refreshDevicesUseCaseProvider.get());
  }

  public static RenameSessionUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider) {
    return new RenameSessionUseCase_Factory(activeSessionHolderProvider, refreshDevicesUseCaseProvider);
  }

  // Constructs directly from ready dependencies, bypassing the providers used by get().
  public static RenameSessionUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      RefreshDevicesUseCase refreshDevicesUseCase) {
    return new RenameSessionUseCase(activeSessionHolder, refreshDevicesUseCase);
  }
}
