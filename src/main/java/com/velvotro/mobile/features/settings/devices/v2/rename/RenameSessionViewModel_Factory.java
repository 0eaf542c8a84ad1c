/*
 * Factory for RenameSessionViewModel with an assisted argument: the caller supplies the initial
 * RenameSessionViewState at creation time, while the two use cases come from providers. Because
 * get needs that runtime argument it does not implement Dagger's Factory, and
 * RenameSessionViewModel_Factory_Impl adapts it to the view model's own Factory interface.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename;

import com.velvotro.mobile.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase;

import dagger.internal.DaggerGenerated;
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
public final class RenameSessionViewModel_Factory {
  private final Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider;

  private final Provider<RenameSessionUseCase> renameSessionUseCaseProvider;

  public RenameSessionViewModel_Factory(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<RenameSessionUseCase> renameSessionUseCaseProvider) {
    this.getDeviceFullInfoUseCaseProvider = getDeviceFullInfoUseCaseProvider;
    this.renameSessionUseCaseProvider = renameSessionUseCaseProvider;
  }

  public RenameSessionViewModel get(RenameSessionViewState initialState) {
    // The caller's state goes first, followed by one value from each provider, matching the
    // constructor's parameter order; each call builds a new view model.
    return newInstance(initialState, getDeviceFullInfoUseCaseProvider.get(), renameSessionUseCaseProvider.get());
  }

  public static RenameSessionViewModel_Factory create(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<RenameSessionUseCase> renameSessionUseCaseProvider) {
    return new RenameSessionViewModel_Factory(getDeviceFullInfoUseCaseProvider, renameSessionUseCaseProvider);
  }

  public static RenameSessionViewModel newInstance(RenameSessionViewState initialState,
      GetDeviceFullInfoUseCase getDeviceFullInfoUseCase, RenameSessionUseCase renameSessionUseCase) {
    return new RenameSessionViewModel(initialState, getDeviceFullInfoUseCase, renameSessionUseCase);
  }
}
