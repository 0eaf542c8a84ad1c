/*
 * Injects a RoomPollDetailFragment's two fields: the navigator and the detail controller.
 * injectMembers resolves each provider and hands the result to a static setter that writes the
 * field directly, so both fields must be visible from this package. The static setters can also be
 * called on their own when the instances are already at hand.
 */
package com.velvotro.mobile.features.roomprofile.polls.detail.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RoomPollDetailFragment_MembersInjector implements MembersInjector<RoomPollDetailFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call may get new objects,
   * depending on how each dependency is scoped.
   */
  private final Provider<RoomPollDetailNavigator> viewNavigatorProvider;

  private final Provider<RoomPollDetailController> roomPollDetailControllerProvider;

  public RoomPollDetailFragment_MembersInjector(
      Provider<RoomPollDetailNavigator> viewNavigatorProvider,
      Provider<RoomPollDetailController> roomPollDetailControllerProvider) {
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.roomPollDetailControllerProvider = roomPollDetailControllerProvider;
  }

  public static MembersInjector<RoomPollDetailFragment> create(
      Provider<RoomPollDetailNavigator> viewNavigatorProvider,
      Provider<RoomPollDetailController> roomPollDetailControllerProvider) {
    return new RoomPollDetailFragment_MembersInjector(viewNavigatorProvider, roomPollDetailControllerProvider);
  }

  /**
   * Sets the navigator first and then the controller; every call fetches values again and
   * overwrites whatever the fragment already holds.
   */
  @Override
  public void injectMembers(RoomPollDetailFragment instance) {
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectRoomPollDetailController(instance, roomPollDetailControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; the value is assigned as
   * given, including null.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.polls.detail.ui.RoomPollDetailFragment.viewNavigator")
  public static void injectViewNavigator(RoomPollDetailFragment instance,
      RoomPollDetailNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }

  /**
   * Assigns the controller as given, including null, to the field named in the annotation.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.polls.detail.ui.RoomPollDetailFragment.roomPollDetailController")
  public static void injectRoomPollDetailController(RoomPollDetailFragment instance,
      RoomPollDetailController roomPollDetailController) {
    instance.roomPollDetailController = roomPollDetailController;
  }
}
