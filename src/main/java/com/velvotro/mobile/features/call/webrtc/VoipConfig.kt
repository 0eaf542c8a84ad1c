package com.velvotro.mobile.features.call.webrtc

/**
 * Configuration for VoIP behavior.
 *
 * @property handleCallAssertedIdentityEvents Enables handling of call asserted identity events.
 */
data class VoipConfig(
    val handleCallAssertedIdentityEvents: Boolean,
)
