package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.session.account.AccountService
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.terms.TermsService
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.pushrules.PushRuleService
import org.gallarel.android.sdk.api.session.room.poll.PollHistoryService
import org.gallarel.android.sdk.api.failure.GlobalError
import org.gallarel.android.sdk.api.session.signout.SignOutService
import org.gallarel.android.sdk.api.session.sync.SyncService
import org.gallarel.android.sdk.api.session.user.UserService

/**
 * A logged-in session of a user on a homeserver.
 */
interface Session {
    val sessionParams: SessionParams

    val myUserId: String
        get() = sessionParams.userId

    /** Makes the session ready: its store and services; the sync starts with [syncService]. */
    fun open()

    /** Stops the sync and drops what the session holds in memory. */
    fun close()

    fun syncService(): SyncService

    fun signOutService(): SignOutService

    /** The users that the session knows: the signed-in user and the members of its rooms. */
    fun userService(): UserService

    fun accountDataService(): SessionAccountDataService

    fun termsService(): TermsService

    fun profileService(): ProfileService

    /** Reads the mxc URLs of the content repository (e.g. the avatars). */
    fun contentUrlResolver(): ContentUrlResolver

    /** [listener] hears the errors that concern the whole session, until it is removed. */
    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    /** Hears what happens to the whole session. */
    interface Listener {
        /** E.g. the homeserver no longer knows the access token. */
        fun onGlobalError(session: Session, globalError: GlobalError) = Unit
    }

    /** The end-to-end encryption of this session. */
    fun cryptoService(): CryptoService

    /** The pushers of the user. */
    fun pushersService(): PushersService

    fun accountService(): AccountService

    fun pushRuleService(): PushRuleService

    fun homeServerCapabilitiesService(): org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService

    /** The rooms of the user. */
    fun roomService(): org.gallarel.android.sdk.api.session.room.RoomService

    /** The threads of the rooms; a session without them (e.g. a test double) throws. */
    fun threadsService(): org.gallarel.android.sdk.api.session.threads.ThreadsService =
            throw UnsupportedOperationException("This session has no threads service")

    /** The relations (edits, reactions) of the events of the room [roomId], which the session must know. */
    fun relationService(roomId: String): org.gallarel.android.sdk.api.session.room.relation.RelationService

    /** The identity server of the account; a session without it (e.g. a test double) throws. */
    fun identityService(): org.gallarel.android.sdk.api.session.identity.IdentityService =
            throw UnsupportedOperationException("This session has no identity service")

    /** The poll history of the room [roomId]; a session without it (e.g. a test double) throws. */
    fun pollHistoryService(roomId: String): PollHistoryService =
            throw UnsupportedOperationException("This session has no poll history")

    /** The widgets of the rooms; a session without them (e.g. a test double) throws. */
    fun widgetService(): org.gallarel.android.sdk.api.session.widgets.WidgetService =
            throw UnsupportedOperationException("This session has no widget service")

    fun openIdService(): org.gallarel.android.sdk.api.session.openid.OpenIdService =
            throw UnsupportedOperationException("This session has no OpenID service")
    /** The signalling of VoIP calls; a session without it (e.g. a test double) throws. */
    fun callSignalingService(): org.gallarel.android.sdk.api.session.call.CallSignalingService =
            throw UnsupportedOperationException("This session has no call signalling")

    /** The spaces' hierarchy; a session without it (e.g. a test double) throws. */
    fun spaceService(): org.gallarel.android.sdk.api.session.space.SpaceService =
            throw UnsupportedOperationException("This session has no space service")

    /** The media repository's previews of URLs; a session without it (e.g. a test double) throws. */
    fun mediaService(): org.gallarel.android.sdk.api.session.media.MediaService =
            throw UnsupportedOperationException("This session has no media service")

    /** The integration manager; a session without it (e.g. a test double) throws. */
    fun integrationManagerService(): org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerService =
            throw UnsupportedOperationException("This session has no integration manager")
}
