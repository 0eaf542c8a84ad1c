/*
 * Writes a shared RecyclerView view pool and a controller into a RoomAliasBottomSheet.
 * injectMembers takes one value from each provider in turn and assigns it through a static setter.
 * Any wiring code can also call a setter directly with a value it already holds. The setters write
 * the fields directly, so those fields cannot be private.
 */
package com.velvotro.mobile.features.roomprofile.alias.detail;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomAliasBottomSheet_MembersInjector implements MembersInjector<RoomAliasBottomSheet> {
  // Whether different sheets get the same pool depends on how this provider is scoped. The
  // injector itself reuses nothing.
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RoomAliasBottomSheetController> controllerProvider;

  public RoomAliasBottomSheet_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomAliasBottomSheetController> controllerProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoomAliasBottomSheet> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomAliasBottomSheetController> controllerProvider) {
    return new RoomAliasBottomSheet_MembersInjector(sharedViewPoolProvider, controllerProvider);
  }

  @Override
  public void injectMembers(RoomAliasBottomSheet instance) {
    // The view pool is set before the controller. Calling injectMembers again replaces both fields
    // with new values from the providers.
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.alias.detail.RoomAliasBottomSheet.sharedViewPool")
  public static void injectSharedViewPool(RoomAliasBottomSheet instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.alias.detail.RoomAliasBottomSheet.controller")
  public static void injectController(RoomAliasBottomSheet instance,
      RoomAliasBottomSheetController controller) {
    instance.controller = controller;
  }
}
