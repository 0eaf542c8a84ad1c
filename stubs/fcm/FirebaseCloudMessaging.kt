/*
 * Stand-in for Firebase Cloud Messaging's servers and the device's Google Play services that talk to them (neither can
 * run here, offline): it gives this app install its registration token and brings it the data messages sent to that
 * token. Both reach the app as FCM brings them, through the real firebase-messaging library: its FcmBroadcastProcessor
 * starts the app's FirebaseMessagingService, which calls onNewToken or onMessageReceived.
 */
package fcm

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FcmBroadcastProcessor
import java.util.UUID

object FirebaseCloudMessaging {
    private const val PREFERENCES = "fcm_stand_in"
    private const val KEY_TOKEN = "token"

    /** The registration token of this install; a new one is also handed to the app's messaging service (onNewToken). */
    @Synchronized
    fun getToken(context: Context): String {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        preferences.getString(KEY_TOKEN, null)?.let { return it }
        val token = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_TOKEN, token).apply()
        deliver(context, Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
        return token
    }

    /** Brings [data] to the app as a data message sent to its token. */
    fun send(context: Context, data: Map<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", UUID.randomUUID().toString())
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        deliver(context, intent)
    }

    /** High priority, as FCM sends a push, so that the service is started rather than bound. */
    private fun deliver(context: Context, intent: Intent) {
        FcmBroadcastProcessor(context).process(intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND))
    }
}
