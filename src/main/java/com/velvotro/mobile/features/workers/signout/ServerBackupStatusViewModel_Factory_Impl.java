/*
 * Adapts ServerBackupStatusViewModel_Factory to the view model's Factory interface, so a caller
 * with only an initial state can obtain a view model. create forwards that state to the delegate,
 * which supplies the session and preferences itself.
 */
package com.velvotro.mobile.features.workers.signout;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerBackupStatusViewModel_Factory_Impl implements ServerBackupStatusViewModel.Factory {
  private final ServerBackupStatusViewModel_Factory delegateFactory;

  public ServerBackupStatusViewModel_Factory_Impl(ServerBackupStatusViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ServerBackupStatusViewModel create(ServerBackupStatusViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Each static method wraps one adapter in an InstanceFactory, so repeated get calls on the
  // result return the same adapter. The two methods differ only in the declared Provider type.
  public static javax.inject.Provider<ServerBackupStatusViewModel.Factory> create(
      ServerBackupStatusViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ServerBackupStatusViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ServerBackupStatusViewModel.Factory> createFactoryProvider(
      ServerBackupStatusViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ServerBackupStatusViewModel_Factory_Impl(delegateFactory));
  }
}
