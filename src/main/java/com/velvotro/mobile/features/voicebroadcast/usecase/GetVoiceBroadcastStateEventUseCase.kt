package com.velvotro.mobile.features.voicebroadcast.usecase

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Gives the last state event of a voice broadcast.
 */
class GetVoiceBroadcastStateEventUseCase @Inject constructor(
        private val session: Session,
)
