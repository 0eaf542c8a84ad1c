/*
 * Dagger members injector for HomeLayoutSettingBottomDialogFragment with one dependency. Each
 * injectMembers call takes one HomeLayoutPreferencesStore from the provider and writes it into the
 * fragment's preferencesStore field through the static injectPreferencesStore. create only wraps
 * the provider in a new injector.
 */
package com.velvotro.mobile.features.home.room.list.home.layout;

import com.velvotro.mobile.features.home.room.list.home.HomeLayoutPreferencesStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeLayoutSettingBottomDialogFragment_MembersInjector implements MembersInjector<HomeLayoutSettingBottomDialogFragment> {
  private final Provider<HomeLayoutPreferencesStore> preferencesStoreProvider;

  public HomeLayoutSettingBottomDialogFragment_MembersInjector(
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  public static MembersInjector<HomeLayoutSettingBottomDialogFragment> create(
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider) {
    return new HomeLayoutSettingBottomDialogFragment_MembersInjector(preferencesStoreProvider);
  }

  @Override
  public void injectMembers(HomeLayoutSettingBottomDialogFragment instance) {
    // Injecting the same fragment twice overwrites the field with whatever the provider returns
    // the second time.
    injectPreferencesStore(instance, preferencesStoreProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.list.home.layout.HomeLayoutSettingBottomDialogFragment.preferencesStore")
  public static void injectPreferencesStore(HomeLayoutSettingBottomDialogFragment instance,
      HomeLayoutPreferencesStore preferencesStore) {
    // Plain field assignment, so preferencesStore must be non-private and visible from this
    // package.
    instance.preferencesStore = preferencesStore;
  }
}
