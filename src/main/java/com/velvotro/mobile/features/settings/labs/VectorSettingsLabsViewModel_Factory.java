/*
 * Builds VectorSettingsLabsViewModel instances. The view state is supplied at call time, and the
 * other three constructor arguments come from Dagger providers. The class does not implement
 * Factory, because get needs that extra state argument. get fetches the session holder and the two
 * client-info use cases from their providers and forwards everything to newInstance, which calls
 * the constructor.
 */
package com.velvotro.mobile.features.settings.labs;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.session.clientinfo.DeleteMatrixClientInfoUseCase;
import com.velvotro.mobile.core.session.clientinfo.UpdateMatrixClientInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VectorSettingsLabsViewModel_Factory {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<UpdateMatrixClientInfoUseCase> updateMatrixClientInfoUseCaseProvider;

  private final Provider<DeleteMatrixClientInfoUseCase> deleteMatrixClientInfoUseCaseProvider;

  public VectorSettingsLabsViewModel_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UpdateMatrixClientInfoUseCase> updateMatrixClientInfoUseCaseProvider,
      Provider<DeleteMatrixClientInfoUseCase> deleteMatrixClientInfoUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.updateMatrixClientInfoUseCaseProvider = updateMatrixClientInfoUseCaseProvider;
    this.deleteMatrixClientInfoUseCaseProvider = deleteMatrixClientInfoUseCaseProvider;
  }

  public static VectorSettingsLabsViewModel_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UpdateMatrixClientInfoUseCase> updateMatrixClientInfoUseCaseProvider,
      Provider<DeleteMatrixClientInfoUseCase> deleteMatrixClientInfoUseCaseProvider) {
    return new VectorSettingsLabsViewModel_Factory(activeSessionHolderProvider, updateMatrixClientInfoUseCaseProvider, deleteMatrixClientInfoUseCaseProvider);
  }

  /**
   * The argument order is the state first, then the three dependencies, matching the view model
   * constructor. newInstance performs no lookup, so callers can pass their own objects.
   */
  public static VectorSettingsLabsViewModel newInstance(VectorSettingsLabsViewState state,
      ActiveSessionHolder activeSessionHolder,
      UpdateMatrixClientInfoUseCase updateMatrixClientInfoUseCase,
      DeleteMatrixClientInfoUseCase deleteMatrixClientInfoUseCase) {
    return new VectorSettingsLabsViewModel(state, activeSessionHolder, updateMatrixClientInfoUseCase, deleteMatrixClientInfoUseCase);
  }

  public VectorSettingsLabsViewModel get(VectorSettingsLabsViewState state) {
    // Each call asks all three providers anew. Two view models made from one factory therefore
    // share dependencies only if the providers are scoped.
    return newInstance(state, activeSessionHolderProvider.get(), updateMatrixClientInfoUseCaseProvider.get(), deleteMatrixClientInfoUseCaseProvider.get());
  }
}
