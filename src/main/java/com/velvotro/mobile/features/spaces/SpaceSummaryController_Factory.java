/*
 * Supplies SpaceSummaryController instances built from an AvatarRenderer and a StringProvider. The
 * object keeps both providers and implements Factory, so get can be called repeatedly. Each call
 * fetches the dependencies again and constructs a new controller. newInstance takes values that
 * are already resolved, for callers that have them.
 */
package com.velvotro.mobile.features.spaces;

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
    "rawtypes"
})
public final class SpaceSummaryController_Factory implements Factory<SpaceSummaryController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  // The field is named stringProvider, but it is the Provider wrapping the StringProvider. Calling
  // stringProvider.get() therefore yields a StringProvider, not a string.
  private final Provider<StringProvider> stringProvider;

  public SpaceSummaryController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SpaceSummaryController get() {
    return newInstance(avatarRendererProvider.get(), stringProvider.get());
  }

  public static SpaceSummaryController_Factory create(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider) {
    return new SpaceSummaryController_Factory(avatarRendererProvider, stringProvider);
  }

  public static SpaceSummaryController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider) {
    return new SpaceSummaryController(avatarRenderer, stringProvider);
  }
}
