/*
 * Fills the controller and avatar renderer fields of a RoomMemberListFragment. The constructor or
 * create() keeps one provider per field. injectMembers takes one value from each provider and
 * passes it to the static setter for that field. The setters assign the fields directly, so they
 * also serve callers that already hold the values.
 */
package com.velvotro.mobile.features.roomprofile.members;

import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomMemberListFragment_MembersInjector implements MembersInjector<RoomMemberListFragment> {
  private final Provider<RoomMemberListController> roomMemberListControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomMemberListFragment_MembersInjector(
      Provider<RoomMemberListController> roomMemberListControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.roomMemberListControllerProvider = roomMemberListControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<RoomMemberListFragment> create(
      Provider<RoomMemberListController> roomMemberListControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomMemberListFragment_MembersInjector(roomMemberListControllerProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(RoomMemberListFragment instance) {
    // The controller is set first and the renderer second. Each call reads the providers afresh,
    // so repeated injection overwrites both fields with whatever the providers return at that
    // time.
    injectRoomMemberListController(instance, roomMemberListControllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.members.RoomMemberListFragment.roomMemberListController")
  public static void injectRoomMemberListController(RoomMemberListFragment instance,
      RoomMemberListController roomMemberListController) {
    // The field is assigned directly from another class, so it must not be private. A null value
    // is stored without any check.
    instance.roomMemberListController = roomMemberListController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.members.RoomMemberListFragment.avatarRenderer")
  public static void injectAvatarRenderer(RoomMemberListFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
