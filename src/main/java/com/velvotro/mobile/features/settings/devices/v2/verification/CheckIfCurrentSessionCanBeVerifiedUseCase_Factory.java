/*
 * Supplies CheckIfCurrentSessionCanBeVerifiedUseCase instances to Dagger. get() takes an
 * ActiveSessionHolder from the stored provider and passes it to newInstance, which calls the use
 * case's constructor. create and the constructor only store the provider, so no holder is resolved
 * until get() runs.
 */
package com.velvotro.mobile.features.settings.devices.v2.verification;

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
public final class CheckIfCurrentSessionCanBeVerifiedUseCase_Factory implements Factory<CheckIfCurrentSessionCanBeVerifiedUseCase> {
  // This provider is asked again on every get(). Whether two calls see the same holder depends on
  // how ActiveSessionHolder is bound, not on this class.
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public CheckIfCurrentSessionCanBeVerifiedUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public CheckIfCurrentSessionCanBeVerifiedUseCase get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  public static CheckIfCurrentSessionCanBeVerifiedUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new CheckIfCurrentSessionCanBeVerifiedUseCase_Factory(activeSessionHolderProvider);
  }

  public static CheckIfCurrentSessionCanBeVerifiedUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new CheckIfCurrentSessionCanBeVerifiedUseCase(activeSessionHolder);
  }
}
