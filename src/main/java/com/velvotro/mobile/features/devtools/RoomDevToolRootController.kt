/*
 * Builds the three fixed items of the dev tools menu, each forwarding its action to the listener
 * held when the models are built.
 */
package com.velvotro.mobile.features.devtools

import com.airbnb.epoxy.EpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/** The dev tools' menu: explore the room state, send a custom event or a custom state event. */
class RoomDevToolRootController @Inject constructor(
        private val stringProvider: StringProvider,
) : EpoxyController() {

    /**
     * While this is null, clicks on the items do nothing.
     */
    var interactionListener: DevToolsInteractionListener? = null

    override fun buildModels() {
        val strings = stringProvider
        // Read once per build, so a listener set later is seen only after another model build.
        val listener = interactionListener
        profileActionItem {
            id("explore")
            title(strings.getString(R.string.dev_tools_explore_room_state))
            listener { listener?.processAction(RoomDevToolAction.ExploreRoomState) }
        }
        profileActionItem {
            id("send")
            title(strings.getString(R.string.dev_tools_send_custom_event))
            listener { listener?.processAction(RoomDevToolAction.SendCustomEvent(false)) }
        }
        profileActionItem {
            id("send_state")
            title(strings.getString(R.string.dev_tools_send_state_event))
            // Passes true for the state-event variant; the custom-event item above passes false.
            listener { listener?.processAction(RoomDevToolAction.SendCustomEvent(true)) }
        }
    }
}

/** What the dev tools' lists ask of their screen. */
fun interface DevToolsInteractionListener {
    /**
     * A fun interface, so the fragments can pass a method reference to the view model's handle.
     */
    fun processAction(action: RoomDevToolAction)
}
