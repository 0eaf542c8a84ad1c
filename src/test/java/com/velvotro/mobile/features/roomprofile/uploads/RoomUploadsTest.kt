/*
 * Feeds one room uploads state holding an image, a video and a PDF to the two list controllers and
 * checks how they split it. The media controller builds an image model and a video model in upload
 * order, and the file controller builds one model for the remaining file. Each check calls
 * setData, reads the built models from the adapter, then binds a holder to an inflated layout to
 * see the rendered text and tags.
 */
package com.velvotro.mobile.features.roomprofile.uploads

import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velvotro.lib.core.utils.timer.DefaultClock
import com.velvotro.mobile.R
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.error.DefaultErrorFormatter
import com.velvotro.mobile.core.files.LocalFilesHelper
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.media.ImageContentRenderer
import com.velvotro.mobile.features.roomprofile.uploads.files.UploadsFileController
import com.velvotro.mobile.features.roomprofile.uploads.files.UploadsFileItem_
import com.velvotro.mobile.features.roomprofile.uploads.media.UploadsImageItem_
import com.velvotro.mobile.features.roomprofile.uploads.media.UploadsMediaController
import com.velvotro.mobile.features.roomprofile.uploads.media.UploadsVideoItem_
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomUploadsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val strings = StringProvider(context.resources)
    private val dimensions = DimensionConverter(context.resources)

    @Test
    fun `images and videos go to the media grid, other files to the file list with sender and date`() {
        // The leading dollar signs are escaped so Kotlin keeps them in the ids literally instead
        // of reading a string template; all three uploads share timestamp 0, so only the sender
        // part of the file subtitle is checked exactly.
        val state = RoomUploadsViewState(
                roomId = "!room:localhost",
                uploads = listOf(
                        RoomUpload("\$img", "cat.png", "image/png", "mxc://localhost/a", "Alice", 0L),
                        RoomUpload("\$vid", "clip.mp4", "video/mp4", "mxc://localhost/b", "Bob", 0L),
                        RoomUpload("\$doc", "notes.pdf", "application/pdf", "mxc://localhost/c", "Carol", 0L),
                ),
        )
        val renderer = ImageContentRenderer(LocalFilesHelper(context), ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()), dimensions)
        val media = UploadsMediaController(DefaultErrorFormatter(strings), renderer, strings, dimensions)
        media.setData(state)
        val mediaModels = media.adapter.copyOfModels
        // The PDF has no model in the media grid: only the image and the video become models, in
        // the order they were given.
        assertEquals(listOf(UploadsImageItem_::class.java, UploadsVideoItem_::class.java), mediaModels.map { it.javaClass })
        assertEquals("clip.mp4", (mediaModels[1] as UploadsVideoItem_).data().filename)
        val image = mediaModels[0] as UploadsImageItem_
        val imageHolder = image.createNewHolder(FrameLayout(context))
        imageHolder.bindView(LayoutInflater.from(context).inflate(R.layout.item_uploads_image, FrameLayout(context), false))
        image.bind(imageHolder)
        // The file name is set as the image's content description.
        assertEquals("cat.png", imageHolder.imageView.contentDescription)
        // the server's image is asked of the renderer
        assertEquals("mxc://localhost/a", imageHolder.imageView.getTag(R.id.imageContentRendererUrl))

        // The file controller needs the date formatter because the subtitle joins the sender and
        // the formatted time with " at ".
        val files = UploadsFileController(strings, VectorDateFormatter(context, DefaultClock()))
        files.setData(state)
        // single() fails unless the file list holds exactly one model, so this also checks that
        // the image and the video are kept out of it.
        val fileItem = files.adapter.copyOfModels.single() as UploadsFileItem_
        assertEquals("notes.pdf", fileItem.title())
        val holder = fileItem.createNewHolder(FrameLayout(context))
        holder.bindView(LayoutInflater.from(context).inflate(R.layout.item_uploads_file, FrameLayout(context), false))
        fileItem.bind(holder)
        assertEquals("notes.pdf", holder.titleView.text.toString())
        assertEquals(true, holder.subtitleView.text.startsWith("Carol at "))
    }
}
