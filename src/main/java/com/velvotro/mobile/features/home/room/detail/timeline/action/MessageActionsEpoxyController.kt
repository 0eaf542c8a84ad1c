/*
 * Turns a [MessageActionState] into the rows of the message-actions sheet and reports taps to a
 * listener. The rows come in a fixed order: a header with the sender and text, a header with the
 * message's details when the formatter gives any, a row of quick reactions when there are any,
 * then one row per action. A tap on a reaction becomes a QuickReact action for the state's event.
 * A tap on an action row sends that row's action unchanged. With no listener set, taps do nothing.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.action

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.EmojiCompatFontProvider
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.epoxy.bottomsheet.BottomSheetQuickReactionsItem
import com.velvotro.mobile.core.epoxy.bottomsheet.BottomSheetQuickReactionsItem_
import com.velvotro.mobile.core.epoxy.profiles.notifications.TextHeaderItem_
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.format.EventDetailsFormatter
import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider
import com.velvotro.mobile.features.html.SpanUtils
import com.velvotro.mobile.features.location.UrlMapProvider
import com.velvotro.mobile.features.media.ImageContentRenderer
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * The message (its sender and text), the quick reactions, then one row per action offered for the message.
 */
class MessageActionsEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val fontProvider: EmojiCompatFontProvider,
        private val imageContentRenderer: ImageContentRenderer,
        private val dimensionConverter: DimensionConverter,
        private val errorFormatter: ErrorFormatter,
        private val spanUtils: SpanUtils,
        private val eventDetailsFormatter: EventDetailsFormatter,
        private val vectorPreferences: VectorPreferences,
        private val dateFormatter: VectorDateFormatter,
        private val urlMapProvider: UrlMapProvider,
        private val locationPinProvider: LocationPinProvider,
) : TypedEpoxyController<MessageActionState>() {

    /**
     * Set by the bottom sheet while its view exists and cleared when the view is destroyed.
     */
    var listener: MessageActionsEpoxyControllerListener? = null

    interface MessageActionsEpoxyControllerListener {
        fun didSelectMenuAction(eventAction: EventSharedAction)
    }

    override fun buildModels(state: MessageActionState) {
        // Kept because `this` no longer means the controller inside the anonymous listener or the
        // row builder.
        val host = this
        state.preview?.let { preview ->
            TextHeaderItem_().id("preview").text(preview).addTo(this)
        }
        // The formatter works on the root of the message, and a null result leaves this header
        // out.
        eventDetailsFormatter.format(state.timelineEvent?.root)?.let { details ->
            TextHeaderItem_().id("details").text(details.toString()).addTo(this)
        }
        // The view model leaves this list empty whenever the message can't be reacted to, so the
        // whole row is dropped then.
        if (state.quickReactions.isNotEmpty()) {
            BottomSheetQuickReactionsItem_()
                    .id("quick_reactions")
                    .fontProvider(fontProvider)
                    .texts(state.quickReactions.map { it.first })
                    .selecteds(state.quickReactions.map { it.second })
                    .listener(object : BottomSheetQuickReactionsItem.Listener {
                        override fun didSelect(emoji: String, selected: Boolean) {
                            // The action carries the state's event id together with the emoji and
                            // the selected flag that the item reports.
                            host.listener?.didSelectMenuAction(EventSharedAction.QuickReact(state.eventId, emoji, selected))
                        }
                    })
                    .addTo(this)
        }
        state.actions.forEachIndexed { index, action ->
            profileActionItem {
                // Ids are positional, so they stay stable only while the action list keeps its
                // order between rebuilds.
                id("action_$index")
                title(host.stringProvider.getString(action.titleRes))
                listener { host.listener?.didSelectMenuAction(action) }
            }
        }
    }
}
