/*
 * Builds StickerPickerActionHandler objects for Dagger: the factory keeps a Session provider, and
 * each get() asks that provider for a Session and passes it to the handler's constructor through
 * newInstance.
 */
package com.velvotro.mobile.features.home.room.detail.sticker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StickerPickerActionHandler_Factory implements Factory<StickerPickerActionHandler> {
  /**
   * This is read once per get() call, so whether every handler shares one Session or gets its own
   * depends on how this provider is bound.
   */
  private final Provider<Session> sessionProvider;

  public StickerPickerActionHandler_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public StickerPickerActionHandler get() {
    return newInstance(sessionProvider.get());
  }

  public static StickerPickerActionHandler_Factory create(Provider<Session> sessionProvider) {
    return new StickerPickerActionHandler_Factory(sessionProvider);
  }

  /**
   * Lets a caller that already holds a Session build a handler directly, without going through a
   * provider.
   */
  public static StickerPickerActionHandler newInstance(Session session) {
    return new StickerPickerActionHandler(session);
  }
}
