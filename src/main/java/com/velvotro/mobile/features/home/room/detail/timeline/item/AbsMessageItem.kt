/*
 * Binds the parts that every message item shares, using the Attributes it is given: avatar, sender
 * name, time, click handlers, sending and failed states, reaction buttons and the thread reply
 * line. Each user action goes to the optional TimelineEventController.Callback, together with the
 * event's id. Subclasses call this bind first and then fill their content. The Holder names
 * messageContentView as the guideline view, so BaseEventItem's bind pads only the content.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventController
import com.velvotro.mobile.features.reactions.widget.ReactionButton
import org.gallarel.android.sdk.api.session.room.timeline.SendState

/**
 * Base of the message items: the sender's avatar and name and the time above the content
 * (layout `item_timeline_message_header`, included by each message layout); the content
 * (`messageContentView`) starts at the guideline; under it the reactions (`item_timeline_message_footer`) and whether
 * its sending failed.
 */
abstract class AbsMessageItem<H : AbsMessageItem.Holder>(@LayoutRes layoutId: Int) : BaseEventItem<H>(layoutId) {

    /**
     * Must be set before bind, because reading an unset lateinit throws. As an Epoxy attribute, a
     * different value makes the model unequal to its previous version.
     */
    @EpoxyAttribute lateinit var attributes: Attributes

    override fun bind(holder: H) {
        super.bind(holder)
        val data = attributes.informationData
        // Set on every bind, because a recycled holder keeps whatever size was set last.
        holder.avatarImageView.updateLayoutParams {
            width = attributes.avatarSize
            height = attributes.avatarSize
        }
        attributes.avatarRenderer.render(data.matrixItem, holder.avatarImageView)
        holder.avatarImageView.onClick { attributes.callback?.onAvatarClicked(data.senderId) }
        // Without a display name, the raw sender id is shown.
        holder.memberNameView.text = data.memberName ?: data.senderId
        attributes.memberNameColor?.let(holder.memberNameView::setTextColor)
        holder.timeView.text = data.time
        holder.avatarImageView.isVisible = data.messageLayout.showAvatar
        holder.memberNameView.isVisible = data.messageLayout.showDisplayName
        holder.timeView.isVisible = data.messageLayout.showTimestamp
        holder.view.onClick(attributes.itemClickListener)
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
        // Drawn at 0.6 alpha while the event is still being sent, and fully opaque otherwise.
        holder.view.alpha = if (data.sendState.isSending()) SENDING_ALPHA else 1f
        // The failure line and its resend click are set on every bind, but the line is visible
        // only for FAILED.
        holder.sendStateView.isVisible = data.sendState == SendState.FAILED
        holder.sendStateView.setText(R.string.room_message_failed_to_send)
        holder.sendStateView.onClick { attributes.callback?.onResendClicked(data.eventId) }
        bindReactions(holder.reactionsContainer, data)
        // The reply line shows only for a count above zero. With 3 replies, the plural resource is
        // asked for quantity 3 and given 3 as its format argument.
        holder.threadSummaryView.isVisible = data.threadReplyCount > 0
        holder.threadSummaryView.text = holder.view.resources.getQuantityString(R.plurals.thread_summary_replies, data.threadReplyCount, data.threadReplyCount)
        holder.threadSummaryView.onClick { attributes.callback?.onThreadSummaryClicked(data.eventId) }
    }

    /** A [ReactionButton] per reaction key, selected when the user reacted so: a click adds or takes back the user's reaction. */
    private fun bindReactions(container: LinearLayout, data: MessageInformationData) {
        // Removes the buttons of the previously bound item; without this, a recycled container
        // would keep the old reactions.
        container.removeAllViews()
        container.isVisible = data.reactions.isNotEmpty()
        // One listener serves every button: the button passed in tells which reaction key was
        // clicked, and the boolean says whether the user added or withdrew it.
        val listener = object : ReactionButton.ReactedListener {
            override fun onReacted(reactionButton: ReactionButton) = attributes.callback?.onReactionClicked(data.eventId, reactionButton.reactionString, true) ?: Unit
            override fun onUnReacted(reactionButton: ReactionButton) = attributes.callback?.onReactionClicked(data.eventId, reactionButton.reactionString, false) ?: Unit
            override fun onLongClick(reactionButton: ReactionButton) = attributes.callback?.onReactionLongClicked(data.eventId) ?: Unit
        }
        // Buttons are added in the list's order, which ReactionsSummaryFactory sorts by count.
        data.reactions.forEach { reaction ->
            val button = ReactionButton(container.context).apply {
                render(reaction.key, reaction.count, reaction.addedByMe)
                reactedListener = listener
            }
            // PILL_MARGIN is passed to marginEnd as raw pixels.
            container.addView(button, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply { marginEnd = PILL_MARGIN })
        }
    }

    data class Attributes(
            val avatarSize: Int,
            val informationData: MessageInformationData,
            val avatarRenderer: AvatarRenderer,
            /** The color of the sender's name, from [com.velvotro.mobile.features.home.room.detail.timeline.MessageColorProvider]. */
            val memberNameColor: Int? = null,
            val itemClickListener: ClickListener? = null,
            val itemLongClickListener: View.OnLongClickListener? = null,
            val callback: TimelineEventController.Callback? = null,
    )

    abstract class Holder : BaseHolder() {
        val avatarImageView by bind<ImageView>(R.id.messageAvatarImageView)
        val memberNameView by bind<TextView>(R.id.messageMemberNameView)
        val timeView by bind<TextView>(R.id.messageTimeView)
        override val guidelineView by bind<View>(R.id.messageContentView)
        val reactionsContainer by bind<LinearLayout>(R.id.messageReactionsContainer)
        val sendStateView by bind<TextView>(R.id.messageSendStateView)
        val threadSummaryView by bind<TextView>(R.id.messageThreadSummaryView)
    }

    private companion object {
        const val SENDING_ALPHA = 0.6f
        const val PILL_MARGIN = 16
    }
}
