/*
 * Drives verification flows end to end between the app and sessions of the SDK. Two tests compare
 * SAS emojis: one between two sessions of the same account and one with another user. Both read
 * the SDK side's emojis through sasOf and match them against the screen, by name, through
 * emojiNames. The SDK side is advanced by direct calls (ready, start, confirm) at the points where
 * the app waits for it. A third test bootstraps cross-signing in the app and checks the alerts
 * about the account's other sessions, old and new.
 */
package com.velvotro.mobile.features.crypto

import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.crypto.recover.BootstrapCrossSigningTask
import com.velvotro.mobile.features.roommemberprofile.RoomMemberProfileActivity
import com.velvotro.mobile.features.settings.devices.v2.overview.SessionOverviewActivity
import com.velvotro.mobile.features.settings.devices.v2.overview.SessionOverviewArgs
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.internal.crypto.sdkSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Verification from the start, against the homeserver stand-in; the other side is a session of the SDK. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerificationJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    /**
     * The list of methods offered when the SDK side readies or requests a verification.
     */
    private val sas = listOf(VerificationMethod.SAS)

    /** The SAS transaction of [session] with [otherUserId], once its emojis are known. */
    private fun AppWalker.sasOf(session: Session, otherUserId: String): SasVerificationTransaction {
        // Polls up to 20 s. On each try it finds the existing request with otherUserId, takes its
        // transaction id, fetches that transaction as an SAS one, and stops once it yields seven
        // emojis. Returning with !! relies on the wait having seen such a transaction.
        var transaction: SasVerificationTransaction? = null
        waitUntil(20_000) {
            val tid = runBlocking { session.cryptoService().verificationService().getExistingVerificationRequest(otherUserId, null) }?.transactionId
            transaction = tid?.let { runBlocking { session.cryptoService().verificationService().getExistingTransaction(otherUserId, it) } as? SasVerificationTransaction }
            transaction?.getEmojiCodeRepresentation()?.size == 7
        }
        return transaction!!
    }

    /**
     * Resolves each emoji's name resource against the application, giving the same strings the
     * screens show, so they can be compared as text.
     */
    private fun emojiNames(transaction: SasVerificationTransaction) = transaction.getEmojiCodeRepresentation().map { RuntimeEnvironment.getApplication().getString(it.nameResId) }

    @Test
    fun `a new session verified from another session shows the same emojis on both, and matching them trusts both`() {
        homeServer.register("alice", "wonderland")
        val other = homeServer.sdkSession("alice", "wonderland")
        // Cross-signing is set up by the SDK session with null auth, so the app's session has
        // something to become trusted by.
        runBlocking { other.cryptoService().crossSigningService().initializeCrossSigning(null) }
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        walker.waitUntil(20_000) { walker.hasText("Verify this session") }
        // answered later, the session is verified from Settings > Sessions, its overview opening the same verification
        listOf("click:Later", "click:#homeToolbarAvatar", "click:Settings", "click:Security and privacy", "click:Sessions").forEach(walker::step)
        walker.waitUntil(10_000) { walker.hasText("Verify session") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Verify session"))
        // Verification is started from the current session's overview, choosing another session as
        // the verifier.
        listOf("click:#deviceListCurrentSessionName", "click:Verify session", "click:Verify with another session").forEach(walker::step)

        // run makes the walker the receiver, so waitUntil, hasText, step and sasOf in the block
        // act on it. The block returns the SDK side's transaction.
        val theirs = walker.run {
            var request: String? = null
            // The request was sent to the account's own user id, so the SDK session looks it up by
            // its own id before readying it with SAS.
            waitUntil(20_000) { request = runBlocking { other.cryptoService().verificationService().getExistingVerificationRequest(other.myUserId, null) }?.transactionId; request != null }
            runBlocking { other.cryptoService().verificationService().readyPendingVerification(sas, other.myUserId, request!!) }
            waitUntil(20_000) { hasText("Verify by comparing emojis") }
            step("click:Verify by comparing emojis")
            sasOf(other, other.myUserId)
        }
        walker.waitUntil(20_000) { walker.hasText("They match") }
        // Every emoji name of the SDK side has to be on screen, and the app's own transaction has
        // to give the same names in the same order.
        assertTrue(walker.screenTexts().toString(), emojiNames(theirs).all { walker.hasText(it) })
        assertEquals(emojiNames(theirs), emojiNames(walker.sasOf(appSession(), other.myUserId)))
        walker.step("click:They match")
        // The SDK side confirms too, which lets both sides finish.
        runBlocking { theirs.userHasVerifiedShortCode() }

        walker.waitUntil(20_000) { walker.hasText("Verified: you can trust these keys.") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Verified: you can trust these keys."))
        assertTrue(appSession().cryptoService().crossSigningService().isCrossSigningVerified())
        // Trust has to reach the SDK side as well, so its view of the app's device is polled until
        // it reads as cross-signing verified.
        walker.waitUntil(20_000) { other.cryptoService().getCryptoDeviceInfo(other.myUserId, appSession().sessionParams.deviceId)?.trustLevel?.isCrossSigningVerified() == true }
        assertTrue(other.cryptoService().getCryptoDeviceInfo(other.myUserId, appSession().sessionParams.deviceId)!!.trustLevel!!.isCrossSigningVerified())
        other.close()
    }

    @Test
    fun `another user is asked from the member profile, a request of theirs shows over any screen, and matching trusts them`() {
        homeServer.register("alice", "wonderland")
        homeServer.register("bob", "builder")
        val bob = homeServer.sdkSession("bob", "builder")
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        // The member profile of the second user is opened directly by user id.
        walker.current.startActivity(RoomMemberProfileActivity.newIntent(walker.current, bob.myUserId, null))
        walker.waitUntil(5_000) { walker.current is RoomMemberProfileActivity }
        walker.step("click:Verify")
        walker.waitUntil(20_000) { walker.hasText("Waiting for the other user to accept…") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Waiting for the other user to accept…"))
        var asked: String? = null
        // The second user's session waits for the app's request and then cancels it, so the app
        // has to show the cancellation.
        walker.waitUntil(20_000) { asked = runBlocking { bob.cryptoService().verificationService().getExistingVerificationRequest(appSession().myUserId, null) }?.transactionId; asked != null }
        runBlocking { bob.cryptoService().verificationService().cancelVerificationRequest(bob.cryptoService().verificationService().getExistingVerificationRequest(appSession().myUserId, asked)!!) }
        walker.waitUntil(20_000) { walker.hasText("The verification was cancelled.") }
        walker.step("click:Close")

        // The second user now starts a request of its own, which the app has to show over whatever
        // screen is in front.
        val request = runBlocking { bob.cryptoService().verificationService().requestKeyVerification(sas, appSession().myUserId) }
        walker.waitUntil(20_000) { walker.hasText("Verification request") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("${bob.myUserId} wants to verify (session ${bob.sessionParams.deviceId})."))
        walker.step("click:Accept")
        walker.waitUntil(20_000) { walker.hasText("Verify by comparing emojis") }
        // The SDK side starts SAS only after the app has accepted and reached the emoji choice.
        runBlocking { bob.cryptoService().verificationService().startKeyVerification(VerificationMethod.SAS, appSession().myUserId, request.transactionId) }
        val bobs = walker.sasOf(bob, appSession().myUserId)
        walker.waitUntil(20_000) { walker.hasText("They match") }
        assertTrue(walker.screenTexts().toString(), emojiNames(bobs).all { walker.hasText(it) })
        walker.step("click:They match")
        runBlocking { bobs.userHasVerifiedShortCode() }

        walker.waitUntil(20_000) { walker.hasText("Verified: you can trust these keys.") }
        // The second user has no cross-signing keys, so after matching, trust shows up as a
        // verified device instead.
        assertTrue(runBlocking { appSession().cryptoService().crossSigningService().getUserCrossSigningKeys(bob.myUserId) } == null)
        assertTrue(appSession().cryptoService().getCryptoDeviceInfo(bob.myUserId, bob.sessionParams.deviceId)!!.isVerified())
        bob.close()
    }

    @Test
    fun `a session trusted by cross-signing alerts of the unverified sessions there were, then of a new sign-in, whose review opens it`() {
        homeServer.register("alice", "wonderland")
        val older = homeServer.sdkSession("alice", "wonderland")
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        // Cross-signing is bootstrapped in the app's session with null auth. The SDK session
        // signed in earlier stays unverified, which brings up the alert.
        runBlocking { BootstrapCrossSigningTask(appSession(), StringProvider(RuntimeEnvironment.getApplication().resources)).execute(null) }
        walker.waitUntil(20_000) { walker.hasText("Unverified sessions") }
        walker.step("click:Later")
        // Later has to dismiss the alert.
        assertFalse(walker.screenTexts().toString(), walker.hasText("Unverified sessions"))

        val newer = homeServer.sdkSession("alice", "wonderland")
        val newDevice = newer.sessionParams.deviceId
        // A session that signs in after the bootstrap has to raise the new-login alert naming its
        // device.
        walker.waitUntil(20_000) { walker.hasText("New login. Was this you?") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("$newDevice signed in to your account. Review it to keep your account safe."))
        walker.step("click:Review")
        walker.waitUntil(5_000) { walker.current is SessionOverviewActivity }
        // The overview gets its arguments under Mavericks.KEY_ARG, and the device in them has to
        // be the new session.
        assertEquals(newDevice, (walker.current.intent.getSerializableExtra(Mavericks.KEY_ARG) as SessionOverviewArgs).deviceId)
        listOf(older, newer).forEach { it.close() }
    }
}
