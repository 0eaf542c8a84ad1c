/*
 * Activity that loads a room's images and videos, opens at the one for the given event, and lets
 * the user page through them and save or share the shown one. Media come from
 * AttachmentProviderFactory in the lifecycle scope. position indexes that list and is changed only
 * by show. Save and Share both first download the shown file into the app's files through
 * withFile. Save then passes the file to the view model, whose events come back as toasts.
 */
package com.velvotro.mobile.features.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

/**
 * The full-screen viewer of a room's images and videos; it needs a session. Previous and Next page through the room's
 * media, Save keeps the shown one in the downloads folder, Share hands it to another app.
 */
@AndroidEntryPoint
class VectorAttachmentViewerActivity : Hilt_VectorAttachmentViewerActivity() {

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var dataSourceFactory: AttachmentProviderFactory
    @Inject lateinit var imageContentRenderer: ImageContentRenderer

    private val viewModel: VectorAttachmentViewerViewModel by viewModel()
    private var media: List<ImageContentRenderer.Data> = emptyList()
    var position = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a session the activity closes before any view is set up.
        if (!activeSessionHolder.hasActiveSession()) {
            finish()
            return
        }
        setContentView(R.layout.activity_vector_attachment_viewer)
        // show ignores indexes out of range, so Previous on the first item and Next on the last do
        // nothing.
        findViewById<TextView>(R.id.attachmentViewerPrevious)!!.setOnClickListener { show(position - 1) }
        findViewById<TextView>(R.id.attachmentViewerNext)!!.setOnClickListener { show(position + 1) }
        findViewById<TextView>(R.id.attachmentViewerSave)!!.setOnClickListener { withFile { viewModel.handle(VectorAttachmentViewerAction.DownloadMedia(it)) } }
        findViewById<TextView>(R.id.attachmentViewerShare)!!.setOnClickListener {
            // Read at click time, like the item that withFile takes, so both refer to the same
            // media.
            val mimeType = media.getOrNull(position)?.mimeType
            withFile { share(it, mimeType) }
        }
        lifecycleScope.launch {
            // Only the view model's outcome of Save is reported here: the saved path or its error.
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is VectorAttachmentViewerViewEvents.MediaDownloaded -> toast(getString(R.string.media_viewer_saved, event.file.path))
                    is VectorAttachmentViewerViewEvents.ErrorDownloadingMedia -> toastError(event.error)
                }
            }
        }
        lifecycleScope.launch {
            val metrics = resources.displayMetrics
            // The screen size caps the thumbnail size. A room that can't be found gives an empty
            // list.
            media = dataSourceFactory.roomMedia(intent.getStringExtra(EXTRA_ROOM_ID).orEmpty(), metrics.widthPixels, metrics.heightPixels)
            // An event that isn't found (index -1) opens the first item. With no media, show
            // returns and nothing is shown.
            show(media.indexOfFirst { it.eventId == intent.getStringExtra(EXTRA_EVENT_ID) }.coerceAtLeast(0))
        }
    }

    private fun show(index: Int) {
        // An out-of-range index returns before position changes.
        val data = media.getOrNull(index) ?: return
        position = index
        // index is zero-based, so the third of ten media passes 3 and 10 along with its filename.
        findViewById<TextView>(R.id.attachmentViewerTitle)!!.text = getString(R.string.media_viewer_position, index + 1, media.size, data.filename)
        // render tags the view with the URL, so an earlier load that finishes late does not
        // overwrite this image.
        imageContentRenderer.render(data, findViewById<ImageView>(R.id.attachmentViewerImageView)!!)
    }

    /** Downloads the shown media into the app's media folder and hands the file to [action]. */
    private fun withFile(action: (File) -> Unit) {
        // Nothing happens when there is no shown item or it has no URL.
        val data = media.getOrNull(position) ?: return
        val url = data.url ?: return
        lifecycleScope.launch {
            val file = runCatching {
                withContext(Dispatchers.IO) {
                    // A null download counts as a failure, with the URL as its message.
                    val bytes = activeSessionHolder.getActiveSession().contentUrlResolver().downloadFile(url) ?: error(url)
                    // An empty filename falls back to the event id. Each '/' becomes '_', so the
                    // name stays a single file in the media folder. An existing file of that name
                    // is overwritten.
                    File(File(filesDir, "media").apply { mkdirs() }, data.filename.ifEmpty { data.eventId }.replace('/', '_')).apply { writeBytes(bytes) }
                }
            }
            // Any failure, in the download or the write, shows the not-saved toast, even when
            // sharing.
            file.onSuccess(action).onFailure(::toastError)
        }
    }

    private fun toastError(error: Throwable) = toast(getString(R.string.media_viewer_not_saved, error.localizedMessage))

    private fun toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()

    private fun share(file: File, mimeType: String?) {
        // The file is handed out as a content URI through the app's FileProvider, and read
        // permission is granted to the receiving app.
        val uri = FileProvider.getUriForFile(this, "$packageName.multipicker.fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType(mimeType ?: "*/*").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, getString(R.string.media_viewer_share)))
    }

    companion object {
        private const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"
        private const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"

        fun newIntent(context: Context, roomId: String, eventId: String): Intent =
                Intent(context, VectorAttachmentViewerActivity::class.java)
                        .putExtra(EXTRA_ROOM_ID, roomId)
                        .putExtra(EXTRA_EVENT_ID, eventId)
    }
}
