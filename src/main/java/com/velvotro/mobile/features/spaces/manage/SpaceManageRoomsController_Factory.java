/*
 * Creates SpaceManageRoomsController from an AvatarRenderer, an ErrorFormatter and a
 * StringProvider. create only stores the three providers. get asks each provider on every call and
 * passes the results to the constructor, so each get builds a new controller. newInstance skips
 * the providers for callers that already hold the three values.
 */
package com.velvotro.mobile.features.spaces.manage;

import com.velvotro.mobile.core.error.ErrorFormatter;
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
public final class SpaceManageRoomsController_Factory implements Factory<SpaceManageRoomsController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  public SpaceManageRoomsController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SpaceManageRoomsController get() {
    // Providers are read in argument order; if one throws, the providers after it are not asked
    // and no controller is built.
    return newInstance(avatarRendererProvider.get(), errorFormatterProvider.get(), stringProvider.get());
  }

  public static SpaceManageRoomsController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<StringProvider> stringProvider) {
    return new SpaceManageRoomsController_Factory(avatarRendererProvider, errorFormatterProvider, stringProvider);
  }

  public static SpaceManageRoomsController newInstance(AvatarRenderer avatarRenderer,
      ErrorFormatter errorFormatter, StringProvider stringProvider) {
    return new SpaceManageRoomsController(avatarRenderer, errorFormatter, stringProvider);
  }
}
