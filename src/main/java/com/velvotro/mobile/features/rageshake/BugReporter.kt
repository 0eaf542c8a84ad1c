/*
 * Builds a multipart form from the user's text, app and device facts, and the chosen attachments.
 * It posts the form with OkHttp on the IO dispatcher and returns the report link found in the
 * server's JSON reply. A screenshot is sent only if openBugReportScreen ran first, because that
 * call captures the window into the screenshot field that sendBugReport later reads. The crash
 * file is state shared across calls: saveCrashReport writes it, and sendBugReport attaches it and
 * deletes it once the server accepts a report that asked for crash logs.
 */
package com.velvotro.mobile.features.rageshake

import android.content.Context
import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.settings.VectorLocaleProvider
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.settings.locale.SystemLocaleProvider
import com.velvotro.mobile.features.version.VersionProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Collects and sends bug reports: the user's text, facts about the app and device, the logs of [VectorFileLogger], the
 * last crash, and the screenshot taken when the report screen opened, as a multipart form to the bug report URL.
 */
@Singleton
class BugReporter @Inject constructor(
    private val context: Context,
    private val activeSessionHolder: ActiveSessionHolder,
    private val versionProvider: VersionProvider,
    private val vectorPreferences: VectorPreferences,
    private val vectorFileLogger: VectorFileLogger,
    private val systemLocaleProvider: SystemLocaleProvider,
    private val matrix: Matrix,
    private val buildMeta: BuildMeta,
    private val processInfo: ProcessInfo,
    private val sdkIntProvider: BuildVersionSdkIntProvider,
    private val vectorLocaleProvider: VectorLocaleProvider,
) {
    /** The screen as it was when the report screen was opened. */
    var screenshot: Bitmap? = null
        /**
         * Only openBugReportScreen sets this, and each opening replaces the previous capture.
         * Sending does not clear it, so a later report can still attach the last capture.
         */
        private set

    /**
     * This is a getter, so each read builds a new File for the same path in the cache directory.
     */
    private val crashFile get() = File(context.cacheDir, "crash.log")

    fun openBugReportScreen(activity: FragmentActivity) {
        // drawToBitmap throws when the view has not been laid out. runCatching turns that failure
        // into null, so the report screen still opens, just without a screenshot. The capture is
        // taken before startActivity, so it shows the calling screen rather than the report
        // screen.
        screenshot = runCatching { activity.window.decorView.drawToBitmap() }.getOrNull()
        activity.startActivity(BugReportActivity.intent(activity))
    }

    /** Keeps what the app crashed with, for the next report. */
    fun saveCrashReport(crash: String) = crashFile.writeText(crash)

    /** Sends the report; answers where the server keeps it (empty when it says nothing). A crash sent is forgotten. */
    suspend fun sendBugReport(text: String, withLogs: Boolean, withCrashLogs: Boolean, withScreenshot: Boolean): String = withContext(Dispatchers.IO) {
        // With an empty URL the send fails at once with an IOException, before any form is built
        // or any file is read, so the caller handles it like a network failure.
        val url = vectorPreferences.bugReportUrl().ifEmpty { throw IOException("No bug report URL is configured") }
        // With no active session, user_id and device_id are still sent, but as empty strings.
        val session = activeSessionHolder.getSafeActiveSession()
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("text", text)
                .addFormDataPart("app", buildMeta.applicationName)
                .addFormDataPart("version", versionProvider.getVersion(longFormat = true))
                .addFormDataPart("user_agent", "Android ${sdkIntProvider.get()}")
                .addFormDataPart("user_id", session?.myUserId.orEmpty())
                .addFormDataPart("device_id", session?.sessionParams?.deviceId.orEmpty())
                .addFormDataPart("locale", systemLocaleProvider.getSystemLocale().toString())
                .addFormDataPart("app_language", vectorLocaleProvider.applicationLocale.toString())
                .addFormDataPart("process", processInfo.describe())
        // Each log file becomes its own part under the repeated name "log", titled with the file's
        // name. asRequestBody reads the file only when the request is written, not here.
        if (withLogs) vectorFileLogger.getLogFiles().forEach { form.addFormDataPart("log", it.name, it.asRequestBody(TEXT)) }
        // The crash file exists only after saveCrashReport has run, so without this check a
        // missing file would fail while the body is written.
        if (withCrashLogs && crashFile.exists()) form.addFormDataPart("log", crashFile.name, crashFile.asRequestBody(TEXT))
        // A part is added only when a capture exists and the user asked for it. PNG is lossless,
        // so the quality value of 100 has no effect.
        screenshot?.takeIf { withScreenshot }?.let { bitmap ->
            val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            form.addFormDataPart("file", "screenshot.png", png.toRequestBody("image/png".toMediaType()))
        }
        // execute blocks the thread, which is why the whole body runs on Dispatchers.IO. use
        // closes the response on every path, including the throw.
        OkHttpClient().newCall(Request.Builder().url(url).post(form.build()).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("The bug report server answered ${response.code}")
            // The crash is deleted only after a successful status, so a failed send keeps it for
            // another try. If the file is missing, delete does nothing.
            if (withCrashLogs) crashFile.delete()
            // If the body is not JSON, the whole expression gives an empty string. optString also
            // gives an empty string when there is no report_url key. For example,
            // {"report_url":"abc"} returns "abc".
            runCatching { JSONObject(response.body!!.string()).optString("report_url") }.getOrDefault("")
        }
    }

    private companion object {
        /**
         * One media type is shared by the log parts and the crash part.
         */
        val TEXT = "text/plain".toMediaType()
    }
}
