package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.session.account.AccountService
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.terms.TermsService
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.pushrules.PushRuleService
import org.gallarel.android.sdk.api.session.room.poll.PollHistoryService

/**
 * A logged-in session of a user on a homeserver.
 */
interface Session {
    val sessionParams: SessionParams

    val myUserId: String
        get() = sessionParams.userId

    fun accountDataService(): SessionAccountDataService

    fun termsService(): TermsService
    /** The end-to-end encryption of this session; a session without it (e.g. a test double) throws. */
    fun cryptoService(): CryptoService = throw UnsupportedOperationException("This session has no crypto")

    /** The pushers of the user; a session without them (e.g. a test double) throws. */
    fun pushersService(): PushersService = throw UnsupportedOperationException("This session has no pushers")

    fun accountService(): AccountService =
            throw UnsupportedOperationException("This session has no account service")

    fun profileService(): ProfileService =
            throw UnsupportedOperationException("This session has no profile service")

    fun pushRuleService(): PushRuleService =
            throw UnsupportedOperationException("This session has no push rules")

    /** The rooms of the user; a session without them (e.g. a test double) throws. */
    fun roomService(): org.gallarel.android.sdk.api.session.room.RoomService =
            throw UnsupportedOperationException("This session has no room service")

    /** The threads of the rooms; a session without them (e.g. a test double) throws. */
    fun threadsService(): org.gallarel.android.sdk.api.session.threads.ThreadsService =
            throw UnsupportedOperationException("This session has no threads service")

    /** The relations (edits, reactions) of the events of the room [roomId]; a session without them (e.g. a test double) throws. */
    fun relationService(roomId: String): org.gallarel.android.sdk.api.session.room.relation.RelationService =
            throw UnsupportedOperationException("This session has no relation service")

    /** The poll history of the room [roomId]; a session without it (e.g. a test double) throws. */
    fun pollHistoryService(roomId: String): PollHistoryService =
            throw UnsupportedOperationException("This session has no poll history")
}
