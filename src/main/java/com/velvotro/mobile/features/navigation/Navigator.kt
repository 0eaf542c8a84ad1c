package com.velvotro.mobile.features.navigation

import android.content.Context
import android.net.Uri

/**
 * Opens the app's screens.
 */
interface Navigator {
    /** Continues the sign-in with the redirect [data] of a single sign-on. */
    fun loginSSORedirect(context: Context, data: Uri?)

    /** Opens the profile of the room [roomId]. */
    fun openRoomProfile(context: Context, roomId: String)
}
