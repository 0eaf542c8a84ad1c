/*
 * A Timber tree that appends each loggable line to one file in the cache directory, and whose file
 * bug reports attach. Building the singleton plants it, so it records only what is logged after
 * injection first creates it. log is synchronized, so lines from different threads do not
 * interleave in the file.
 */
package com.velvotro.mobile.features.rageshake

import android.content.Context
import android.util.Log
import com.velvotro.mobile.features.settings.VectorPreferences
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Writes the app's logs (what goes through Timber, debug lines only in developer mode) to a file for bug reports;
 * the file starts again past [MAX_SIZE].
 */
@Singleton
class VectorFileLogger @Inject constructor(
    private val context: Context,
    private val vectorPreferences: VectorPreferences,
) : Timber.Tree() {

    private val logFile get() = File(context.cacheDir, "logs").apply { mkdirs() }.resolve("logs-0.log")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    init {
        Timber.plant(this)
    }

    fun getLogFiles(): List<File> = listOf(logFile).filter { it.exists() }

    override fun isLoggable(tag: String?, priority: Int) = priority >= Log.INFO || vectorPreferences.developerMode()

    @Synchronized
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val file = logFile
        // Size is checked before writing, so the file can exceed MAX_SIZE by one entry. Once it is
        // over, the old log is dropped whole rather than trimmed.
        if (file.length() > MAX_SIZE) file.delete()
        // The priority picks the level letter: Log.VERBOSE (2) gives index 0, 'V', and Log.INFO
        // (4) gives index 2, 'I'. A value outside 2 to 7 gives '?'. A throwable's stack trace
        // follows on the next lines.
        file.appendText("${dateFormat.format(Date())} ${"VDIWEA".getOrElse(priority - 2) { '?' }}/${tag.orEmpty()}: $message\n" + (t?.let { Log.getStackTraceString(it) + "\n" } ?: ""))
    }

    private companion object {
        const val MAX_SIZE = 1024 * 1024L
    }
}
