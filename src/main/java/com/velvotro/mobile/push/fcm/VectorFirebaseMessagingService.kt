package com.velvotro.mobile.push.fcm

import com.velvotro.mobile.core.pushers.FcmHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives Firebase's token updates and keeps the token for the pusher.
 */
@AndroidEntryPoint
class VectorFirebaseMessagingService : Hilt_VectorFirebaseMessagingService() {

    @Inject lateinit var fcmHelper: FcmHelper

    override fun onNewToken(token: String) {
        fcmHelper.storeFcmToken(token)
    }
}
