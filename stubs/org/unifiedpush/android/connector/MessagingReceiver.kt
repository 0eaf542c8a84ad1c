/*
 * Stand-in for the UnifiedPush Android connector's MessagingReceiver: the connector is not served on Maven Central.
 * A BroadcastReceiver that turns a distributor's broadcasts into the receiver's callbacks.
 */
package org.unifiedpush.android.connector

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Dispatches each broadcast by action to the matching no-op callback, with the instance extra or
 * an empty string; a missing message gives empty bytes, a missing endpoint skips the call, other
 * actions are ignored.
 */
open class MessagingReceiver : BroadcastReceiver() {

    open fun onMessage(context: Context, message: ByteArray, instance: String) = Unit

    open fun onNewEndpoint(context: Context, endpoint: String, instance: String) = Unit

    open fun onRegistrationFailed(context: Context, instance: String) = Unit

    open fun onUnregistered(context: Context, instance: String) = Unit

    override fun onReceive(context: Context, intent: Intent) {
        val instance = intent.getStringExtra(EXTRA_INSTANCE).orEmpty()
        when (intent.action) {
            ACTION_MESSAGE -> onMessage(context, intent.getByteArrayExtra(EXTRA_MESSAGE) ?: ByteArray(0), instance)
            ACTION_NEW_ENDPOINT -> intent.getStringExtra(EXTRA_ENDPOINT)?.let { onNewEndpoint(context, it, instance) }
            ACTION_REGISTRATION_FAILED -> onRegistrationFailed(context, instance)
            ACTION_UNREGISTERED -> onUnregistered(context, instance)
        }
    }

    companion object {
        const val ACTION_MESSAGE = "org.unifiedpush.android.connector.MESSAGE"
        const val ACTION_NEW_ENDPOINT = "org.unifiedpush.android.connector.NEW_ENDPOINT"
        const val ACTION_REGISTRATION_FAILED = "org.unifiedpush.android.connector.REGISTRATION_FAILED"
        const val ACTION_UNREGISTERED = "org.unifiedpush.android.connector.UNREGISTERED"
        const val EXTRA_INSTANCE = "instance"
        const val EXTRA_MESSAGE = "bytesMessage"
        const val EXTRA_ENDPOINT = "endpoint"
    }
}
