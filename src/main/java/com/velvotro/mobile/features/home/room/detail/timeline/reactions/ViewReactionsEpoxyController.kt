/*
 * Turns the reactions state into list rows, one per ReactionInfo, each keyed by its reaction event
 * id. The bottom sheet sets and clears the listener. A click while no listener is set does
 * nothing.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.reactions

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.lib.core.utils.epoxy.charsequence.toEpoxyCharSequence
import com.velvotro.mobile.EmojiSpanify
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * One row per user and reaction; a click on a row names the user.
 */
class ViewReactionsEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val emojiSpanify: EmojiSpanify,
) : TypedEpoxyController<DisplayReactionsViewState>() {

    var listener: Listener? = null

    interface Listener {
        fun didSelectUser(userId: String)
    }

    override fun buildModels(state: DisplayReactionsViewState) {
        // host names the controller explicitly, so each click lambda reads the listener current at
        // click time rather than when the row was built.
        val host = this
        // The Async gives the list only after the fetch succeeds and null before it, so no rows
        // are built while loading or after a failure.
        state.mapReactionKeyToMemberList()?.forEach { reactionInfo ->
            ReactionInfoSimpleItem_()
                    .id(reactionInfo.eventId)
                    .timeStamp(reactionInfo.timestamp)
                    .reactionKey(reactionInfo.reactionKey.toEpoxyCharSequence())
                    .authorDisplayName(reactionInfo.authorName)
                    .userClicked { host.listener?.didSelectUser(reactionInfo.authorId) }
                    .addTo(this)
        }
    }
}
