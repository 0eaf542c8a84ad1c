/*
 * Creates CallItemFactory objects through Dagger's Factory interface. It keeps one
 * javax.inject.Provider for each of the seven constructor dependencies and resolves them only when
 * an instance is asked for. The constructor or create stores the providers. get pulls one value
 * from each provider and hands them to newInstance, which calls the CallItemFactory constructor.
 * Nothing is cached here, so every get call returns a new CallItemFactory. Whether the
 * dependencies themselves are shared between those instances depends on how each provider is
 * bound.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import com.velvotro.mobile.core.resources.UserPreferencesProvider;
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
public final class CallItemFactory_Factory implements Factory<CallItemFactory> {
  /**
   * Each field holds a provider rather than a resolved value, so no dependency is created until
   * get runs. A null provider is stored without complaint and only fails with a
   * NullPointerException once get dereferences it.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  private final Provider<MessageColorProvider> messageColorProvider;

  private final Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  /**
   * Only stores references and calls no provider, so creating this factory never creates a Session
   * or any other dependency.
   */
  public CallItemFactory_Factory(Provider<Session> sessionProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.messageColorProvider = messageColorProvider;
    this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
    this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
  }

  @Override
  public CallItemFactory get() {
    // Java evaluates arguments left to right, so the session provider is called first and the
    // NoticeItemFactory provider last. If one of them throws, the later providers are not called
    // and no CallItemFactory is built.
    return newInstance(sessionProvider.get(), userPreferencesProvider.get(), messageColorProvider.get(), messageInformationDataFactoryProvider.get(), messageItemAttributesFactoryProvider.get(), avatarSizeProvider.get(), noticeItemFactoryProvider.get());
  }

  /**
   * Static shorthand for the constructor that does no extra work. Each call returns a separate
   * factory wrapping the same provider references.
   */
  public static CallItemFactory_Factory create(Provider<Session> sessionProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    return new CallItemFactory_Factory(sessionProvider, userPreferencesProvider, messageColorProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProvider, noticeItemFactoryProvider);
  }

  /**
   * Builds from already-resolved values and bypasses the providers, so a caller can pass specific
   * instances. get also goes through this method, which keeps construction in one place.
   */
  public static CallItemFactory newInstance(Session session,
      UserPreferencesProvider userPreferencesProvider, MessageColorProvider messageColorProvider,
      MessageInformationDataFactory messageInformationDataFactory,
      MessageItemAttributesFactory messageItemAttributesFactory,
      AvatarSizeProvider avatarSizeProvider, NoticeItemFactory noticeItemFactory) {
    return new CallItemFactory(session, userPreferencesProvider, messageColorProvider, messageInformationDataFactory, messageItemAttributesFactory, avatarSizeProvider, noticeItemFactory);
  }
}
