/*
 * Supplies NoticeItemFactory objects to Dagger from four providers: a notice event formatter, an
 * avatar renderer, a message information data factory and an avatar size provider. The constructor
 * and create only store these providers. get() resolves all four in that order and passes the
 * results to newInstance, which calls the NoticeItemFactory constructor, so every get() yields a
 * new NoticeItemFactory.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.format.NoticeEventFormatter;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NoticeItemFactory_Factory implements Factory<NoticeItemFactory> {
  // The field order matches the NoticeItemFactory constructor parameters, which get() and
  // newInstance rely on because they pass values by position.
  private final Provider<NoticeEventFormatter> eventFormatterProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<MessageInformationDataFactory> informationDataFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  public NoticeItemFactory_Factory(Provider<NoticeEventFormatter> eventFormatterProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider) {
    this.eventFormatterProvider = eventFormatterProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.informationDataFactoryProvider = informationDataFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
  }

  @Override
  public NoticeItemFactory get() {
    // The providers run left to right. An exception from one stops the rest, and a provider stored
    // as null fails here rather than when the factory was constructed.
    return newInstance(eventFormatterProvider.get(), avatarRendererProvider.get(), informationDataFactoryProvider.get(), avatarSizeProvider.get());
  }

  public static NoticeItemFactory_Factory create(
      Provider<NoticeEventFormatter> eventFormatterProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider) {
    return new NoticeItemFactory_Factory(eventFormatterProvider, avatarRendererProvider, informationDataFactoryProvider, avatarSizeProvider);
  }

  // This is the direct construction path for callers that already hold all four objects; it makes
  // no provider lookups and is what get() uses once the values are fetched.
  public static NoticeItemFactory newInstance(NoticeEventFormatter eventFormatter,
      AvatarRenderer avatarRenderer, MessageInformationDataFactory informationDataFactory,
      AvatarSizeProvider avatarSizeProvider) {
    return new NoticeItemFactory(eventFormatter, avatarRenderer, informationDataFactory, avatarSizeProvider);
  }
}
