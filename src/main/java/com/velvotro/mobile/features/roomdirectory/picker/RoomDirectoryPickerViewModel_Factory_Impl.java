/*
 * Implements RoomDirectoryPickerViewModel.Factory by handing each create call to
 * RoomDirectoryPickerViewModel_Factory. Both static methods wrap one new adapter as a
 * fixed-instance provider, one typed as javax.inject.Provider and one as dagger's Provider.
 */
package com.velvotro.mobile.features.roomdirectory.picker;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts the generated factory to RoomDirectoryPickerViewModel.Factory. The caller's initial state is
 * passed straight through to get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomDirectoryPickerViewModel_Factory_Impl implements RoomDirectoryPickerViewModel.Factory {
  private final RoomDirectoryPickerViewModel_Factory delegateFactory;

  public RoomDirectoryPickerViewModel_Factory_Impl(RoomDirectoryPickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomDirectoryPickerViewModel create(RoomDirectoryPickerViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<RoomDirectoryPickerViewModel.Factory> create(
      RoomDirectoryPickerViewModel_Factory delegateFactory) {
    // Each call builds a fresh adapter, and the provider then returns that same instance every
    // time it is asked.
    return InstanceFactory.create(new RoomDirectoryPickerViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomDirectoryPickerViewModel.Factory> createFactoryProvider(
      RoomDirectoryPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomDirectoryPickerViewModel_Factory_Impl(delegateFactory));
  }
}
