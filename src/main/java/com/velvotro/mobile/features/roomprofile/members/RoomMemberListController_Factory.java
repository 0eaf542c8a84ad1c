/*
 * Builds RoomMemberListController objects from four dependencies held as providers, one more than
 * the banned-member controller needs: a ColorProvider. The constructor or create() stores the
 * providers. get() reads each provider and passes the values to newInstance, which calls the
 * controller constructor in the order avatar renderer, string provider, color provider, member
 * summary filter. Code that already holds those four objects can call newInstance directly.
 */
package com.velvotro.mobile.features.roomprofile.members;

import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.AvatarRenderer;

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
public final class RoomMemberListController_Factory implements Factory<RoomMemberListController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider;

  public RoomMemberListController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider;
  }

  @Override
  public RoomMemberListController get() {
    // Providers are read on every get(), so whether controllers share the renderer, strings,
    // colors or filter is decided by how those providers are bound. This factory keeps no instance
    // of its own.
    return newInstance(avatarRendererProvider.get(), stringProvider.get(), colorProvider.get(), roomMemberSummaryFilterProvider.get());
  }

  public static RoomMemberListController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    // Returns a new factory each time and keeps no shared instance.
    return new RoomMemberListController_Factory(avatarRendererProvider, stringProvider, colorProvider, roomMemberSummaryFilterProvider);
  }

  public static RoomMemberListController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider, ColorProvider colorProvider,
      RoomMemberSummaryFilter roomMemberSummaryFilter) {
    return new RoomMemberListController(avatarRenderer, stringProvider, colorProvider, roomMemberSummaryFilter);
  }
}
