/*
 * Holds the fragments for each screen of the room dev tools, which all share the activity's
 * RoomDevToolViewModel. The menu, state list and send form each bind an injected Epoxy controller
 * to the same generic layout through show and route the controller's actions to the view model's
 * handle. The list and the form feed their controller in invalidate, while the menu builds its
 * fixed items once. Each fragment that sets a listener or adapter clears both in onDestroyView,
 * because the fragment keeps the controller after its view is gone.
 */
package com.velvotro.mobile.features.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.util.MatrixJsonParser
import javax.inject.Inject

/**
 * Shared setup: the toolbar title from a string resource, then a new vertical LinearLayoutManager
 * and the controller's adapter on the list.
 */
private fun FragmentRoomSettingGenericBinding.show(title: Int, controller: EpoxyController) {
    roomSettingsToolbarTitleView.setText(title)
    roomSettingsRecyclerView.layoutManager = LinearLayoutManager(root.context)
    roomSettingsRecyclerView.adapter = controller.adapter
}

/** The dev tools' menu. */
class RoomDevToolFragment : Hilt_RoomDevToolFragment<FragmentRoomSettingGenericBinding>() {

    @Inject lateinit var epoxyController: RoomDevToolRootController

    private val viewModel: RoomDevToolViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks become view-model actions through a method reference to handle.
        epoxyController.interactionListener = DevToolsInteractionListener(viewModel::handle)
        views.show(R.string.dev_tools_menu_name, epoxyController)
        // The menu doesn't depend on state, so its models are built once here rather than in
        // invalidate.
        epoxyController.requestModelBuild()
    }

    override fun onDestroyView() {
        // Clearing the adapter and the listener leaves the controller with no link to the
        // destroyed view or to the view model's callback.
        views.roomSettingsRecyclerView.adapter = null
        epoxyController.interactionListener = null
        super.onDestroyView()
    }
}

/** The room state's event types, or the events of the chosen type as JSON. */
class RoomDevToolStateEventListFragment : Hilt_RoomDevToolStateEventListFragment<FragmentRoomSettingGenericBinding>() {

    @Inject lateinit var epoxyController: RoomStateListController

    private val viewModel: RoomDevToolViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.show(R.string.dev_tools_explore_room_state, epoxyController)
    }

    /**
     * Runs on each state change; the display mode chooses between the list of types and the events
     * of one type.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val json = MatrixJsonParser.moshi.adapter(Event::class.java).indent("  ")
        if (state.displayMode == RoomDevToolViewState.Mode.StateEventDetail) {
            // Detail rows are plain JSON with no listener, so tapping them does nothing.
            epoxyController.interactionListener = null
            epoxyController.setData(state.stateEvents.filter { it.type == state.currentStateType }.map { json.toJson(it) })
        } else {
            epoxyController.interactionListener = DevToolsInteractionListener(viewModel::handle)
            // Null types are dropped, then duplicates, and the rest is sorted. Example:
            // m.room.name, m.room.member, m.room.member, null gives m.room.member, m.room.name.
            epoxyController.setData(state.stateEvents.mapNotNull { it.type }.distinct().sorted())
        }
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.adapter = null
        epoxyController.interactionListener = null
        super.onDestroyView()
    }
}

/** The form that sends a custom event. */
class RoomDevToolSendFormFragment : Hilt_RoomDevToolSendFormFragment<FragmentRoomSettingGenericBinding>() {

    @Inject lateinit var epoxyController: RoomDevToolSendFormController

    private val viewModel: RoomDevToolViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyController.interactionListener = DevToolsInteractionListener(viewModel::handle)
        views.show(R.string.dev_tools_send_custom_event, epoxyController)
    }

    /**
     * Gives the controller the current draft, which may be null, on each state change.
     */
    override fun invalidate() = withState(viewModel) { epoxyController.setData(it.sendEventDraft) }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.adapter = null
        epoxyController.interactionListener = null
        super.onDestroyView()
    }
}

/** Edits the content of the event in the send form. */
class RoomDevToolEditFragment : Hilt_RoomDevToolEditFragment<FragmentRoomSettingGenericBinding>() {

    private val viewModel: RoomDevToolViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun invalidate() = withState(viewModel) {
        // Shows the draft's content as the toolbar title; with no draft or no content, the title
        // is empty.
        views.roomSettingsToolbarTitleView.text = it.sendEventDraft?.content.orEmpty()
    }
}
