/*
 * Builds HomeDetailViewModel instances that take an initial HomeDetailViewState from the caller
 * alongside eight dependencies drawn from Providers. The providers are stored once.
 * get(initialState) fetches one value from each and passes them with the state to newInstance,
 * which calls the view model's constructor. HomeDetailViewModel_Factory_Impl wraps this class to
 * expose it through the view model's own Factory interface.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.SpaceStateHandler;
import com.velvotro.mobile.features.VectorOverrides;
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager;
import com.velvotro.mobile.features.createdirect.DirectRoomHelper;
import com.velvotro.mobile.features.invite.AutoAcceptInvites;
import com.velvotro.mobile.features.settings.VectorDataStore;
import com.velvotro.mobile.features.ui.UiStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Does not implement Provider, because a view model cannot be built without the initial state the
 * caller supplies at call time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeDetailViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<UiStateRepository> uiStateRepositoryProvider;

  private final Provider<VectorDataStore> vectorDataStoreProvider;

  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<AutoAcceptInvites> autoAcceptInvitesProvider;

  private final Provider<VectorOverrides> vectorOverridesProvider;

  /**
   * Only stores the providers; a null provider is not detected here and fails when get is called.
   * The static create below is equivalent.
   */
  public HomeDetailViewModel_Factory(Provider<Session> sessionProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<VectorDataStore> vectorDataStoreProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider,
      Provider<VectorOverrides> vectorOverridesProvider) {
    this.sessionProvider = sessionProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.vectorDataStoreProvider = vectorDataStoreProvider;
    this.callManagerProvider = callManagerProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
    this.vectorOverridesProvider = vectorOverridesProvider;
  }

  public static HomeDetailViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<VectorDataStore> vectorDataStoreProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider,
      Provider<VectorOverrides> vectorOverridesProvider) {
    return new HomeDetailViewModel_Factory(sessionProvider, uiStateRepositoryProvider, vectorDataStoreProvider, callManagerProvider, directRoomHelperProvider, spaceStateHandlerProvider, autoAcceptInvitesProvider, vectorOverridesProvider);
  }

  /**
   * Takes every dependency as a plain value, so a caller that already holds the objects can build
   * the view model without providers. The argument order forwarded here must match
   * HomeDetailViewModel's constructor.
   */
  public static HomeDetailViewModel newInstance(HomeDetailViewState initialState, Session session,
      UiStateRepository uiStateRepository, VectorDataStore vectorDataStore,
      WebRtcCallManager callManager, DirectRoomHelper directRoomHelper,
      SpaceStateHandler spaceStateHandler, AutoAcceptInvites autoAcceptInvites,
      VectorOverrides vectorOverrides) {
    return new HomeDetailViewModel(initialState, session, uiStateRepository, vectorDataStore, callManager, directRoomHelper, spaceStateHandler, autoAcceptInvites, vectorOverrides);
  }

  /**
   * Each call builds a new view model and calls get once on each of the eight providers. For
   * example, two calls with two different states yield two separate view models that still share
   * whatever objects the providers hand out as shared.
   */
  public HomeDetailViewModel get(HomeDetailViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), uiStateRepositoryProvider.get(), vectorDataStoreProvider.get(), callManagerProvider.get(), directRoomHelperProvider.get(), spaceStateHandlerProvider.get(), autoAcceptInvitesProvider.get(), vectorOverridesProvider.get());
  }
}
