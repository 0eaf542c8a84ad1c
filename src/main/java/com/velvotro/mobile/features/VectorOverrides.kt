package com.velvotro.mobile.features

/**
 * Developer overrides of what the homeserver says.
 */
interface VectorOverrides {
    /** Offer the web fallback instead of the native sign-up. */
    val forceLoginFallback: Boolean
}
