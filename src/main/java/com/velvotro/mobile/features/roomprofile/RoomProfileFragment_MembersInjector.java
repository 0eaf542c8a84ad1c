/*
 * Dagger members injector that sets three fields on a RoomProfileFragment: its controller, avatar
 * renderer and pending-action store. injectMembers reads each provider once per call and writes
 * the results through the static inject methods. Those methods assign the fields directly, so the
 * fields must stay non-private and visible from this package.
 */
package com.velvotro.mobile.features.roomprofile;

import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.RoomDetailPendingActionStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RoomProfileFragment_MembersInjector implements MembersInjector<RoomProfileFragment> {
  /**
   * Resolved again on every injectMembers call, so each injection gets whatever the provider
   * returns at that moment.
   */
  private final Provider<RoomProfileController> roomProfileControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  public RoomProfileFragment_MembersInjector(
      Provider<RoomProfileController> roomProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider) {
    this.roomProfileControllerProvider = roomProfileControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
  }

  public static MembersInjector<RoomProfileFragment> create(
      Provider<RoomProfileController> roomProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider) {
    return new RoomProfileFragment_MembersInjector(roomProfileControllerProvider, avatarRendererProvider, roomDetailPendingActionStoreProvider);
  }

  @Override
  public void injectMembers(RoomProfileFragment instance) {
    // Fields are set in the order controller, renderer, store, and any values already in them are
    // overwritten.
    injectRoomProfileController(instance, roomProfileControllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectRoomDetailPendingActionStore(instance, roomDetailPendingActionStoreProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The assignment has no
   * null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.RoomProfileFragment.roomProfileController")
  public static void injectRoomProfileController(RoomProfileFragment instance,
      RoomProfileController roomProfileController) {
    instance.roomProfileController = roomProfileController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.RoomProfileFragment.avatarRenderer")
  public static void injectAvatarRenderer(RoomProfileFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.RoomProfileFragment.roomDetailPendingActionStore")
  public static void injectRoomDetailPendingActionStore(RoomProfileFragment instance,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
  }
}
