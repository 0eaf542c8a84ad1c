package com.velvotro.mobile.features.crypto

import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.di.singletonEntryPoint
import org.gallarel.android.sdk.api.session.Session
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
