/*
 * Supplies SpacePeopleListController to Dagger from five providers: avatar rendering, colors,
 * strings, dimension conversion and a room member summary filter. get reads each provider once and
 * passes the values to newInstance, which calls the constructor in the same order. create only
 * stores the providers in a new factory. Nothing is cached here, so each get call returns a new
 * controller built from fresh provider reads.
 */
package com.velvotro.mobile.features.spaces.people;

import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.core.utils.DimensionConverter;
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
public final class SpacePeopleListController_Factory implements Factory<SpacePeopleListController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Named colorProvider rather than colorProviderProvider because the dependency type already ends
   * in Provider. It yields a ColorProvider, and stringProvider below works the same way.
   */
  private final Provider<ColorProvider> colorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider;

  public SpacePeopleListController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider;
  }

  @Override
  public SpacePeopleListController get() {
    // The argument order must match the constructor: avatar renderer, colors, strings, dimension
    // converter, member filter. All five types differ, so a wrong order fails to compile.
    return newInstance(avatarRendererProvider.get(), colorProvider.get(), stringProvider.get(), dimensionConverterProvider.get(), roomMemberSummaryFilterProvider.get());
  }

  public static SpacePeopleListController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
    return new SpacePeopleListController_Factory(avatarRendererProvider, colorProvider, stringProvider, dimensionConverterProvider, roomMemberSummaryFilterProvider);
  }

  public static SpacePeopleListController newInstance(AvatarRenderer avatarRenderer,
      ColorProvider colorProvider, StringProvider stringProvider,
      DimensionConverter dimensionConverter,
      RoomMemberSummaryFilter roomMemberSummaryFilter) {
    return new SpacePeopleListController(avatarRenderer, colorProvider, stringProvider, dimensionConverter, roomMemberSummaryFilter);
  }
}
