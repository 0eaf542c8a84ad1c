package org.gallarel.android.sdk.api.session.pushers

/**
 * A pusher of the user: where the homeserver sends the pushes of one device.
 */
data class Pusher(
    val pushKey: String,
    val deviceId: String?,
    val enabled: Boolean,
)
