package com.velvotro.mobile.features.voicebroadcast.listening.usecase

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventUseCase
import javax.inject.Inject

/**
 * Follows the chunks of a live voice broadcast as they arrive.
 */
class GetLiveVoiceBroadcastChunksUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val getVoiceBroadcastEventUseCase: GetVoiceBroadcastStateEventUseCase,
)
