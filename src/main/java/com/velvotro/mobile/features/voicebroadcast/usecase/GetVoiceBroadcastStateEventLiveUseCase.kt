package com.velvotro.mobile.features.voicebroadcast.usecase

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Follows the state events of a voice broadcast.
 */
class GetVoiceBroadcastStateEventLiveUseCase @Inject constructor(
        private val session: Session,
        private val getVoiceBroadcastStateEventUseCase: GetVoiceBroadcastStateEventUseCase,
)
