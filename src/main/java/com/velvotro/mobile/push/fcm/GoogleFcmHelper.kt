package com.velvotro.mobile.push.fcm

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.di.DefaultPreferences
import com.velvotro.mobile.core.pushers.FcmHelper
import com.velvotro.mobile.core.pushers.PushersManager
import fcm.FirebaseCloudMessaging
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * FCM as the app's own push distributor: its token is kept here and becomes this device's pusher at the app's push
 * gateway, which sends the homeserver's pushes to it through FCM.
 */
class GoogleFcmHelper @Inject constructor(
    private val context: Context,
    @DefaultPreferences private val sharedPrefs: SharedPreferences,
) : FcmHelper {

    override fun isFirebaseAvailable(): Boolean = true

    // While the app runs, the sync brings the events: nothing differs between foreground and background.
    override fun onEnterForeground(activeSessionHolder: ActiveSessionHolder) = Unit

    override fun onEnterBackground(activeSessionHolder: ActiveSessionHolder) = Unit

    override fun getFcmToken(): String? = sharedPrefs.getString(PREFS_KEY_FCM_TOKEN, null)

    override fun storeFcmToken(fcmToken: String?) {
        sharedPrefs.edit { putString(PREFS_KEY_FCM_TOKEN, fcmToken) }
    }

    /** Asks FCM for the token (a new one also comes through the service's onNewToken) and, if asked, registers it as the pusher. */
    override fun ensureFcmTokenIsRetrieved(pushersManager: PushersManager, registerPusher: Boolean) {
        val token = FirebaseCloudMessaging.getToken(context)
        storeFcmToken(token)
        if (registerPusher) MainScope().launch {
            runCatching { pushersManager.registerPusher(token, context.getString(R.string.pusher_http_url)) }
                .onFailure { Log.e("GoogleFcmHelper", "Unable to register the pusher", it) }
        }
    }

    private companion object {
        const val PREFS_KEY_FCM_TOKEN = "FCM_TOKEN"
    }
}
