/*
 * Supplies DefaultItemFactory instances through Dagger's Factory interface from four stored
 * providers: avatar size, avatar renderer, strings and message information data. Each get call
 * resolves all four providers and builds a new DefaultItemFactory through newInstance, so this
 * class itself never reuses an instance.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageInformationDataFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultItemFactory_Factory implements Factory<DefaultItemFactory> {
  /**
   * The providers are kept unresolved until get. A null one is only noticed as a
   * NullPointerException at that point.
   */
  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<MessageInformationDataFactory> informationDataFactoryProvider;

  public DefaultItemFactory_Factory(Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<MessageInformationDataFactory> informationDataFactoryProvider) {
    this.avatarSizeProvider = avatarSizeProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.informationDataFactoryProvider = informationDataFactoryProvider;
  }

  @Override
  public DefaultItemFactory get() {
    // The providers are called in argument order, avatarSizeProvider first. An exception from any
    // of them aborts the call before the constructor runs.
    return newInstance(avatarSizeProvider.get(), avatarRendererProvider.get(), stringProvider.get(), informationDataFactoryProvider.get());
  }

  /**
   * Same as calling the constructor. It wraps the given providers without calling them.
   */
  public static DefaultItemFactory_Factory create(
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<MessageInformationDataFactory> informationDataFactoryProvider) {
    return new DefaultItemFactory_Factory(avatarSizeProvider, avatarRendererProvider, stringProvider, informationDataFactoryProvider);
  }

  /**
   * Lets a caller build the item factory from concrete values instead of providers. The argument
   * order must match the DefaultItemFactory constructor.
   */
  public static DefaultItemFactory newInstance(AvatarSizeProvider avatarSizeProvider,
      AvatarRenderer avatarRenderer, StringProvider stringProvider,
      MessageInformationDataFactory informationDataFactory) {
    return new DefaultItemFactory(avatarSizeProvider, avatarRenderer, stringProvider, informationDataFactory);
  }
}
