/*
 * Binds a text message row: text size, movement method, long press and text, then the link
 * preview. bind registers a listener with previewUrlRetriever under the event id; the listener
 * shows or hides the preview card and fills it from the retriever's data state. unbind removes
 * that listener under the same id, so each bound row keeps one listener and a recycled holder
 * stops receiving updates for its old event.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.text.method.MovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.lib.core.utils.epoxy.charsequence.EpoxyCharSequence
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventController
import com.velvotro.mobile.features.home.room.detail.timeline.url.PreviewUrlRetriever
import com.velvotro.mobile.features.media.ImageContentRenderer
import io.noties.markwon.MarkwonPlugin

/**
 * A text message: its (rendered) text, big when it is only emojis, with the link movement method that the factory gives.
 */
@EpoxyModelClass
abstract class MessageTextItem : AbsMessageItem<MessageTextItem.Holder>(R.layout.item_timeline_event_text) {

    @EpoxyAttribute var searchForPills: Boolean = false
    @EpoxyAttribute var message: EpoxyCharSequence? = null
    @EpoxyAttribute var bindingOptions: BindingOptions? = null
    @EpoxyAttribute var useBigFont: Boolean = false
    @EpoxyAttribute var previewUrlRetriever: PreviewUrlRetriever? = null
    @EpoxyAttribute var previewUrlCallback: TimelineEventController.PreviewUrlCallback? = null
    @EpoxyAttribute var imageContentRenderer: ImageContentRenderer? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var movementMethod: MovementMethod? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var markwonPlugins: List<MarkwonPlugin>? = null
    @EpoxyAttribute var useRichTextEditorStyle: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        val textView = holder.messageView
        val sizeRes = if (useBigFont) R.dimen.timeline_text_big else R.dimen.timeline_text
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(sizeRes))
        // Assigned on every bind, null included, so a recycled view does not keep another row's
        // link handling.
        textView.movementMethod = movementMethod
        // the text takes the touches (its links): a long press on it is one on the message
        textView.setOnLongClickListener(attributes.itemLongClickListener)
        // A null message shows an empty text.
        val text = message?.charSequence ?: ""
        // The text size is set above before the metrics params are read, so the precomputed layout
        // matches the view; measuring before the size change would give mismatched params.
        if (bindingOptions?.canUseTextFuture == true) {
            // The future runs on the default executor, since none is passed.
            textView.setTextFuture(PrecomputedTextCompat.getTextFuture(text, TextViewCompat.getTextMetricsParams(textView), null))
        } else {
            textView.text = text
        }
        val eventId = attributes.informationData.eventId
        // Hidden first so a recycled row shows no old preview until the retriever reports data for
        // this event.
        holder.previewView.isVisible = false
        previewUrlRetriever?.addListener(eventId) { state ->
            val data = (state as? PreviewUrlRetriever.State.Data)?.previewUrlData
            holder.previewView.isVisible = data != null
            // Any state other than Data leaves the card hidden and stops here.
            data ?: return@addListener
            holder.previewSite.text = data.siteName
            holder.previewTitle.text = data.title
            holder.previewDescription.text = data.description
            // The image view is hidden when the preview has no mxcUrl.
            holder.previewImage.isVisible = data.mxcUrl != null
            imageContentRenderer?.render(ImageContentRenderer.Data(eventId, "", null, data.mxcUrl, null, null, 480, 240), holder.previewImage)
            // The close click reports this row's event id and the state's url to the callback.
            holder.previewClose.setOnClickListener { previewUrlCallback?.onPreviewUrlCloseClicked(eventId, state.url) }
        }
    }

    override fun unbind(holder: Holder) {
        // The listener is removed before the base unbind, using the same event id it was added
        // under.
        previewUrlRetriever?.removeListener(attributes.informationData.eventId)
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder() {
        val messageView by bind<AppCompatTextView>(R.id.messageTextView)
        val previewView by bind<View>(R.id.messageUrlPreview)
        val previewSite by bind<TextView>(R.id.urlPreviewSite)
        val previewTitle by bind<TextView>(R.id.urlPreviewTitle)
        val previewDescription by bind<TextView>(R.id.urlPreviewDescription)
        val previewImage by bind<ImageView>(R.id.urlPreviewImage)
        val previewClose by bind<View>(R.id.urlPreviewClose)
    }
}
