package org.gallarel.android.sdk.api.util

/**
 * A value that may be absent, for streams that can't carry null.
 */
data class Optional<T : Any>(val value: T?)
