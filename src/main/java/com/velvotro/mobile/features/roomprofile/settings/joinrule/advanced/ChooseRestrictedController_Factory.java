/*
 * Builds ChooseRestrictedController instances for Dagger. The factory keeps two providers, and
 * each get call pulls a StringProvider and an AvatarRenderer from them and hands both to
 * newInstance, which calls the controller's constructor.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced;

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
public final class ChooseRestrictedController_Factory implements Factory<ChooseRestrictedController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public ChooseRestrictedController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public ChooseRestrictedController get() {
    // Every call constructs a new controller. Both providers are queried on each call, so whether
    // the two dependencies are shared between controllers depends on how those providers are
    // bound.
    return newInstance(stringProvider.get(), avatarRendererProvider.get());
  }

  public static ChooseRestrictedController_Factory create(
      Provider<StringProvider> stringProvider, Provider<AvatarRenderer> avatarRendererProvider) {
    return new ChooseRestrictedController_Factory(stringProvider, avatarRendererProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static ChooseRestrictedController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer) {
    return new ChooseRestrictedController(stringProvider, avatarRenderer);
  }
}
