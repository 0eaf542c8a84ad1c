package com.velvotro.mobile.features.crypto

import android.content.Intent
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.crypto.quads.SharedSecureStorageActivity
import com.velvotro.mobile.features.crypto.recover.BootstrapCrossSigningTask
import com.velvotro.mobile.features.settings.VectorSettingsActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService.Companion.MASTER_KEY_SSSS_NAME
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

/** Secure backup setup and unlocking the secure storage from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SecureBackupJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    @Test
    fun `secure backup set up with a passphrase stores the cross-signing keys that the passphrase and the recovery key shown open`() {
        homeServer.register("alice", "wonderland")
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        walker.current.startActivity(Intent(walker.current, VectorSettingsActivity::class.java))
        walker.waitUntil(5_000) { walker.current is VectorSettingsActivity }
        listOf(
                "click:Security and privacy", "click:Set up secure backup", "click:Use a security phrase", "type:#cryptoStepInput=correct horse",
                "click:Next", "type:#cryptoStepInput=correct horse", "click:Confirm",
        ).forEach(walker::step)
        walker.waitUntil(20_000) { walker.hasText("Store your recovery key") }
        val shown = walker.screenTexts().first { it.contains("] Store your recovery key") }
        walker.step("click:Done")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Your secure backup is set up."))

        val other = homeServer.sdkSession("alice", "wonderland")
        val storage = other.cryptoService().sharedSecretStorageService()
        walker.waitUntil(20_000) { storage.getDefaultKeyId() != null }
        val keyId = storage.getDefaultKeyId()!!
        val master = appSession().cryptoService().crossSigningService().getCrossSigningPrivateKeys()!!.master
        assertEquals(master, storage.getSecret(MASTER_KEY_SSSS_NAME, keyId, storage.keyFromPassphrase(keyId, "correct horse")!!))
        val recoveryKey = shown.substringAfter("somewhere safe: it can unlock your encrypted messages and data. ").removeSuffix(")").trim()
        assertEquals(master, storage.getSecret(MASTER_KEY_SSSS_NAME, keyId, storage.keyFromRecoveryKey(keyId, recoveryKey)!!))
        other.close()
    }

    @Test
    fun `a new session unlocks the secure storage with the passphrase after a wrong one is refused, and then trusts the account's keys`() {
        homeServer.register("alice", "wonderland")
        val other = homeServer.sdkSession("alice", "wonderland")
        runBlocking { BootstrapCrossSigningTask(other, StringProvider(RuntimeEnvironment.getApplication().resources)).execute("correct horse") }
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        walker.waitUntil(20_000) { walker.hasText("Verify this session") }
        walker.step("click:Verify")
        walker.waitUntil(5_000) { walker.hasText("Use your security phrase or recovery key") }
        walker.step("click:Use your security phrase or recovery key")
        walker.waitUntil(5_000) { walker.current is SharedSecureStorageActivity }
        walker.step("type:#cryptoStepInput=wrong horse")
        walker.step("click:Continue")
        assertTrue(walker.screenTexts().toString(), walker.hasText("wrong horse (error: This security phrase doesn't unlock your secure storage.)"))
        assertFalse(appSession().cryptoService().crossSigningService().isCrossSigningVerified())

        walker.step("type:#cryptoStepInput=correct horse")
        walker.step("click:Continue")
        walker.waitUntil(20_000) { appSession().cryptoService().crossSigningService().isCrossSigningVerified() }
        assertTrue(appSession().cryptoService().crossSigningService().isCrossSigningVerified())
        other.close()
    }
}
