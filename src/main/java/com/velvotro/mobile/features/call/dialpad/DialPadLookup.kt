package com.velvotro.mobile.features.call.dialpad

import com.velvotro.mobile.features.call.webrtc.WebRtcCall
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.createdirect.DirectRoomHelper
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Finds the user and the direct room behind a phone number that the dial pad entered, through the homeserver's phone
 * bridge (the PSTN protocol), and calls them.
 */
class DialPadLookup @Inject constructor(
        private val session: Session,
        private val webRtcCallManager: WebRtcCallManager,
        private val directRoomHelper: DirectRoomHelper,
) {
    class PhoneNumberNotFound(val phoneNumber: String) : Exception("No user has the number $phoneNumber")

    /** The user of [phoneNumber] and the direct room with them (created if none); [PhoneNumberNotFound] when no user has it. */
    suspend fun lookupPhoneNumber(phoneNumber: String): Pair<String, String> {
        val userId = session.callSignalingService().lookupThirdPartyUser(PSTN_PROTOCOL, mapOf(PSTN_PHONE_FIELD to phoneNumber))
                .firstNotNullOfOrNull { it["userid"] as? String } ?: throw PhoneNumberNotFound(phoneNumber)
        return userId to directRoomHelper.ensureDMExists(userId)
    }

    /** Places a voice call to the user of [phoneNumber]. */
    suspend fun call(phoneNumber: String): WebRtcCall {
        val (userId, roomId) = lookupPhoneNumber(phoneNumber)
        return webRtcCallManager.startOutgoingCall(roomId, userId, isVideoCall = false)
    }

    companion object {
        /** Whether the homeserver bridges phone numbers: its protocols hold the PSTN one. */
        suspend fun supportsPstn(session: Session): Boolean = PSTN_PROTOCOL in session.callSignalingService().getThirdPartyProtocols()

        private const val PSTN_PROTOCOL = "m.protocol.pstn"
        private const val PSTN_PHONE_FIELD = "m.id.phone"
    }
}
