/*
 * Fills the two injected fields of a RoomBannedMemberListFragment. The constructor or create()
 * stores one provider per field. injectMembers draws a value from each provider and hands it to
 * the matching static setter, which assigns the fragment field directly. The static setters can
 * also be called on their own with values obtained elsewhere.
 */
package com.velvotro.mobile.features.roomprofile.banned;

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
public final class RoomBannedMemberListFragment_MembersInjector implements MembersInjector<RoomBannedMemberListFragment> {
  private final Provider<RoomBannedMemberListController> roomMemberListControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomBannedMemberListFragment_MembersInjector(
      Provider<RoomBannedMemberListController> roomMemberListControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.roomMemberListControllerProvider = roomMemberListControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<RoomBannedMemberListFragment> create(
      Provider<RoomBannedMemberListController> roomMemberListControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomBannedMemberListFragment_MembersInjector(roomMemberListControllerProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(RoomBannedMemberListFragment instance) {
    // The controller is set before the avatar renderer. Both are read from their providers on
    // every call, so injecting the same fragment twice replaces both fields with whatever the
    // providers return at that time.
    injectRoomMemberListController(instance, roomMemberListControllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.banned.RoomBannedMemberListFragment.roomMemberListController")
  public static void injectRoomMemberListController(RoomBannedMemberListFragment instance,
      RoomBannedMemberListController roomMemberListController) {
    // The field is written directly from another class, so it cannot be private in
    // RoomBannedMemberListFragment. A null argument is stored as is, with no check.
    instance.roomMemberListController = roomMemberListController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.banned.RoomBannedMemberListFragment.avatarRenderer")
  public static void injectAvatarRenderer(RoomBannedMemberListFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
