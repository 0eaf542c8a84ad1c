/*
 * Fills RoomJoinRuleBottomSheet's shared RecyclerView view pool and its RoomJoinRuleController
 * from two providers. injectMembers reads both providers on each call, so each instance gets
 * whatever values those providers hand out at that moment. create() builds an injector from given
 * providers.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RoomJoinRuleBottomSheet_MembersInjector implements MembersInjector<RoomJoinRuleBottomSheet> {
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RoomJoinRuleController> controllerProvider;

  public RoomJoinRuleBottomSheet_MembersInjector(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomJoinRuleController> controllerProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoomJoinRuleBottomSheet> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomJoinRuleController> controllerProvider) {
    return new RoomJoinRuleBottomSheet_MembersInjector(sharedViewPoolProvider, controllerProvider);
  }

  @Override
  public void injectMembers(RoomJoinRuleBottomSheet instance) {
    // The view pool field is assigned directly, while the controller goes through the static
    // injectController helper.
    instance.sharedViewPool = sharedViewPoolProvider.get();
    injectController(instance, controllerProvider.get());
  }

  /**
   * Static, so the controller field can be set on an instance without creating an injector.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet.controller")
  public static void injectController(RoomJoinRuleBottomSheet instance,
      RoomJoinRuleController controller) {
    instance.controller = controller;
  }
}
