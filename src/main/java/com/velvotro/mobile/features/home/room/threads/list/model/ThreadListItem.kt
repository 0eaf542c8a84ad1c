/*
 * Binds one thread row: the root author's avatar and name, date, root text or a deleted notice,
 * reply count, an unread marker from the thread's notification state, and the latest reply's
 * author and text. Values arrive as Epoxy attributes set by the controllers, and bind copies them
 * onto the views the holder finds by id.
 */
package com.velvotro.mobile.features.home.room.threads.list.model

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
import org.gallarel.android.sdk.api.session.threads.ThreadNotificationState
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A thread of the thread list: its root message with author and date, its last reply with its author, the number of
 * replies, and a dot when it has unread replies (highlighted when one mentions the user).
 */
@EpoxyModelClass
abstract class ThreadListItem : VectorEpoxyModel<ThreadListItem.Holder>(R.layout.item_thread) {

    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute lateinit var date: String
    @EpoxyAttribute lateinit var rootMessage: String
    @EpoxyAttribute lateinit var lastMessage: String
    @EpoxyAttribute lateinit var threadNotificationState: ThreadNotificationState
    @EpoxyAttribute lateinit var lastMessageCounter: String
    @EpoxyAttribute var rootMessageDeleted: Boolean = false
    @EpoxyAttribute var lastMessageMatrixItem: MatrixItem? = null
    /**
     * Left out of the model's hash, so a fresh click lambda on each build doesn't make Epoxy treat
     * the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(itemClickListener)
        avatarRenderer.render(matrixItem, holder.avatar)
        holder.title.text = title
        holder.date.text = date
        // A deleted root shows a fixed string in place of its text.
        holder.rootMessage.text = if (rootMessageDeleted) holder.view.context.getString(R.string.thread_list_root_message_deleted) else rootMessage
        holder.counter.text = lastMessageCounter
        // The marker shows for any state except NO_NEW_MESSAGE, and is activated just for
        // NEW_HIGHLIGHTED_MESSAGE.
        holder.unread.isVisible = threadNotificationState != ThreadNotificationState.NO_NEW_MESSAGE
        holder.unread.isActivated = threadNotificationState == ThreadNotificationState.NEW_HIGHLIGHTED_MESSAGE
        val last = lastMessageMatrixItem
        // The latest reply's avatar and text are hidden when there is no latest sender or when the
        // root is deleted.
        holder.lastMessageAvatar.isVisible = last != null && !rootMessageDeleted
        holder.lastMessage.isVisible = last != null && !rootMessageDeleted
        // With no latest sender the avatar view is not rendered again, but it is hidden by the
        // lines above.
        if (last != null) avatarRenderer.render(last, holder.lastMessageAvatar)
        holder.lastMessage.text = lastMessage
    }

    /**
     * Views are looked up by id in the row layout item_thread.
     */
    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.threadSummaryAvatarImageView)
        val title by bind<TextView>(R.id.threadSummaryTitleTextView)
        val date by bind<TextView>(R.id.threadSummaryDateTextView)
        val rootMessage by bind<TextView>(R.id.threadSummaryRootMessageTextView)
        val counter by bind<TextView>(R.id.threadSummaryCounterTextView)
        val unread by bind<ImageView>(R.id.threadSummaryUnreadImageView)
        val lastMessageAvatar by bind<ImageView>(R.id.threadSummaryLastMessageAvatarImageView)
        val lastMessage by bind<TextView>(R.id.threadSummaryLastMessageTextView)
    }
}
