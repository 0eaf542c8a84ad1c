package com.velvotro.mobile.features.navigation

import android.content.Context
import android.net.Uri

/**
 * Opens the app's screens.
 */
interface Navigator {
    /** Continues the sign-in with the redirect [data] of a single sign-on. */
    fun loginSSORedirect(context: Context, data: Uri?)

    /** Opens the verification of this session by another session of the user. */
    fun requestSelfSessionVerification(context: Context)

    /** Asks the sessions of [otherUserId] to verify that user, and opens the verification. */
    fun requestKeyVerification(context: Context, otherUserId: String)
}
