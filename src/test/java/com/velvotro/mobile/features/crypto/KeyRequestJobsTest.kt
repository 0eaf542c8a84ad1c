/*
 * Follows a room-key request from start to finish. The app's session sends an encrypted message,
 * then a second SDK session of the same account signs in and cannot decrypt it, so the app raises
 * an alert for that session's key request. Clicking Share has to let the new session decrypt the
 * message. Finally the request has to appear in the developer tools' list, shown as the user id
 * and the device id joined by "|".
 */
package com.velvotro.mobile.features.crypto

import android.content.Intent
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.features.settings.VectorSettingsActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.crypto.createEncryptedRoom
import org.gallarel.android.sdk.internal.crypto.event
import org.gallarel.android.sdk.internal.crypto.sdkSession
import org.gallarel.android.sdk.internal.crypto.sendEncrypted
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The alert of an incoming key request and the dev tools' list of them, from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KeyRequestJobsTest {

    /**
     * JUnit creates a fresh rule for the test's instance, so the account and room begin empty.
     */
    @get:Rule val homeServer = HomeServerRule()

    @Test
    fun `a new session that asks for a room key is shown in an alert, sharing lets it read the message, and the dev tools list the request`() {
        homeServer.register("alice", "wonderland")
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        val app = appSession() as DefaultSession
        val roomId = homeServer.createEncryptedRoom(app)
        val eventId = homeServer.sendEncrypted(app, roomId, "The cake is in the fridge")
        // The new session signs in after the message was sent, so it holds no key for it.
        val newSession = homeServer.sdkSession("alice", "wonderland")

        // Waits until the event has synced to the new session, so that the failed decryption below
        // is about the key and not a missing event.
        walker.waitUntil(20_000) { newSession.event(roomId, eventId) != null }
        // The first decryption has to fail. This is what makes the new session ask for the key.
        assertTrue(runCatching { runBlocking { newSession.cryptoService().decryptEvent(newSession.event(roomId, eventId)!!) } }.isFailure)
        walker.waitUntil(20_000) { walker.hasText("Encryption keys requested") }
        // The alert has to name the requesting session by its device id.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.contains("Your unverified session ${newSession.sessionParams.deviceId} asked") })
        walker.step("click:Share")

        // The shared key arrives asynchronously, so decryption is retried until it no longer
        // throws.
        walker.waitUntil(20_000) { runCatching { runBlocking { newSession.cryptoService().decryptEvent(newSession.event(roomId, eventId)!!) } }.isSuccess }
        val clear = runBlocking { newSession.cryptoService().decryptEvent(newSession.event(roomId, eventId)!!) }
        assertEquals("The cake is in the fridge", clear.content?.get("body"))

        walker.current.startActivity(Intent(walker.current, VectorSettingsActivity::class.java))
        walker.waitUntil(5_000) { walker.current is VectorSettingsActivity }
        // Developer mode has to be switched on before the key request list can be reached.
        listOf("click:Advanced", "click:Developer mode", "click:Key requests").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.hasText("${app.myUserId}|${newSession.sessionParams.deviceId}"))
        newSession.close()
    }
}
