package com.velvotro.mobile.features.navigation

import android.content.Context
import android.net.Uri

/**
 * Opens the app's screens.
 */
interface Navigator {
    /** Continues the sign-in with the redirect [data] of a single sign-on. */
    fun loginSSORedirect(context: Context, data: Uri?)

    fun openSettings(context: Context)
    /** Opens the room [roomId], at [eventId] if given. */
    fun openRoom(context: Context, roomId: String, eventId: String? = null)

    /** Opens the room list filtered by name. */
    fun openRoomsFiltering(context: Context)

    fun openCreateRoom(context: Context, initialName: String = "")

    fun openCreateDirectRoom(context: Context)

    fun openRoomDirectory(context: Context, initialFilter: String = "")

    /** Opens the profile of the room [roomId]. */
    fun openRoomProfile(context: Context, roomId: String)

    /** Opens the dev tools of the room [roomId]. */
    fun openDevTools(context: Context, roomId: String)

    /** Opens the verification of this session by another session of the user. */
    fun requestSelfSessionVerification(context: Context)

    /** Asks the sessions of [otherUserId] to verify that user, and opens the verification. */
    fun requestKeyVerification(context: Context, otherUserId: String)

    /** Opens the room's [widget]: its page, once the user lets it see who they are. */
    fun openRoomWidget(context: Context, roomId: String, widget: org.gallarel.android.sdk.api.session.widgets.Widget)
    /** Opens the dial pad that calls a phone number. */
    fun openPstnDialPad(context: Context)

    /** Opens the full-screen viewer of the room's images and videos at the event [eventId]'s. */
    fun openMediaViewer(context: Context, roomId: String, eventId: String)

    /** Opens the integration manager's page for the room [roomId], at its [screen] (e.g. `type_m.stickerpicker`) if any. */
    fun openIntegrationManager(context: Context, roomId: String, screen: String? = null)

    /** Opens the live location map of the room [roomId]: who shares their location there. */
    fun openLiveLocationMap(context: Context, roomId: String)

    /** Shows Home with the rooms of the space [spaceId]. */
    fun switchToSpace(context: Context, spaceId: String)
}
