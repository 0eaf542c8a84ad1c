/*
 * Builds RoomBannedMemberListController objects from three dependencies held as providers. The
 * constructor or create() stores the providers. get() asks each provider for a value and passes
 * the values to newInstance, which calls the controller constructor in the same order: avatar
 * renderer, string provider, member summary filter. newInstance needs no factory, so code that
 * already holds the three objects can build a controller directly.
 */
package com.velvotro.mobile.features.roomprofile.banned;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.roomprofile.members.RoomMemberSummaryFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomBannedMemberListController_Factory implements Factory<RoomBannedMemberListController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider;

  public RoomBannedMemberListController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider;
  }

  @Override
  public RoomBannedMemberListController get() {
    // Each call reads all three providers again. Whether two controllers share a renderer, string
    // provider or filter therefore depends on how those providers are bound, not on this factory.
    return newInstance(avatarRendererProvider.get(), stringProvider.get(), roomMemberSummaryFilterProvider.get());
  }

  // Does the same as the constructor and keeps no cache, so each call returns a new factory.
  public static RoomBannedMemberListController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    return new RoomBannedMemberListController_Factory(avatarRendererProvider, stringProvider, roomMemberSummaryFilterProvider);
  }

  public static RoomBannedMemberListController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider, RoomMemberSummaryFilter roomMemberSummaryFilter) {
    return new RoomBannedMemberListController(avatarRenderer, stringProvider, roomMemberSummaryFilter);
  }
}
