/*
 * Creates MigrateRoomViewModel objects from an initial view state supplied by the caller, plus a
 * session and an UpgradeRoomViewModelTask taken from providers. get resolves both providers on
 * each call and passes them, after the state, to newInstance, which runs the constructor. Because
 * get needs that runtime argument, the class implements no no-argument Factory.
 * MigrateRoomViewModel_Factory_Impl exposes it as MigrateRoomViewModel.Factory.
 */
package com.velvotro.mobile.features.home.room.detail.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MigrateRoomViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<UpgradeRoomViewModelTask> upgradeRoomViewModelTaskProvider;

  public MigrateRoomViewModel_Factory(Provider<Session> sessionProvider,
      Provider<UpgradeRoomViewModelTask> upgradeRoomViewModelTaskProvider) {
    this.sessionProvider = sessionProvider;
    this.upgradeRoomViewModelTaskProvider = upgradeRoomViewModelTaskProvider;
  }

  public static MigrateRoomViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<UpgradeRoomViewModelTask> upgradeRoomViewModelTaskProvider) {
    return new MigrateRoomViewModel_Factory(sessionProvider, upgradeRoomViewModelTaskProvider);
  }

  public static MigrateRoomViewModel newInstance(MigrateRoomViewState initialState, Session session,
      UpgradeRoomViewModelTask upgradeRoomViewModelTask) {
    return new MigrateRoomViewModel(initialState, session, upgradeRoomViewModelTask);
  }

  // The state comes first to match the constructor, and each call yields a separate view model,
  // even for the same state object.
  public MigrateRoomViewModel get(MigrateRoomViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), upgradeRoomViewModelTaskProvider.get());
  }
}
