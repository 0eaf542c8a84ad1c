/*
 * Supplies RoomCreateItemFactory objects built from a StringProvider, a UserPreferencesProvider, a
 * Session and a NoticeItemFactory. The constructor and create only store the providers, which are
 * called just when get() runs, in that order. newInstance then calls the RoomCreateItemFactory
 * constructor with the four values.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.core.resources.UserPreferencesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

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
public final class RoomCreateItemFactory_Factory implements Factory<RoomCreateItemFactory> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  private final Provider<Session> sessionProvider;

  // If this is a NoticeItemFactory_Factory, every get() here also resolves that factory's four
  // providers and builds a fresh NoticeItemFactory. Each RoomCreateItemFactory then holds its own
  // NoticeItemFactory unless the provider passed in reuses one.
  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  public RoomCreateItemFactory_Factory(Provider<StringProvider> stringProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<Session> sessionProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    this.stringProvider = stringProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
  }

  @Override
  public RoomCreateItemFactory get() {
    // If an earlier provider throws, the later ones, such as the NoticeItemFactory provider, are
    // never asked for a value.
    return newInstance(stringProvider.get(), userPreferencesProvider.get(), sessionProvider.get(), noticeItemFactoryProvider.get());
  }

  public static RoomCreateItemFactory_Factory create(Provider<StringProvider> stringProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<Session> sessionProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    return new RoomCreateItemFactory_Factory(stringProvider, userPreferencesProvider, sessionProvider, noticeItemFactoryProvider);
  }

  // Skips the providers; the caller supplies all four objects already built.
  public static RoomCreateItemFactory newInstance(StringProvider stringProvider,
      UserPreferencesProvider userPreferencesProvider, Session session,
      NoticeItemFactory noticeItemFactory) {
    return new RoomCreateItemFactory(stringProvider, userPreferencesProvider, session, noticeItemFactory);
  }
}
