// Stand-in for com.google.firebase:firebase-messaging's FirebaseMessagingService (served by Google's Maven
// repository only, not by Maven Central): the Service base of VectorFirebaseMessagingService. It turns the
// broadcasts that Firebase delivers to it into onNewToken / onMessageReceived, as the library does.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onNewToken(token: String) = Unit

    open fun onMessageReceived(message: RemoteMessage) = Unit

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_NEW_TOKEN -> intent.getStringExtra(EXTRA_TOKEN)?.let(::onNewToken)
            ACTION_MESSAGING_EVENT -> {
                val extras = intent.extras
                val data = extras?.keySet().orEmpty().mapNotNull { key -> extras?.getString(key)?.let { key to it } }.toMap()
                onMessageReceived(RemoteMessage(data))
            }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        const val EXTRA_TOKEN = "token"
    }
}

/** Stand-in for firebase-messaging's RemoteMessage: the data of a push. */
class RemoteMessage(val data: Map<String, String>)
