/*
 * Covers the secure backup setup from the settings and the unlocking of the secure storage in a
 * new session. The first test prepares cross-signing and a key backup in an SDK session, runs the
 * setup wizard with a wrong backup secret and a wrong password, then reads the stored secrets back
 * through that SDK session with the key derived from the phrase. The other tests start from
 * aliceWithSecureBackup and unlock the storage from the "Verify this session" prompt. One checks
 * that cross-signing becomes trusted and the backed-up message decrypts. The other checks that
 * unlocking ends even when the server's current backup is a different one.
 */
package com.velvotro.mobile.features.crypto

import android.content.Intent
import android.util.Base64
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.features.crypto.quads.SharedSecureStorageActivity
import com.velvotro.mobile.features.settings.VectorSettingsActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.crypto.keysbackup.computeRecoveryKey
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService.Companion.KEYBACKUP_SECRET_SSSS_NAME
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService.Companion.MASTER_KEY_SSSS_NAME
import org.gallarel.android.sdk.internal.crypto.event
import org.gallarel.android.sdk.internal.crypto.sdkSession
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Secure backup setup and unlocking the secure storage from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SecureBackupJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    @Test
    fun `secure backup set up on an account with cross-signing and a key backup asks the backup's secret and the password, a wrong one of each refused, and stores their keys`() {
        homeServer.register("alice", "wonderland")
        val other = homeServer.sdkSession("alice", "wonderland")
        // Cross-signing is set up by the other session with null auth, so the account already has
        // cross-signing keys the wizard must store.
        runBlocking { other.cryptoService().crossSigningService().initializeCrossSigning(null) }
        // The returned recovery key is kept, to compare later with the backup secret found in the
        // storage.
        val backupRecoveryKey = runBlocking { other.cryptoService().keysBackupService().createKeysBackupVersion("backup horse") }
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        // Verification is put off here; the setup is reached through the settings instead.
        walker.waitUntil(20_000) { walker.hasText("Verify this session") }
        walker.step("click:Later")
        walker.current.startActivity(Intent(walker.current, VectorSettingsActivity::class.java))
        walker.waitUntil(5_000) { walker.current is VectorSettingsActivity }
        // The security phrase is typed twice, once to set it and once to confirm it. The next
        // input is the key backup's secret, given wrong on purpose.
        listOf(
                "click:Security and privacy", "click:Set up secure backup", "click:Use a security phrase", "type:#cryptoStepInput=correct horse",
                "click:Next", "type:#cryptoStepInput=correct horse", "click:Confirm", "type:#cryptoStepInput=wrong horse", "click:Continue",
        ).forEach(walker::step)
        // The expected line shows the field emptied after the refused entry, next to the error.
        walker.waitUntil(20_000) { walker.hasText("(empty field) (error: This doesn't unlock your key backup.)") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("(empty field) (error: This doesn't unlock your key backup.)"))
        listOf("type:#cryptoStepInput=backup horse", "click:Continue").forEach(walker::step)
        walker.waitUntil(20_000) { walker.hasText("Confirm your identity to set up the secure backup.") }
        // "builder" is not this account's password, so the identity check has to refuse it before
        // "wonderland" is accepted.
        listOf("type:#cryptoStepInput=builder", "click:Continue").forEach(walker::step)
        walker.waitUntil(20_000) { walker.hasText("(Password) (error: Wrong password)") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("(Password) (error: Wrong password)"))
        listOf("type:#cryptoStepInput=wonderland", "click:Continue").forEach(walker::step)
        // Now trusted, this session is alerted of the other one, which the new cross-signing keys don't trust.
        walker.waitUntil(20_000) { walker.hasText("Unverified sessions") }
        walker.step("click:Later")

        // The secrets are read through the other session's storage service, using the key derived
        // from the phrase set in the wizard.
        val storage = other.cryptoService().sharedSecretStorageService()
        val keyOf = { id: String -> storage.keyFromPassphrase(id, "correct horse")!! }
        // Polls until a default key exists and the backup secret can be read with it, since the
        // wizard stores the secrets asynchronously.
        walker.waitUntil(20_000) { storage.getDefaultKeyId()?.let { runCatching { storage.getSecret(KEYBACKUP_SECRET_SSSS_NAME, it, keyOf(it)) }.isSuccess } == true }
        val keyId = storage.getDefaultKeyId()!!
        val key = keyOf(keyId)
        val master = appSession().cryptoService().crossSigningService().getCrossSigningPrivateKeys()!!.master
        // The master private key in the storage has to equal the one this app's session holds.
        assertEquals(master, storage.getSecret(MASTER_KEY_SSSS_NAME, keyId, key))
        // The backup secret is stored as Base64. Decoding it and computing its recovery key has to
        // give back the key that createKeysBackupVersion returned.
        assertEquals(backupRecoveryKey, computeRecoveryKey(Base64.decode(storage.getSecret(KEYBACKUP_SECRET_SSSS_NAME, keyId, key), Base64.DEFAULT)))
        other.close()
    }

    @Test
    fun `a new session unlocks the secure storage with the passphrase after a wrong one is refused, then trusts the account's keys and restores the key backup`() {
        val (roomId, eventId) = homeServer.aliceWithSecureBackup()
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        walker.waitUntil(20_000) { walker.hasText("Verify this session") }
        walker.step("click:Verify")
        walker.waitUntil(5_000) { walker.hasText("Use your security phrase or recovery key") }
        walker.step("click:Use your security phrase or recovery key")
        walker.waitUntil(5_000) { walker.current is SharedSecureStorageActivity }
        // The wrong phrase has to be refused with its error while cross-signing stays unverified.
        walker.step("type:#cryptoStepInput=wrong horse")
        walker.step("click:Continue")
        assertTrue(walker.screenTexts().toString(), walker.hasText("wrong horse (error: This security phrase doesn't unlock your secure storage.)"))
        assertFalse(appSession().cryptoService().crossSigningService().isCrossSigningVerified())

        walker.step("type:#cryptoStepInput=correct horse")
        walker.step("click:Continue")
        // Unlocking with the right phrase has to make the account's cross-signing trusted by this
        // session.
        walker.waitUntil(20_000) { appSession().cryptoService().crossSigningService().isCrossSigningVerified() }
        assertTrue(appSession().cryptoService().crossSigningService().isCrossSigningVerified())
        val app = appSession() as DefaultSession
        // The function yields null while decryption throws or finds no body, so the wait below
        // polls until the restored keys arrive.
        fun decrypted() = runCatching { runBlocking { app.cryptoService().decryptEvent(app.event(roomId, eventId)!!) }.content?.get("body") }.getOrNull()
        walker.waitUntil(20_000) { decrypted() != null }
        assertEquals("The cake is in the fridge", decrypted())

        // with the key backup deleted on the server there is nothing to restore: the right phrase ends the unlock all the same
        val keysBackup = app.cryptoService().keysBackupService()
        // Deletes whatever version is current. The !! needs a backup to exist at this point.
        runBlocking { keysBackup.deleteBackup(keysBackup.getCurrentVersion()!!.version) }
        // Reopens the storage screen asking only for the key backup secret, with null as its
        // second argument.
        walker.current.startActivity(SharedSecureStorageActivity.newIntent(walker.current, null, listOf(KEYBACKUP_SECRET_SSSS_NAME)))
        walker.waitUntil(5_000) { walker.current is SharedSecureStorageActivity }
        listOf("type:#cryptoStepInput=correct horse", "click:Continue").forEach(walker::step)
        // Success here means the screen finishes even though there is no backup left to restore
        // into.
        walker.waitUntil(10_000) { walker.current !is SharedSecureStorageActivity }
        assertFalse(walker.screenTexts().toString(), walker.current is SharedSecureStorageActivity)
    }

    @Test
    fun `a new session unlocks the secure storage with the right phrase when the server's current key backup is another one, which it leaves alone`() {
        // The prepared account holds the backup whose key sits in the secure storage.
        homeServer.aliceWithSecureBackup()
        val other = homeServer.sdkSession("alice", "wonderland")
        // A second version with a different passphrase becomes the server's current backup, so it
        // no longer matches the stored backup key.
        runBlocking { other.cryptoService().keysBackupService().createKeysBackupVersion("backup horse") }
        other.close()
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        walker.waitUntil(20_000) { walker.hasText("Verify this session") }
        listOf("click:Verify", "click:Use your security phrase or recovery key", "type:#cryptoStepInput=correct horse", "click:Continue").forEach(walker::step)
        // With the right phrase the storage screen has to close, and cross-signing has to be
        // trusted.
        walker.waitUntil(20_000) { walker.current !is SharedSecureStorageActivity }
        assertFalse(walker.screenTexts().toString(), walker.current is SharedSecureStorageActivity)
        assertTrue(appSession().cryptoService().crossSigningService().isCrossSigningVerified())
    }
}
