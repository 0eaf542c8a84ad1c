/*
 * Timeline model for read receipts. bind fills three avatar slots with the first receipts, shows a
 * more text for the receipts beyond them, and attaches the click listener to the whole row. The
 * row is hidden when shouldHideReadReceipts is set or the list is empty.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The avatars of the members who have read up to an event: the first few, then "+n" for the others.
 */
@EpoxyModelClass
abstract class ReadReceiptsItem : VectorEpoxyModel<ReadReceiptsItem.Holder>(R.layout.item_timeline_read_receipts) {

    @EpoxyAttribute lateinit var eventId: String
    @EpoxyAttribute lateinit var readReceipts: List<ReadReceiptData>
    @EpoxyAttribute var shouldHideReadReceipts: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var clickListener: ClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.isVisible = !shouldHideReadReceipts && readReceipts.isNotEmpty()
        holder.avatarViews.forEachIndexed { index, imageView ->
            val receipt = readReceipts.getOrNull(index)
            imageView.isVisible = receipt != null
            if (receipt != null) {
                avatarRenderer.render(MatrixItem.UserItem(receipt.userId, receipt.displayName, receipt.avatarUrl), imageView)
            }
        }
        // Example: 5 receipts over 3 slots give 2, which appears as the more text; 3 or fewer
        // receipts give 0 or less and hide it.
        val more = readReceipts.size - holder.avatarViews.size
        holder.moreView.isVisible = more > 0
        holder.moreView.text = holder.view.context.getString(R.string.timeline_read_receipts_more, more)
        holder.view.onClick(clickListener)
    }

    class Holder : VectorEpoxyHolder() {
        private val avatar1 by bind<ImageView>(R.id.readReceiptAvatar1)
        private val avatar2 by bind<ImageView>(R.id.readReceiptAvatar2)
        private val avatar3 by bind<ImageView>(R.id.readReceiptAvatar3)
        /**
         * Builds a new list on each read, always in slot order 1, 2, 3, which is the order
         * receipts fill them.
         */
        val avatarViews: List<ImageView> get() = listOf(avatar1, avatar2, avatar3)
        val moreView by bind<TextView>(R.id.readReceiptsMore)
    }
}
