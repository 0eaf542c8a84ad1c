/*
 * Drives the home's activity-level work from one action, ViewStarted. That action makes sure the
 * session syncs, follows the sync request state into HomeActivityViewState, sets up the push token
 * and posts one-time events for the release notes and the analytics opt-in. When the first sync is
 * reported done, it checks once per view model whether cross-signing trusts this session, and it
 * stops a voice broadcast left live. HomeActivity renders the state as the sync text and turns
 * each event into a screen or an alert.
 */
package com.velvotro.mobile.features.home

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.dispatchers.CoroutineDispatchers
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.pushers.EnsureFcmTokenIsRetrievedUseCase
import com.velvotro.mobile.core.pushers.PushersManager
import com.velvotro.mobile.core.pushers.RegisterUnifiedPushUseCase
import com.velvotro.mobile.core.pushers.UnregisterUnifiedPushUseCase
import com.velvotro.mobile.core.session.EnsureSessionSyncingUseCase
import com.velvotro.mobile.features.analytics.AnalyticsConfig
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.analytics.store.AnalyticsStore
import com.velvotro.mobile.features.home.room.list.home.release.ReleaseNotesPreferencesStore
import com.velvotro.mobile.features.login.ReAuthHelper
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.voicebroadcast.recording.usecase.StopOngoingVoiceBroadcastUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.raw.RawService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.sync.InitialSyncStep
import org.gallarel.android.sdk.api.session.sync.SyncRequestState
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage

/**
 * The state of the home screen: the step of the first sync while it runs (null once the rooms are there).
 */
data class HomeActivityViewState(
        val initialSyncStep: InitialSyncStep? = null,
        val initialSyncProgress: Int = 0,
) : MavericksState

sealed interface HomeActivityViewActions : VectorViewModelAction {
    object ViewStarted : HomeActivityViewActions
}

sealed interface HomeActivityViewEvents : VectorViewEvents {
    /** The account has cross-signing keys that this session doesn't trust yet: it should be verified. */
    object CurrentSessionNotVerified : HomeActivityViewEvents
    /** The release notes of the new app layout, shown once when the user has turned it on. */
    object ShowReleaseNotes : HomeActivityViewEvents
    /** The analytics opt-in, when the build has analytics and the user hasn't answered it yet. */
    object ShowAnalyticsOptIn : HomeActivityViewEvents
}

class HomeActivityViewModel @AssistedInject constructor(
        @Assisted initialState: HomeActivityViewState,
        private val activeSessionHolder: ActiveSessionHolder,
        private val rawService: RawService,
        private val reAuthHelper: ReAuthHelper,
        private val analyticsStore: AnalyticsStore,
        private val lightweightSettingsStorage: LightweightSettingsStorage,
        private val vectorPreferences: VectorPreferences,
        private val analyticsTracker: AnalyticsTracker,
        private val analyticsConfig: AnalyticsConfig,
        private val releaseNotesPreferencesStore: ReleaseNotesPreferencesStore,
        private val stopOngoingVoiceBroadcastUseCase: StopOngoingVoiceBroadcastUseCase,
        private val pushersManager: PushersManager,
        private val registerUnifiedPushUseCase: RegisterUnifiedPushUseCase,
        private val unregisterUnifiedPushUseCase: UnregisterUnifiedPushUseCase,
        private val ensureFcmTokenIsRetrievedUseCase: EnsureFcmTokenIsRetrievedUseCase,
        private val ensureSessionSyncingUseCase: EnsureSessionSyncingUseCase,
        private val coroutineDispatchers: CoroutineDispatchers,
) : VectorViewModel<HomeActivityViewState, HomeActivityViewActions, HomeActivityViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<HomeActivityViewModel, HomeActivityViewState> {
        override fun create(initialState: HomeActivityViewState): HomeActivityViewModel
    }

    /**
     * Lets the Mavericks viewModel() delegate build this view model through the Hilt-provided
     * Factory, which receives the initial state.
     */
    companion object : MavericksViewModelFactory<HomeActivityViewModel, HomeActivityViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: HomeActivityViewActions) {
        when (action) {
            HomeActivityViewActions.ViewStarted -> {
                // Each start asks for the session to be syncing before its sync request state is
                // followed.
                ensureSessionSyncingUseCase.execute()
                observeInitialSync()
                // The push token: a pusher is registered for this session when its notifications are on.
                ensureFcmTokenIsRetrievedUseCase.execute(pushersManager, registerPusher = vectorPreferences.areNotificationEnabledForDevice())
                // The flag is stored before the event is posted, so the notes are offered only
                // once even if the activity doesn't show them. They are never offered while the
                // tabbed layout is on.
                if (vectorPreferences.isNewAppLayoutEnabled() && !releaseNotesPreferencesStore.isAppLayoutOnboardingShown) {
                    releaseNotesPreferencesStore.isAppLayoutOnboardingShown = true
                    postViewEvent(HomeActivityViewEvents.ShowReleaseNotes)
                }
                // The consent flag is a flow, so one value is read with first() inside a
                // coroutine. Nothing is posted when analytics is off in this build or when the
                // user was already asked.
                if (analyticsConfig.isEnabled) viewModelScope.launch {
                    if (!analyticsStore.didAskUserConsentFlow.first()) postViewEvent(HomeActivityViewEvents.ShowAnalyticsOptIn)
                }
            }
        }
    }

    /** The step of the first sync while it runs; none once it is done, when this session's trust is checked and a broadcast left live stopped. */
    private fun observeInitialSync() {
        // Without an active session nothing is observed: the sync text stays hidden and the trust
        // check never runs.
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        session.syncService().getSyncRequestStateFlow()
                .onEach { state ->
                    if (state == SyncRequestState.InitialSyncDone && !sessionTrustChecked) {
                        sessionTrustChecked = true
                        checkSessionTrust(session)
                        // a broadcast that a previous run of the app left live records no more
                        viewModelScope.launch { runCatching { stopOngoingVoiceBroadcastUseCase.execute() } }
                    }
                    // Example: InitialSyncProgressing at Downloading with 40 sets that step and
                    // 40. Any other state sets the step to null, which hides the text, and keeps
                    // the last percent.
                    setState {
                        if (state is SyncRequestState.InitialSyncProgressing) {
                            copy(initialSyncStep = state.initialSyncStep, initialSyncProgress = state.percentProgress)
                        } else {
                            copy(initialSyncStep = null)
                        }
                    }
                }
                .launchIn(viewModelScope)
    }

    /**
     * Read and written only in the sync state collector above.
     */
    private var sessionTrustChecked = false

    /**
     * Launched so the key lookup can suspend. runCatching drops any failure, and then no event is
     * posted.
     */
    private fun checkSessionTrust(session: Session) = viewModelScope.launch {
        runCatching {
            val crossSigning = session.cryptoService().crossSigningService()
            // Called before the two checks below; its return value is not used.
            crossSigning.getUserCrossSigningKeys(session.myUserId)
            // Only an account that has cross-signing set up, but doesn't yet verify this session,
            // gets the prompt. Without cross-signing nothing is posted.
            if (crossSigning.isCrossSigningInitialized() && !crossSigning.isCrossSigningVerified()) {
                postViewEvent(HomeActivityViewEvents.CurrentSessionNotVerified)
            }
        }
    }
}
