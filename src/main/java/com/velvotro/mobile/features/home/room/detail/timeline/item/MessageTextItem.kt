package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.text.method.MovementMethod
import android.util.TypedValue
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
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(sizeRes))
        textView.movementMethod = movementMethod
        // the text takes the touches (its links): a long press on it is one on the message
        textView.setOnLongClickListener(attributes.itemLongClickListener)
        val text = message?.charSequence ?: ""
        if (bindingOptions?.canUseTextFuture == true) {
            textView.setTextFuture(PrecomputedTextCompat.getTextFuture(text, TextViewCompat.getTextMetricsParams(textView), null))
        } else {
            textView.text = text
        }
    }

    class Holder : AbsMessageItem.Holder() {
        val messageView by bind<AppCompatTextView>(R.id.messageTextView)
    }
}
