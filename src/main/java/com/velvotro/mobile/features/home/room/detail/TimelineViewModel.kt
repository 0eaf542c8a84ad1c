package com.velvotro.mobile.features.home.room.detail

import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.analytics.DecryptionFailureTracker
import com.velvotro.mobile.features.call.conference.JitsiActiveConferenceHolder
import com.velvotro.mobile.features.call.conference.JitsiService
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.createdirect.DirectRoomHelper
import com.velvotro.mobile.features.crypto.verification.SupportedVerificationMethodsProvider
import com.velvotro.mobile.features.home.room.detail.location.RedactLiveLocationShareEventUseCase
import com.velvotro.mobile.features.home.room.detail.poll.VoteToPollUseCase
import com.velvotro.mobile.features.home.room.detail.sticker.StickerPickerActionHandler
import com.velvotro.mobile.features.home.room.detail.timeline.factory.TimelineFactory
import com.velvotro.mobile.features.home.room.typing.TypingHelper
import com.velvotro.mobile.features.location.live.StopLiveLocationShareUseCase
import com.velvotro.mobile.features.location.live.tracking.LocationSharingServiceConnection
import com.velvotro.mobile.features.notifications.NotificationDrawerManager
import com.velvotro.mobile.features.raw.wellknown.CryptoConfig
import com.velvotro.mobile.features.settings.VectorDataStore
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session

sealed class RoomDetailAction : VectorViewModelAction

sealed class RoomDetailViewEvents : VectorViewEvents

/**
 * The view model of a room's timeline.
 */
class TimelineViewModel @AssistedInject constructor(
        @Assisted initialState: RoomDetailViewState,
        private val vectorPreferences: VectorPreferences,
        private val vectorDataStore: VectorDataStore,
        private val stringProvider: StringProvider,
        private val session: Session,
        private val rawService: RawService,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
        private val stickerPickerActionHandler: StickerPickerActionHandler,
        private val typingHelper: TypingHelper,
        private val callManager: WebRtcCallManager,
        private val chatEffectManager: ChatEffectManager,
        private val directRoomHelper: DirectRoomHelper,
        private val jitsiService: JitsiService,
        private val analyticsTracker: AnalyticsTracker,
        private val activeConferenceHolder: JitsiActiveConferenceHolder,
        private val decryptionFailureTracker: DecryptionFailureTracker,
        private val notificationDrawerManager: NotificationDrawerManager,
        private val locationSharingServiceConnection: LocationSharingServiceConnection,
        private val stopLiveLocationShareUseCase: StopLiveLocationShareUseCase,
        private val redactLiveLocationShareEventUseCase: RedactLiveLocationShareEventUseCase,
        private val cryptoConfig: CryptoConfig,
        private val buildMeta: BuildMeta,
        private val timelineFactory: TimelineFactory,
        private val spaceStateHandler: SpaceStateHandler,
        private val voiceBroadcastHelper: VoiceBroadcastHelper,
        private val voteToPollUseCase: VoteToPollUseCase,
) : VectorViewModel<RoomDetailViewState, RoomDetailAction, RoomDetailViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<TimelineViewModel, RoomDetailViewState> {
        override fun create(initialState: RoomDetailViewState): TimelineViewModel
    }

    override fun handle(action: RoomDetailAction) = Unit
}
