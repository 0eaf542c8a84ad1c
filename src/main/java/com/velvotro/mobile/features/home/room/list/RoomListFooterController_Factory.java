/*
 * Builds RoomListFooterController instances from a string provider and a user preferences
 * provider. get pulls a value from each Provider on every call and passes both to newInstance,
 * which invokes the constructor. create only wraps the two Providers.
 */
package com.velvotro.mobile.features.home.room.list;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.core.resources.UserPreferencesProvider;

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
    "rawtypes"
})
public final class RoomListFooterController_Factory implements Factory<RoomListFooterController> {
  // Held as Providers rather than values, so each get asks them again. Whether that yields the
  // same object depends on how they are scoped.
  private final Provider<StringProvider> stringProvider;

  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  public RoomListFooterController_Factory(Provider<StringProvider> stringProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public RoomListFooterController get() {
    return newInstance(stringProvider.get(), userPreferencesProvider.get());
  }

  public static RoomListFooterController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    return new RoomListFooterController_Factory(stringProvider, userPreferencesProvider);
  }

  public static RoomListFooterController newInstance(StringProvider stringProvider,
      UserPreferencesProvider userPreferencesProvider) {
    return new RoomListFooterController(stringProvider, userPreferencesProvider);
  }
}
