package org.gallarel.android.sdk.api.util

/**
 * Gives Build.VERSION.SDK_INT, so that code depending on it can be tested.
 */
interface BuildVersionSdkIntProvider {
    fun get(): Int
}
