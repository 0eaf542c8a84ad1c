/*
 * Installs itself as the process-wide default handler and keeps the handler that was set before,
 * so it can chain to it. On a crash it sets a flag in the default preferences, writes the crash
 * text through BugReporter, then passes the throwable on. A later start reads the flag with
 * didAppCrash and removes it with clearAppCrashStatus. The crash text stays until a report sends
 * it.
 */
package com.velvotro.mobile.features.rageshake

import android.content.SharedPreferences
import android.util.Log
import com.velvotro.mobile.core.di.DefaultPreferences
import com.velvotro.mobile.core.resources.AppNameProvider
import com.velvotro.mobile.core.resources.VersionCodeProvider
import com.velvotro.mobile.features.version.VersionProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Notes in the preferences that the app crashed and keeps the crash for the bug report that the next start offers, then lets the
 * previous handler end the process.
 */
@Singleton
class VectorUncaughtExceptionHandler @Inject constructor(
        @DefaultPreferences private val preferences: SharedPreferences,
        private val bugReporter: BugReporter,
        private val versionProvider: VersionProvider,
        private val versionCodeProvider: VersionCodeProvider,
        private val appNameProvider: AppNameProvider,
) : Thread.UncaughtExceptionHandler {

    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    fun activate() {
        // Without this guard, a second activate would store this object as its own previous
        // handler, and uncaughtException would then call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() === this) return
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // commit writes synchronously, unlike apply, because the process is about to end and a
        // queued write could be lost.
        preferences.edit().putBoolean(PREFS_CRASH_KEY, true).commit()
        bugReporter.saveCrashReport("${appNameProvider.getAppName()} ${versionProvider.getVersion(longFormat = true)}, thread ${thread.name}\n" +
                Log.getStackTraceString(throwable))
        // When no handler was set before, nothing is called here and this method simply returns.
        previousHandler?.uncaughtException(thread, throwable)
    }

    fun didAppCrash(): Boolean = preferences.getBoolean(PREFS_CRASH_KEY, false)

    fun clearAppCrashStatus() {
        preferences.edit().remove(PREFS_CRASH_KEY).apply()
    }

    private companion object {
        const val PREFS_CRASH_KEY = "PREFS_CRASH_KEY"
    }
}
