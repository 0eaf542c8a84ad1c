/*
 * Builds DialPadLookup objects from a Session, a WebRtcCallManager and a DirectRoomHelper. get()
 * resolves all three providers on each call, while newInstance serves callers that already hold
 * the dependencies.
 */
package com.velvotro.mobile.features.call.dialpad;

import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager;
import com.velvotro.mobile.features.createdirect.DirectRoomHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialPadLookup_Factory implements Factory<DialPadLookup> {
  private final Provider<Session> sessionProvider;

  private final Provider<WebRtcCallManager> webRtcCallManagerProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so this factory can be built
   * before any session is available.
   */
  public DialPadLookup_Factory(Provider<Session> sessionProvider,
      Provider<WebRtcCallManager> webRtcCallManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.webRtcCallManagerProvider = webRtcCallManagerProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
  }

  @Override
  public DialPadLookup get() {
    // Each call creates a new DialPadLookup, reading the three providers once each in constructor
    // order.
    return newInstance(sessionProvider.get(), webRtcCallManagerProvider.get(), directRoomHelperProvider.get());
  }

  public static DialPadLookup_Factory create(Provider<Session> sessionProvider,
      Provider<WebRtcCallManager> webRtcCallManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider) {
    return new DialPadLookup_Factory(sessionProvider, webRtcCallManagerProvider, directRoomHelperProvider);
  }

  public static DialPadLookup newInstance(Session session, WebRtcCallManager webRtcCallManager,
      DirectRoomHelper directRoomHelper) {
    return new DialPadLookup(session, webRtcCallManager, directRoomHelper);
  }
}
