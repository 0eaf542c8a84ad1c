/*
 * Runs two SDK sessions of one user against the homeserver rule and checks SAS self-verification
 * from request to result. The helper startSas brings both sessions to the point where each shows
 * the emojis to compare. One test then confirms the match and expects both devices trusted. The
 * other reports a mismatch and expects both sides cancelled with m.mismatched_sas. Each step
 * reaches the other session through sync, so progress is observed by polling with waitFor, which
 * also idles the Robolectric main looper.
 */
package org.gallarel.android.sdk.internal.crypto

import com.velvotro.mobile.HomeServerRule
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationEvent
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SAS verification between two sessions of the SDK, over the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class VerificationTest {

    @get:Rule val homeServer = HomeServerRule()

    private val sas = listOf(VerificationMethod.SAS)

    private fun DefaultSession.verification() = cryptoService().verificationService()

    /** [requester] asks its other sessions; [other] accepts and starts comparing emojis: both transactions. */
    private fun startSas(requester: DefaultSession, other: DefaultSession): Pair<SasVerificationTransaction, SasVerificationTransaction> = runBlocking {
        // Listens before asking, so that the request can't arrive unseen.
        val incoming = async(start = CoroutineStart.UNDISPATCHED) {
            // Takes the first RequestUpdated whose request is incoming on the accepting session;
            // the 20 s timeout turns a lost request into a test failure rather than a hang.
            withTimeout(20_000) { other.verification().requestEventFlow().filterIsInstance<VerificationEvent.RequestUpdated>().first { it.request.isIncoming } }
        }
        // A self-verification request goes to the requester's own other devices and offers only
        // SAS.
        val request = requester.verification().requestSelfKeyVerification(sas)
        val received = incoming.await().request
        // Both sides must share this transaction id, because every later lookup of the request and
        // of the transaction uses it.
        assertEquals(request.transactionId, received.transactionId)
        assertTrue(received.isIncoming)
        // The accepting side marks the request ready, and the call must report success.
        assertTrue(other.verification().readyPendingVerification(sas, received.otherUserId, received.transactionId))
        // Starting before the requester has seen the ready would race, so this polls until the
        // requester's copy of the request is ready.
        waitFor { runBlocking { requester.verification().getExistingVerificationRequest(requester.myUserId, request.transactionId) }?.isReady == true }
        // The accepting side is the one that starts SAS.
        other.verification().startKeyVerification(VerificationMethod.SAS, received.otherUserId, received.transactionId)
        for (session in listOf(requester, other)) {
            // Polls each side until its transaction exists as a SAS transaction with the seven
            // emojis that the SAS emoji method shows.
            waitFor { runBlocking { session.verification().getExistingTransaction(session.myUserId, request.transactionId) as? SasVerificationTransaction }?.getEmojiCodeRepresentation()?.size == 7 }
        }
        // Looked up again after polling, since the transactions are only found once the start has
        // reached both sessions.
        val mine = requester.verification().getExistingTransaction(requester.myUserId, request.transactionId) as SasVerificationTransaction
        val theirs = other.verification().getExistingTransaction(other.myUserId, request.transactionId) as SasVerificationTransaction
        mine to theirs
    }

    @Test
    fun `self-verification shows the same emojis on both sessions, and matching them makes both trusted`() {
        homeServer.register("alice", "wonderland")
        val first = homeServer.sdkSession("alice", "wonderland")
        // Only the first device sets up cross-signing, so the second has keys to learn but no
        // trust yet.
        runBlocking { first.cryptoService().crossSigningService().initializeCrossSigning(null) }
        val second = homeServer.sdkSession("alice", "wonderland")
        // Waits until sync has brought the cross-signing keys to the second session, so that the
        // assertion below tests trust and not missing keys.
        waitFor { runBlocking { second.cryptoService().crossSigningService().getUserCrossSigningKeys(second.myUserId) } != null }
        assertFalse(second.cryptoService().crossSigningService().isCrossSigningVerified())

        // The second, untrusted device asks, and the first device, which set up cross-signing,
        // accepts.
        val (mine, theirs) = startSas(second, first)
        assertEquals(mine.getEmojiCodeRepresentation(), theirs.getEmojiCodeRepresentation())
        runBlocking {
            // Both sides must confirm; the request only reaches done after both have confirmed.
            mine.userHasVerifiedShortCode()
            theirs.userHasVerifiedShortCode()
        }

        waitFor { runBlocking { second.verification().getExistingVerificationRequest(second.myUserId, mine.transactionId) }?.isDone == true }
        waitFor { runBlocking { first.verification().getExistingVerificationRequest(first.myUserId, mine.transactionId) }?.isDone == true }
        // The second device now trusts the cross-signing identity, having verified a device of the
        // same user.
        assertTrue(second.cryptoService().crossSigningService().isCrossSigningVerified())
        // The first device learns of the second device's new trust through sync, so this is polled
        // rather than asserted at once.
        waitFor { first.cryptoService().getCryptoDeviceInfo(first.myUserId, second.sessionParams.deviceId)?.trustLevel?.isCrossSigningVerified() == true }
        assertTrue(second.cryptoService().getCryptoDeviceInfo(second.myUserId, first.sessionParams.deviceId)!!.isVerified())
        first.close()
        second.close()
    }

    @Test
    fun `emojis that don't match cancel the verification on both sessions, and nobody is trusted`() {
        homeServer.register("alice", "wonderland")
        val first = homeServer.sdkSession("alice", "wonderland")
        val second = homeServer.sdkSession("alice", "wonderland")
        val (mine, _) = startSas(second, first)

        // Only the requesting side reports the mismatch; the cancel must travel to the other
        // session by itself.
        runBlocking { mine.shortCodeDoesNotMatch() }

        waitFor { runBlocking { first.verification().getExistingVerificationRequest(first.myUserId, mine.transactionId) }?.cancelCode == "m.mismatched_sas" }
        assertEquals("m.mismatched_sas", runBlocking { second.verification().getExistingVerificationRequest(second.myUserId, mine.transactionId) }?.cancelCode)
        // Comparing with true counts missing device info as untrusted, the same as an unverified
        // device.
        assertFalse(first.cryptoService().getCryptoDeviceInfo(first.myUserId, second.sessionParams.deviceId)?.isVerified() == true)
        first.close()
        second.close()
    }
}
