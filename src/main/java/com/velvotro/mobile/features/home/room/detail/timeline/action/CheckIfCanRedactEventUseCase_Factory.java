/*
 * Creates CheckIfCanRedactEventUseCase objects for Dagger from a single ActiveSessionHolder
 * dependency. get() resolves the holder from its provider and passes it to newInstance, which
 * calls the use-case constructor.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.action;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckIfCanRedactEventUseCase_Factory implements Factory<CheckIfCanRedactEventUseCase> {
  /**
   * Resolved only when get() runs, not when the factory is built. The factory can therefore exist
   * before any holder instance is available, and each use case receives whatever holder the
   * provider returns at that moment.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public CheckIfCanRedactEventUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public CheckIfCanRedactEventUseCase get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  public static CheckIfCanRedactEventUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new CheckIfCanRedactEventUseCase_Factory(activeSessionHolderProvider);
  }

  public static CheckIfCanRedactEventUseCase newInstance(ActiveSessionHolder activeSessionHolder) {
    return new CheckIfCanRedactEventUseCase(activeSessionHolder);
  }
}
