package com.velvotro.mobile.features.call.dialpad

import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.createdirect.DirectRoomHelper
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Finds the user and the direct room behind a phone number that the dial pad entered.
 */
class DialPadLookup @Inject constructor(
        private val session: Session,
        private val webRtcCallManager: WebRtcCallManager,
        private val directRoomHelper: DirectRoomHelper,
)
