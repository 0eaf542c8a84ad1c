/*
 * Member injector for RoomMemberProfileFragment that fills four fields: the profile controller,
 * the avatar renderer, the pending action store and the item color provider. Each comes from its
 * own provider, given at construction or through create(). injectMembers pulls one value from each
 * provider and passes it to a static setter, one setter per field. The setters can also be called
 * on their own to assign a single field.
 */
package com.velvotro.mobile.features.roommemberprofile;

import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.RoomDetailPendingActionStore;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RoomMemberProfileFragment_MembersInjector implements MembersInjector<RoomMemberProfileFragment> {
  /**
   * Held as a provider rather than a value so that each injection takes the instance current at
   * that time.
   */
  private final Provider<RoomMemberProfileController> roomMemberProfileControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  /**
   * The parameter order here fixes the order create() must pass them in: controller, renderer,
   * store, color provider.
   */
  public RoomMemberProfileFragment_MembersInjector(
      Provider<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider) {
    this.roomMemberProfileControllerProvider = roomMemberProfileControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
  }

  public static MembersInjector<RoomMemberProfileFragment> create(
      Provider<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider) {
    return new RoomMemberProfileFragment_MembersInjector(roomMemberProfileControllerProvider, avatarRendererProvider, roomDetailPendingActionStoreProvider, matrixItemColorProvider);
  }

  @Override
  public void injectMembers(RoomMemberProfileFragment instance) {
    // Fields are assigned in this fixed order, each from exactly one get() call on its provider.
    injectRoomMemberProfileController(instance, roomMemberProfileControllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectRoomDetailPendingActionStore(instance, roomDetailPendingActionStoreProvider.get());
    injectMatrixItemColorProvider(instance, matrixItemColorProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the target field.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.roommemberprofile.RoomMemberProfileFragment.roomMemberProfileController")
  public static void injectRoomMemberProfileController(RoomMemberProfileFragment instance,
      RoomMemberProfileController roomMemberProfileController) {
    // Direct assignment means the field must be at least package-visible in
    // RoomMemberProfileFragment.
    instance.roomMemberProfileController = roomMemberProfileController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roommemberprofile.RoomMemberProfileFragment.avatarRenderer")
  public static void injectAvatarRenderer(RoomMemberProfileFragment instance,
      AvatarRenderer avatarRenderer) {
    // Overwrites any renderer already in the field; this setter does not check it.
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roommemberprofile.RoomMemberProfileFragment.roomDetailPendingActionStore")
  public static void injectRoomDetailPendingActionStore(RoomMemberProfileFragment instance,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    // Sets the pending action store that the fragment uses from then on.
    instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.roommemberprofile.RoomMemberProfileFragment.matrixItemColorProvider")
  public static void injectMatrixItemColorProvider(RoomMemberProfileFragment instance,
      MatrixItemColorProvider matrixItemColorProvider) {
    // The provider's instance is assigned as is, with no null check here.
    instance.matrixItemColorProvider = matrixItemColorProvider;
  }
}
