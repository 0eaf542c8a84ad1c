/*
 * Checks the warning on the sign-out sheet. A freshly signed-in session starts with no keys to
 * back up. Sending one encrypted message gives it a room key, and opening Sign out from the
 * toolbar avatar then has to show the warning.
 */
package com.velvotro.mobile.features.crypto

import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import org.gallarel.android.sdk.internal.crypto.createEncryptedRoom
import org.gallarel.android.sdk.internal.crypto.sendEncrypted
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The sign-out sheet's warning about room keys that are not backed up, from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignOutWarningJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    @Test
    fun `the sign-out sheet warns once the session holds room keys that are not backed up`() {
        homeServer.register("alice", "wonderland")
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        val app = appSession() as DefaultSession
        // Starting at zero ties the warning to the message sent next.
        assertEquals(0, app.cryptoService().keysBackupService().getNumberOfKeysToBackUp())

        // Creating an encrypted room and sending to it gives the session one room key that is not
        // backed up.
        homeServer.sendEncrypted(app, homeServer.createEncryptedRoom(app), "The cake is in the fridge")
        listOf("click:#homeToolbarAvatar", "click:Sign out").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.hasText("Your keys are not backed up"))
    }
}
