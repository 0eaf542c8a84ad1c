/*
 * Adapts MatrixToBottomSheetViewModel_Factory to the view model's Factory interface, so a caller
 * passes only the initial state and gets a fully wired view model. Both static create methods wrap
 * a single new adapter in an InstanceFactory, which hands back that same adapter on every get.
 * They differ only in whether a javax.inject or a dagger.internal Provider type is returned.
 */
package com.velvotro.mobile.features.matrixto;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MatrixToBottomSheetViewModel_Factory_Impl implements MatrixToBottomSheetViewModel.Factory {
  private final MatrixToBottomSheetViewModel_Factory delegateFactory;

  public MatrixToBottomSheetViewModel_Factory_Impl(MatrixToBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MatrixToBottomSheetViewModel create(MatrixToBottomSheetState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<MatrixToBottomSheetViewModel.Factory> create(
      MatrixToBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MatrixToBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<MatrixToBottomSheetViewModel.Factory> createFactoryProvider(
      MatrixToBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MatrixToBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
