/*
 * Builds VectorCallViewModel instances that need a caller-supplied VectorCallViewState alongside
 * five injected services. Unlike the plain factories, it does not implement Factory, because its
 * get() takes the initial state as an argument. VectorCallViewModel_Factory_Impl wraps it to
 * satisfy VectorCallViewModel.Factory. Each get() fetches a session, call manager, proximity
 * manager, dial-pad lookup and direct-room helper from their providers and passes them, with the
 * state, to the constructor.
 */
package com.velvotro.mobile.features.call;

import com.velvotro.mobile.features.call.dialpad.DialPadLookup;
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager;
import com.velvotro.mobile.features.createdirect.DirectRoomHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VectorCallViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<CallProximityManager> proximityManagerProvider;

  private final Provider<DialPadLookup> dialPadLookupProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  public VectorCallViewModel_Factory(Provider<Session> sessionProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<CallProximityManager> proximityManagerProvider,
      Provider<DialPadLookup> dialPadLookupProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.callManagerProvider = callManagerProvider;
    this.proximityManagerProvider = proximityManagerProvider;
    this.dialPadLookupProvider = dialPadLookupProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
  }

  public VectorCallViewModel get(VectorCallViewState initialState) {
    // The state is passed through untouched and every provider is queried on each call, so two
    // view models built from this factory each get whatever the providers return at that moment.
    return newInstance(initialState, sessionProvider.get(), callManagerProvider.get(), proximityManagerProvider.get(), dialPadLookupProvider.get(), directRoomHelperProvider.get());
  }

  public static VectorCallViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<CallProximityManager> proximityManagerProvider,
      Provider<DialPadLookup> dialPadLookupProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider) {
    return new VectorCallViewModel_Factory(sessionProvider, callManagerProvider, proximityManagerProvider, dialPadLookupProvider, directRoomHelperProvider);
  }

  /**
   * The parameter order here fixes the constructor's argument order, with the initial state first
   * and the five services after it.
   */
  public static VectorCallViewModel newInstance(VectorCallViewState initialState, Session session,
      WebRtcCallManager callManager, CallProximityManager proximityManager,
      DialPadLookup dialPadLookup, DirectRoomHelper directRoomHelper) {
    return new VectorCallViewModel(initialState, session, callManager, proximityManager, dialPadLookup, directRoomHelper);
  }
}
