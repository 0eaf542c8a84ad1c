/*
 * Fills the injectable fields of a RoomHistoryVisibilityBottomSheet: a RecyclerView view pool and
 * its history-visibility controller. injectMembers reads each provider once per call and stores
 * the results on the sheet.
 */
package com.velvotro.mobile.features.roomprofile.settings.historyvisibility;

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
public final class RoomHistoryVisibilityBottomSheet_MembersInjector implements MembersInjector<RoomHistoryVisibilityBottomSheet> {
  // Whether sheets share one pool depends on how the graph binds this provider; this class only
  // stores whatever get returns.
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RoomHistoryVisibilityController> controllerProvider;

  public RoomHistoryVisibilityBottomSheet_MembersInjector(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomHistoryVisibilityController> controllerProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoomHistoryVisibilityBottomSheet> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomHistoryVisibilityController> controllerProvider) {
    return new RoomHistoryVisibilityBottomSheet_MembersInjector(sharedViewPoolProvider, controllerProvider);
  }

  @Override
  public void injectMembers(RoomHistoryVisibilityBottomSheet instance) {
    // The view pool is assigned directly, with no static helper or field-signature annotation,
    // while the controller goes through injectController; both fields must be reachable from this
    // package.
    instance.sharedViewPool = sharedViewPoolProvider.get();
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet.controller")
  public static void injectController(RoomHistoryVisibilityBottomSheet instance,
      RoomHistoryVisibilityController controller) {
    instance.controller = controller;
  }
}
