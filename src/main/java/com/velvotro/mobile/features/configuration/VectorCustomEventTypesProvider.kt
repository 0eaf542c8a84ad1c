package com.velvotro.mobile.features.configuration

import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import org.gallarel.android.sdk.api.provider.CustomEventTypesProvider
import javax.inject.Inject

/**
 * The app's own event types that the SDK handles beside the protocol's: a voice broadcast previews its room.
 */
class VectorCustomEventTypesProvider @Inject constructor() : CustomEventTypesProvider {
    override val customPreviewableEventTypes = listOf(VoiceBroadcastConstants.STATE_INFO)
}
