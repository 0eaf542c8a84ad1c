/*
 * Builds EncryptionItemFactory objects for Dagger from six providers: item attributes, message
 * colors, strings, message information data, avatar size and the Session. get resolves every
 * provider on each call and forwards the values to newInstance, so each request produces a new
 * EncryptionItemFactory. The constructor and create only keep the provider references, so no
 * Session is obtained until get runs.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.MessageColorProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptionItemFactory_Factory implements Factory<EncryptionItemFactory> {
  /**
   * Stored unresolved. A null provider causes a NullPointerException only when get is called.
   */
  private final Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider<MessageColorProvider> messageColorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<MessageInformationDataFactory> informationDataFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Parameter order follows the EncryptionItemFactory constructor, with the Session provider last.
   */
  public EncryptionItemFactory_Factory(
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<MessageColorProvider> messageColorProvider, Provider<StringProvider> stringProvider,
      Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<Session> sessionProvider) {
    this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
    this.messageColorProvider = messageColorProvider;
    this.stringProvider = stringProvider;
    this.informationDataFactoryProvider = informationDataFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public EncryptionItemFactory get() {
    // Arguments are evaluated left to right, so sessionProvider is the last provider called. An
    // exception from any earlier provider means the Session is never requested for that call.
    return newInstance(messageItemAttributesFactoryProvider.get(), messageColorProvider.get(), stringProvider.get(), informationDataFactoryProvider.get(), avatarSizeProvider.get(), sessionProvider.get());
  }

  /**
   * Static form of the constructor. It wraps the six providers without calling any of them.
   */
  public static EncryptionItemFactory_Factory create(
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<MessageColorProvider> messageColorProvider, Provider<StringProvider> stringProvider,
      Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<Session> sessionProvider) {
    return new EncryptionItemFactory_Factory(messageItemAttributesFactoryProvider, messageColorProvider, stringProvider, informationDataFactoryProvider, avatarSizeProvider, sessionProvider);
  }

  /**
   * Creates the item factory from values the caller already holds, skipping the providers
   * entirely. get delegates here, so any change to the EncryptionItemFactory constructor is
   * reflected in this one call.
   */
  public static EncryptionItemFactory newInstance(
      MessageItemAttributesFactory messageItemAttributesFactory,
      MessageColorProvider messageColorProvider, StringProvider stringProvider,
      MessageInformationDataFactory informationDataFactory,
      AvatarSizeProvider avatarSizeProvider, Session session) {
    return new EncryptionItemFactory(messageItemAttributesFactory, messageColorProvider, stringProvider, informationDataFactory, avatarSizeProvider, session);
  }
}
