/*
 * Supplies UpgradeRoomViewModelTask objects to Dagger from a session provider and a string
 * provider. get reads both providers on each call and passes the values to newInstance, which
 * calls the constructor, so each get builds a new task. MigrateRoomViewModel_Factory takes this
 * task type through its own provider, so each view model it creates receives whatever that
 * provider returns.
 */
package com.velvotro.mobile.features.home.room.detail.upgrade;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class UpgradeRoomViewModelTask_Factory implements Factory<UpgradeRoomViewModelTask> {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public UpgradeRoomViewModelTask_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public UpgradeRoomViewModelTask get() {
    // The session goes first and the string provider second, matching the constructor's parameter
    // order.
    return newInstance(sessionProvider.get(), stringProvider.get());
  }

  public static UpgradeRoomViewModelTask_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new UpgradeRoomViewModelTask_Factory(sessionProvider, stringProvider);
  }

  public static UpgradeRoomViewModelTask newInstance(Session session,
      StringProvider stringProvider) {
    return new UpgradeRoomViewModelTask(session, stringProvider);
  }
}
