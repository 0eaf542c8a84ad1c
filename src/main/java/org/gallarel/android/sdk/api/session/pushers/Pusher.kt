package org.gallarel.android.sdk.api.session.pushers

/**
 * A pusher of the user: where the homeserver sends the pushes of one device.
 */
data class Pusher(
    val pushKey: String,
    val deviceId: String?,
    val enabled: Boolean,
)

/** An HTTP pusher to set: the homeserver posts the pushes of [deviceId] to the gateway at [url] with [pushKey]. */
data class HttpPusher(
    val pushKey: String,
    val appId: String,
    val profileTag: String,
    val lang: String,
    val appDisplayName: String,
    val deviceDisplayName: String,
    val url: String,
    val deviceId: String,
)
