/*
 * Creates WidgetItemFactory instances for Dagger from six providers:
 * MessageInformationDataFactory, NoticeItemFactory, AvatarSizeProvider, MessageColorProvider,
 * AvatarRenderer and UserPreferencesProvider. The constructor and create only keep the providers.
 * get() resolves all six and passes them by position to newInstance, which constructs a new
 * WidgetItemFactory each time. TimelineItemFactory_Factory in this package takes a
 * Provider<WidgetItemFactory>, so a WidgetItemFactory is among the dependencies gathered when a
 * TimelineItemFactory is built.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import com.velvotro.mobile.core.resources.UserPreferencesProvider;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.MessageColorProvider;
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
public final class WidgetItemFactory_Factory implements Factory<WidgetItemFactory> {
  private final Provider<MessageInformationDataFactory> informationDataFactoryProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<MessageColorProvider> messageColorProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Provider of the UserPreferencesProvider type; the object is fetched at get() time, so each
   * WidgetItemFactory receives whatever instance this provider returns at the moment it is
   * created.
   */
  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  /**
   * Null providers are not rejected here; the failure appears only when get() calls them.
   */
  public WidgetItemFactory_Factory(Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    this.informationDataFactoryProvider = informationDataFactoryProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.messageColorProvider = messageColorProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public WidgetItemFactory get() {
    // Lookups run left to right from informationDataFactoryProvider to userPreferencesProvider,
    // and any exception stops construction.
    return newInstance(informationDataFactoryProvider.get(), noticeItemFactoryProvider.get(), avatarSizeProvider.get(), messageColorProvider.get(), avatarRendererProvider.get(), userPreferencesProvider.get());
  }

  public static WidgetItemFactory_Factory create(
      Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    return new WidgetItemFactory_Factory(informationDataFactoryProvider, noticeItemFactoryProvider, avatarSizeProvider, messageColorProvider, avatarRendererProvider, userPreferencesProvider);
  }

  /**
   * The six parameter types are all distinct, so the positional hand-off to the WidgetItemFactory
   * constructor cannot be reordered without a compile error.
   */
  public static WidgetItemFactory newInstance(
      MessageInformationDataFactory informationDataFactory, NoticeItemFactory noticeItemFactory,
      AvatarSizeProvider avatarSizeProvider, MessageColorProvider messageColorProvider,
      AvatarRenderer avatarRenderer, UserPreferencesProvider userPreferencesProvider) {
    return new WidgetItemFactory(informationDataFactory, noticeItemFactory, avatarSizeProvider, messageColorProvider, avatarRenderer, userPreferencesProvider);
  }
}
