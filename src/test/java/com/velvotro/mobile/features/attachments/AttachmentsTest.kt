/*
 * Tests attachment pieces on their own, without a homeserver or an AppWalker. ShareIntentHandler
 * must route share intents to the text or the file callback. AttachmentsPreviewViewModel must move
 * and remove its current attachment, and AttachmentMiniaturePreviewController must mark the
 * current miniature and report clicks by position. Each object is built from a themed application
 * context, and the view model test puts Mavericks on unconfined dispatchers so that handled
 * actions show in awaitState at once.
 */
package com.velvotro.mobile.features.attachments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.BottomSheetAttachmentTypeSelectorBinding
import com.velvotro.mobile.databinding.FragmentAttachmentsPreviewBinding
import com.velvotro.mobile.features.attachments.preview.AttachmentMiniaturePreviewController
import com.velvotro.mobile.features.attachments.preview.AttachmentMiniaturePreviewItem_
import com.velvotro.mobile.features.attachments.preview.AttachmentsPreviewAction
import com.velvotro.mobile.features.attachments.preview.AttachmentsPreviewViewModel
import com.velvotro.mobile.features.attachments.preview.AttachmentsPreviewViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttachmentsTest {

    /**
     * The theme wrapper lets layouts that use theme attributes inflate outside an activity.
     */
    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val handler = ShareIntentHandler(MultiPickerIncomingFiles(context), context)

    private fun attachment(name: String) =
            ContentAttachmentData(name = name, queryUri = Uri.parse("file:///sdcard/$name"), mimeType = "image/png", type = ContentAttachmentData.Type.IMAGE)

    /**
     * onFile throws, so the test fails if plain text is ever taken as a file.
     */
    @Test
    fun `shared plain text goes to the text handler`() {
        var text: String? = null
        val handled = handler.handleIncomingShareIntent(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello"),
                onFile = { throw AssertionError("no file expected") },
                onPlainText = { text = it; true },
        )
        assertTrue(handled)
        assertEquals("hello", text)
    }

    @Test
    fun `shared files become attachments typed by their media type`() {
        var files: List<ContentAttachmentData> = emptyList()
        // Two Uris arrive under the one image/png type, and each must become its own attachment.
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png").putParcelableArrayListExtra(
                Intent.EXTRA_STREAM, arrayListOf(Uri.parse("file:///sdcard/cat.png"), Uri.parse("file:///sdcard/dog.png"))
        )
        assertTrue(handler.handleIncomingShareIntent(intent, onFile = { files = it }, onPlainText = { false }))
        // The names come from the last path segment of each Uri, kept in the order they were
        // shared.
        assertEquals(listOf("cat.png", "dog.png"), files.map { it.name })
        assertEquals(setOf(ContentAttachmentData.Type.IMAGE), files.map { it.type }.toSet())

        // ACTION_VIEW is not a share, so the handler returns false without calling either
        // callback.
        assertFalse(handler.handleIncomingShareIntent(Intent(Intent.ACTION_VIEW), onFile = { }, onPlainText = { true }))
    }

    @Test
    fun `the preview view model moves and removes the current attachment`() = runBlocking {
        // Mavericks state work runs on Dispatchers.Unconfined here, so each handle takes effect
        // before awaitState returns.
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(false, Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val viewModel = AttachmentsPreviewViewModel(AttachmentsPreviewViewState(listOf(attachment("a.png"), attachment("b.png"), attachment("c.png"))))
        // Index 2 is c.png, the last of the three.
        viewModel.handle(AttachmentsPreviewAction.SetCurrentAttachment(2))
        assertEquals(2, viewModel.awaitState().currentAttachmentIndex)
        viewModel.handle(AttachmentsPreviewAction.RemoveCurrentAttachment)
        val state = viewModel.awaitState()
        assertEquals(listOf("a.png", "b.png"), state.attachments.map { it.name })
        // After the last item is removed, the index moves back to 1, the new last item, instead of
        // pointing past the end.
        assertEquals(1, state.currentAttachmentIndex)
    }

    @Test
    fun `the miniatures mark the current attachment and report clicks`() {
        val controller = AttachmentMiniaturePreviewController()
        var clicked: Int? = null
        controller.callback = object : AttachmentMiniaturePreviewController.Callback {
            override fun onAttachmentClicked(position: Int, contentAttachmentData: ContentAttachmentData) {
                clicked = position
            }
        }
        controller.setData(AttachmentsPreviewViewState(listOf(attachment("a.png"), attachment("b.png")), currentAttachmentIndex = 1))
        // Runs the model building that setData queued on the main looper, so copyOfModels holds
        // the miniatures.
        shadowOf(Looper.getMainLooper()).idle()
        val models = controller.adapter.copyOfModels.map { it as AttachmentMiniaturePreviewItem_ }
        // Only the miniature at currentAttachmentIndex 1 is marked as checked.
        assertEquals(listOf(false, true), models.map { it.checked() })

        // The holder is built and bound by hand from the item layout, so the model's bind runs
        // without a RecyclerView.
        val holder = models[0].createNewHolder(FrameLayout(context))
        holder.bindView(LayoutInflater.from(context).inflate(R.layout.item_attachment_miniature_preview, FrameLayout(context), false))
        models[0].bind(holder)
        // An unchecked miniature hides its checked overlay.
        assertEquals(View.GONE, holder.checkedOverlay.visibility)
        assertNull(clicked)
        holder.view.performClick()
        // The click reports the bound miniature's position, 0.
        assertEquals(0, clicked)
    }

    @Test
    fun `the attachment screens' bindings find their views`() {
        // A binding's inflate fails if a view it binds is missing from the layout, so inflating
        // both bindings checks their ids.
        FragmentAttachmentsPreviewBinding.inflate(LayoutInflater.from(context))
        BottomSheetAttachmentTypeSelectorBinding.inflate(LayoutInflater.from(context))
    }
}
