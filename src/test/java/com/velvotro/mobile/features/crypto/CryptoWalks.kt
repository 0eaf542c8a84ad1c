package com.velvotro.mobile.features.crypto

import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.crypto.recover.BootstrapCrossSigningTask
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.createEncryptedRoom
import org.gallarel.android.sdk.internal.crypto.sdkSession
import org.gallarel.android.sdk.internal.crypto.sendEncrypted
import org.gallarel.android.sdk.internal.crypto.waitFor
import org.robolectric.RuntimeEnvironment

internal fun AppWalker.hasText(text: String) = screenTexts().any { it.contains("] $text") }

/** Launches the app and signs in to the homeserver stand-in as [username]. */
internal fun AppWalker.signIn(homeServer: HomeServerRule, username: String, password: String) {
    launch()
    listOf(
            "click:I already have an account", "type:#chooseServerInput=${homeServer.baseUrl}", "click:Continue",
            "type:#loginInput=$username", "type:#loginPasswordInput=$password", "click:Continue",
    ).forEach(::step)
}

internal fun appSession(): Session = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession()

/**
 * Registers alice, whose other session sends "The cake is in the fridge" to a new encrypted room and sets up the secure
 * backup with the phrase "correct horse", its key backup up to date; answers the room's and the message's ids.
 */
internal fun HomeServerRule.aliceWithSecureBackup(): Pair<String, String> {
    register("alice", "wonderland")
    val other = sdkSession("alice", "wonderland")
    val roomId = createEncryptedRoom(other)
    val eventId = sendEncrypted(other, roomId, "The cake is in the fridge")
    runBlocking { BootstrapCrossSigningTask(other, StringProvider(RuntimeEnvironment.getApplication().resources)).execute("correct horse") }
    waitFor { other.cryptoService().keysBackupService().getNumberOfKeysToBackUp() == 0 }
    other.close()
    return roomId to eventId
}
