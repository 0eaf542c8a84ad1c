/*
 * Tests the attachment viewer's download action end to end on the Robolectric file system.
 * Mavericks is set to unconfined dispatchers so actions run on the calling thread and their events
 * can be awaited in runBlocking. The view model is wired with real preferences, notification
 * utilities and download use case around a fake session that offers no services. One real file and
 * one absent file show the success and error events.
 */
package com.velvotro.mobile.features.media

import android.content.Context
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.velvotro.lib.core.utils.timer.DefaultClock
import com.velvotro.mobile.core.platform.VectorDummyViewState
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.media.domain.usecase.DownloadMediaUseCase
import com.velvotro.mobile.features.notifications.NotificationActionIds
import com.velvotro.mobile.features.notifications.NotificationUtils
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.location.fakeSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `downloading a media copies it to the downloads folder, and a missing file is an error`() = runBlocking {
        // All three dispatchers are Unconfined, so handle runs its work at once on the runBlocking
        // thread instead of on a background pool.
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(false, Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        // No services are passed, so any service call from the download path throws instead of
        // reaching a server.
        val session = fakeSession("@alice:localhost")
        val clock = DefaultClock()
        val buildMeta = BuildMeta(isDebug = true, applicationId = "com.velvotro.mobile", applicationName = "Velvotro", versionName = "1")
        val strings = StringProvider(context.resources)
        val preferences = VectorPreferences(context, clock, buildMeta, object : VectorFeatures {},
                context.getSharedPreferences("media-test", Context.MODE_PRIVATE), strings)
        val notificationUtils = NotificationUtils(context, strings, preferences, clock, NotificationActionIds(buildMeta), buildMeta)
        val viewModel = VectorAttachmentViewerViewModel(VectorDummyViewState(), session, DownloadMediaUseCase(context, session, notificationUtils, clock))

        // A small text file stands in as a photo; its name and content are compared after the
        // copy.
        val media = File(context.cacheDir, "photo.jpg").apply { writeText("jpeg bytes") }
        viewModel.handle(VectorAttachmentViewerAction.DownloadMedia(media))
        // The first view event must be MediaDownloaded; the cast fails the test if it is anything
        // else.
        val downloaded = viewModel.viewEvents.first() as VectorAttachmentViewerViewEvents.MediaDownloaded
        assertEquals("photo.jpg", downloaded.file.name)
        assertEquals("jpeg bytes", downloaded.file.readText())

        // A file that was never written is expected to yield ErrorDownloadingMedia instead of a
        // download.
        viewModel.handle(VectorAttachmentViewerAction.DownloadMedia(File(context.cacheDir, "missing.jpg")))
        assertTrue(viewModel.viewEvents.first() is VectorAttachmentViewerViewEvents.ErrorDownloadingMedia)
    }
}
