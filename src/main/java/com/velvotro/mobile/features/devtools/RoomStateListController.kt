/*
 * Builds the list of the room's state event types, one row per type titled by the type, or a
 * single header saying there are none when the list is null or empty. A click on a row asks the
 * interaction listener to show that type's events.
 */
package com.velvotro.mobile.features.devtools

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.notifications.TextHeaderItem_
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/** The room's state event types; one opens the events of that type. */
class RoomStateListController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
) : TypedEpoxyController<List<String>>() {

    var interactionListener: DevToolsInteractionListener? = null

    override fun buildModels(data: List<String>?) {
        val listener = interactionListener
        if (data.isNullOrEmpty()) {
            TextHeaderItem_().id("empty").text(stringProvider.getString(R.string.dev_tools_no_state_events)).addTo(this)
            return
        }
        data.forEach { type ->
            profileActionItem {
                // The type string is also the row's id, so Epoxy matches each row to its type
                // between builds.
                id(type)
                title(type)
                listener { listener?.processAction(RoomDevToolAction.ShowStateEventType(type)) }
            }
        }
    }
}
