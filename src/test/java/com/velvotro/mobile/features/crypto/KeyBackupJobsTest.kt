/*
 * Drives the app's key backup and room-key export and import screens end to end through an
 * AppWalker, then checks each result from a second session of the same account opened with
 * sdkSession. Most tests register the account on the HomeServerRule server, send one encrypted
 * message and, after the UI flow, assert that another session can decrypt that message or that the
 * server's backup versions changed. The helpers share the walker. openSecuritySettings signs in
 * and has to run before any step that clicks inside the settings. pick answers a document picker
 * that the app has just launched. Every session a test opens with sdkSession is closed before the
 * test ends.
 */
package com.velvotro.mobile.features.crypto

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.features.crypto.keysbackup.restore.KeysBackupRestoreActivity
import com.velvotro.mobile.features.settings.VectorSettingsActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.internal.crypto.createEncryptedRoom
import org.gallarel.android.sdk.internal.crypto.event
import org.gallarel.android.sdk.internal.crypto.sdkSession
import org.gallarel.android.sdk.internal.crypto.sendEncrypted
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Key backup and room-key export and import from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KeyBackupJobsTest {

    /**
     * JUnit makes a new instance of the test class for each test method, so each test gets its own
     * rule and its own server state.
     */
    @get:Rule val homeServer = HomeServerRule()
    /**
     * Like the rule, the walker is created per test, so no screen or session carries over between
     * tests.
     */
    private val walker = AppWalker()

    /**
     * Signs in, starts the settings from whatever activity is current, waits up to 5 s for it to
     * be in front, then clicks the security entry. Every caller registers the account first with
     * the same credentials.
     */
    private fun openSecuritySettings() {
        walker.signIn(homeServer, "alice", "wonderland")
        walker.current.startActivity(Intent(walker.current, VectorSettingsActivity::class.java))
        walker.waitUntil(5_000) { walker.current is VectorSettingsActivity }
        walker.step("click:Security and privacy")
    }

    /**
     * Reads the event as it is stored in session and decrypts it with by, which defaults to that
     * same session. Passing another session checks whether that session's key store now holds the
     * room key. The result is the cleartext "body", or null if the content has none. The !! fails
     * the test when session has not stored the event, and a failed decryption throws out of
     * runBlocking.
     */
    private fun decrypts(session: DefaultSession, roomId: String, eventId: String, by: DefaultSession = session) =
            runBlocking { by.cryptoService().decryptEvent(session.event(roomId, eventId)!!) }.content?.get("body")

    /** Answers the file picker that the app opened with [file]. */
    private fun pick(file: File, request: Intent) =
            shadowOf(walker.current).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

    @Test
    fun `a key backup set up with a passphrase backs up the room keys, which its recovery key restores elsewhere, and is deleted`() {
        homeServer.register("alice", "wonderland")
        openSecuritySettings()
        // The app's own session is cast to DefaultSession because createEncryptedRoom,
        // sendEncrypted and event take that type.
        val app = appSession() as DefaultSession
        // The message is sent before the backup exists, so the new backup has exactly one room key
        // to upload, which is the "1 keys" expected below.
        val roomId = homeServer.createEncryptedRoom(app)
        val eventId = homeServer.sendEncrypted(app, roomId, "The cake is in the fridge")
        walker.step("click:Key backup")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Your server has no key backup."))
        // Types the passphrase into the step input between the wizard pages.
        listOf("click:Set up key backup", "click:Next", "type:#cryptoStepInput=correct horse", "click:Next").forEach(walker::step)
        walker.waitUntil(20_000) { walker.hasText("Keep your passphrase and your recovery key somewhere very secure.") }
        // The recovery key sits in the same text as the warning, so it is cut out as whatever
        // follows "somewhere very secure.", trimmed.
        val recoveryKey = walker.screenTexts().first { it.contains("very secure.") }.substringAfter("somewhere very secure.").trim()
        walker.step("click:Done")
        walker.waitUntil(10_000) { walker.hasText("Backup version 1 is up to date: it holds 1 keys.") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Backup version 1 is up to date: it holds 1 keys."))

        val other = homeServer.sdkSession("alice", "wonderland")
        val keysBackup = other.cryptoService().keysBackupService()
        // A wrong key, here the real key reversed, has to be refused with MXCryptoError before the
        // real one is tried.
        assertThrows(MXCryptoError::class.java) { runBlocking { keysBackup.restoreKeysWithRecoveryKey(recoveryKey.reversed()) } }
        // Exactly one key is expected back, the key of the one message sent.
        assertEquals(1, runBlocking { keysBackup.restoreKeysWithRecoveryKey(recoveryKey) }.successfullyNumberOfImportedKeys)
        // The app's event is decrypted by the other session, which proves the restored key arrived
        // in that session's store.
        assertEquals("The cake is in the fridge", decrypts(app, roomId, eventId, by = other))
        other.close()

        // The delete label is clicked twice in a row. After that the screen has to say again that
        // the server holds no backup.
        listOf("click:Delete backup", "click:Delete backup").forEach(walker::step)
        walker.waitUntil(10_000) { walker.hasText("Your server has no key backup.") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Your server has no key backup."))
    }

    @Test
    fun `a new session restores the key backup with its passphrase after a wrong one is refused, and decrypts the old message`() {
        homeServer.register("alice", "wonderland")
        val other = homeServer.sdkSession("alice", "wonderland")
        // Here the other session owns the room and the message, so the app's session starts
        // without the room key.
        val roomId = homeServer.createEncryptedRoom(other)
        val eventId = homeServer.sendEncrypted(other, roomId, "The cake is in the fridge")
        // The backup version is created before the app signs in, so the app finds a version that
        // this session does not trust.
        runBlocking { other.cryptoService().keysBackupService().createKeysBackupVersion("correct horse") }
        openSecuritySettings()
        walker.step("click:Key backup")
        walker.waitUntil(10_000) { walker.hasText("Backup version 1 is not trusted by this session: restore it with its passphrase or recovery key.") }
        listOf("click:Restore from backup", "type:#cryptoStepInput=wrong horse", "click:Restore").forEach(walker::step)
        // A refused passphrase is shown together with its error text.
        assertTrue(walker.screenTexts().toString(), walker.hasText("wrong horse (error: This passphrase doesn't unlock the backup.)"))

        listOf("type:#cryptoStepInput=correct horse", "click:Restore").forEach(walker::step)
        walker.waitUntil(20_000) { walker.hasText("Imported 1 of 1 keys.") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Imported 1 of 1 keys."))
        // The other session's event is decrypted by the app's session, which only works with the
        // key restored from the backup.
        assertEquals("The cake is in the fridge", decrypts(other, roomId, eventId, by = appSession() as DefaultSession))
        // the room list's preview of the room, which no open timeline decrypts
        fun preview() = appSession().roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.content?.get("body")
        // Polls until the summary's preview has a body, because the preview is only filled once
        // the imported key lets it decrypt.
        walker.waitUntil(10_000) { preview() != null }
        assertEquals("The cake is in the fridge", preview())
        other.close()
    }

    @Test
    fun `Home's banner restores a key backup whose key is in the secure storage with the storage's security phrase`() {
        // aliceWithSecureBackup returns the room and event ids of the message that its backup
        // covers.
        val (roomId, eventId) = homeServer.aliceWithSecureBackup()
        walker.signIn(homeServer, "alice", "wonderland")
        walker.waitUntil(20_000) { walker.hasText("Verify this session") }
        // The verification prompt is put off with Later, so that Home goes on to show the restore
        // banner.
        walker.step("click:Later")
        walker.waitUntil(10_000) { walker.hasText("Restore your keys from your key backup") }
        // Here "correct horse" is the secure storage's security phrase, not a backup passphrase.
        listOf("click:Restore your keys from your key backup", "type:#cryptoStepInput=correct horse", "click:Restore").forEach(walker::step)
        walker.waitUntil(20_000) { walker.hasText("Imported 1 of 1 keys.") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Imported 1 of 1 keys."))
        assertEquals("The cake is in the fridge", decrypts(appSession() as DefaultSession, roomId, eventId))
    }

    @Test
    fun `the room keys exported to a file with a passphrase are imported by another session, and a wrong passphrase is refused`() {
        homeServer.register("alice", "wonderland")
        openSecuritySettings()
        val app = appSession() as DefaultSession
        val roomId = homeServer.createEncryptedRoom(app)
        val eventId = homeServer.sendEncrypted(app, roomId, "The cake is in the fridge")
        // The export target lives in the app's cache directory, so the test can read the bytes
        // back after the app has written them.
        val file = File(walker.current.cacheDir, "keys.txt")
        listOf("click:Export room keys", "type:#keysPassphraseInput=correct horse", "click:Export room keys").forEach(walker::step)
        // Robolectric routes the result to the pending request whose intent is filter-equal to
        // this one, so the action and MIME type have to be the ones the app launched its picker
        // with.
        pick(file, Intent(Intent.ACTION_CREATE_DOCUMENT).setType("text/plain"))
        walker.waitUntil(20_000) { walker.hasText("Your room keys are exported.") }

        val other = homeServer.sdkSession("alice", "wonderland")
        // The same bytes have to be refused under a wrong passphrase with MXCryptoError and
        // accepted under the right one, importing one key.
        assertThrows(MXCryptoError::class.java) { runBlocking { other.cryptoService().importRoomKeys(file.readBytes(), "wrong horse") } }
        assertEquals(1, runBlocking { other.cryptoService().importRoomKeys(file.readBytes(), "correct horse") }.successfullyNumberOfImportedKeys)
        assertEquals("The cake is in the fridge", decrypts(app, roomId, eventId, by = other))
        other.close()
    }

    @Test
    fun `room keys imported from a file in the settings let the session decrypt the old message, after a wrong passphrase is refused`() {
        homeServer.register("alice", "wonderland")
        val other = homeServer.sdkSession("alice", "wonderland")
        val roomId = homeServer.createEncryptedRoom(other)
        val eventId = homeServer.sendEncrypted(other, roomId, "The cake is in the fridge")
        // The file is written from the other session's export, so the app has to import it to read
        // the message.
        val file = File.createTempFile("keys", ".txt").apply { writeBytes(runBlocking { other.cryptoService().exportRoomKeys("correct horse") }) }
        openSecuritySettings()
        // The loop makes two attempts with the same file. The wrong passphrase goes first and its
        // dialog is closed with OK; then the right passphrase runs through the same picker steps.
        listOf("wrong horse", "correct horse").forEach { passphrase ->
            walker.step("click:Import room keys")
            pick(file, Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*"))
            listOf("type:#keysPassphraseInput=$passphrase", "click:Import room keys").forEach(walker::step)
            // Only the wrong passphrase brings up the dialog. The right one falls through to the
            // wait for the import result.
            if (passphrase == "wrong horse") {
                assertTrue(walker.screenTexts().toString(), walker.hasText("Wrong passphrase"))
                walker.step("click:OK")
            }
        }
        walker.waitUntil(20_000) { walker.hasText("Imported 1 of 1 keys.") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Imported 1 of 1 keys."))
        assertEquals("The cake is in the fridge", decrypts(other, roomId, eventId, by = appSession() as DefaultSession))
        other.close()
    }

    @Test
    fun `the Home banner invites to set up a key backup, then tells that the keys are backed up, and offers to recover from a backup made elsewhere`() {
        homeServer.register("alice", "wonderland")
        walker.signIn(homeServer, "alice", "wonderland")
        walker.waitUntil(10_000) { walker.hasText("Never lose encrypted messages: set up key backup") }
        // Setup is clicked through without typing a passphrase.
        listOf("click:Never lose encrypted messages: set up key backup", "click:Next", "click:Next", "click:Done").forEach(walker::step)
        walker.waitUntil(10_000) { walker.hasText("All your keys are backed up") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("All your keys are backed up"))

        val other = homeServer.sdkSession("alice", "wonderland")
        // A second version with no passphrase is created from another session, so the server's
        // current backup is one that the app did not make.
        runBlocking { other.cryptoService().keysBackupService().createKeysBackupVersion(null) }
        // The check is triggered directly so that the app sees the new version, instead of the
        // test waiting for the app to notice it.
        runBlocking { appSession().cryptoService().keysBackupService().checkAndStartKeysBackup() }
        walker.waitUntil(10_000) { walker.hasText("Restore your keys from your key backup") }
        walker.step("click:Restore your keys from your key backup")
        // The restore banner has to open the restore screen.
        assertTrue(walker.current.toString(), walker.current is KeysBackupRestoreActivity)
        other.close()
    }

    @Test
    fun `a deleted backup version is gone for every session, and a version that another session made is not trusted by this one`() {
        homeServer.register("alice", "wonderland")
        // Two independent sessions of the same account, so that whatever one does to the server
        // can be observed from the other.
        val (one, two) = List(2) { homeServer.sdkSession("alice", "wonderland") }
        homeServer.sendEncrypted(one, homeServer.createEncryptedRoom(one), "The cake is in the fridge")
        val backupOne = one.cryptoService().keysBackupService()
        val backupTwo = two.cryptoService().keysBackupService()
        runBlocking { backupOne.createKeysBackupVersion(null) }
        // Right after the version is created, the test expects the first session to have no key
        // left to back up.
        assertEquals(0, backupOne.getNumberOfKeysToBackUp())

        // A version deleted by one session is gone for the other, whose current version reads as
        // null.
        runBlocking { backupTwo.deleteBackup("1") }
        assertNull(runBlocking { backupOne.getCurrentVersion() })
        // Deleting the same version again fails with the server's M_NOT_FOUND code.
        val failure = assertThrows(Failure.ServerError::class.java) { runBlocking { backupTwo.deleteBackup("1") } }
        assertEquals("M_NOT_FOUND", failure.error.code)

        // The new version comes from the second session with a passphrase, so the first session
        // did not create it.
        runBlocking { backupTwo.createKeysBackupVersion("correct horse") }
        runBlocking { backupOne.checkAndStartKeysBackup() }
        // After re-checking, the first session reports NotTrusted, and its one room key counts as
        // not backed up again.
        assertEquals(KeysBackupState.NotTrusted, backupOne.getStateFlow().value)
        assertEquals(1, backupOne.getNumberOfKeysToBackUp())
        listOf(one, two).forEach { it.close() }
    }
}
