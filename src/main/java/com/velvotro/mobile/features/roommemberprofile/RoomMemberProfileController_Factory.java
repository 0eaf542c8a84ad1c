/*
 * Factory for RoomMemberProfileController that builds a new controller from a string provider and
 * a session each time get() is called. Both dependencies come from providers held as fields.
 */
package com.velvotro.mobile.features.roommemberprofile;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RoomMemberProfileController_Factory implements Factory<RoomMemberProfileController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RoomMemberProfileController_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomMemberProfileController get() {
    // Asks both providers on every call; no controller instance is cached here.
    return newInstance(stringProvider.get(), sessionProvider.get());
  }

  public static RoomMemberProfileController_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new RoomMemberProfileController_Factory(stringProvider, sessionProvider);
  }

  public static RoomMemberProfileController newInstance(StringProvider stringProvider,
      Session session) {
    // Constructor arguments go in this order: string provider, then session.
    return new RoomMemberProfileController(stringProvider, session);
  }
}
