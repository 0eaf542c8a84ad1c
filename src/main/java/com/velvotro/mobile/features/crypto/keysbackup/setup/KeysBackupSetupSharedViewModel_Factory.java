/*
 * Dagger factory that builds a new KeysBackupSetupSharedViewModel on every get(), reading the
 * Clock from its provider at that moment. The scope metadata is empty, so the binding is unscoped.
 * create() wraps a Clock provider into a factory, and newInstance() builds the view model directly
 * from a Clock it is given.
 */
package com.velvotro.mobile.features.crypto.keysbackup.setup;

import com.velvotro.lib.core.utils.timer.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeysBackupSetupSharedViewModel_Factory implements Factory<KeysBackupSetupSharedViewModel> {
  private final Provider<Clock> clockProvider;

  public KeysBackupSetupSharedViewModel_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public KeysBackupSetupSharedViewModel get() {
    return newInstance(clockProvider.get());
  }

  public static KeysBackupSetupSharedViewModel_Factory create(Provider<Clock> clockProvider) {
    return new KeysBackupSetupSharedViewModel_Factory(clockProvider);
  }

  public static KeysBackupSetupSharedViewModel newInstance(Clock clock) {
    return new KeysBackupSetupSharedViewModel(clock);
  }
}
