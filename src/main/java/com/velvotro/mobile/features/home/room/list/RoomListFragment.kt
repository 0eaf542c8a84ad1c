/*
 * Shows one room list: the room rows come from a paged controller and the footer from
 * RoomListFooterController, both in a single recycler view. The rows and the footer buttons report
 * back here, and this fragment forwards them as actions to RoomListViewModel. The view model's
 * one-off events become toasts or room navigation. invalidate pushes each new state into both
 * controllers and chooses between the content and an empty message.
 */
package com.velvotro.mobile.features.home.room.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.StateView
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.databinding.FragmentRoomListBinding
import com.velvotro.mobile.features.home.RoomListDisplayMode
import com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem
import com.velvotro.mobile.features.notifications.NotificationDrawerManager
import com.velvotro.mobile.features.home.room.list.actions.RoomListQuickActionsBottomSheet
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * A room list (see [RoomListParams]): its rooms, then its footer; a search field over the filtered list, and what to
 * do when a list is empty.
 */
class RoomListFragment : Hilt_RoomListFragment<FragmentRoomListBinding>(), RoomListListener, FilteredRoomFooterItem.Listener {

    /**
     * These are filled by the Hilt base class during onAttach, before any view is created.
     */
    @Inject lateinit var pagedControllerFactory: RoomSummaryPagedControllerFactory
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var footerController: RoomListFooterController
    @Inject lateinit var userPreferencesProvider: UserPreferencesProvider

    private val roomListViewModel: RoomListViewModel by fragmentViewModel()
    /**
     * Lives only as long as the view; invalidate uses it through ?., so state arriving without a
     * view updates only the footer.
     */
    private var roomsController: RoomSummaryListController? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = pagedControllerFactory.createRoomSummaryListController().also { it.listener = this }
        roomsController = controller
        views.roomListView.layoutManager = LinearLayoutManager(requireContext())
        // Joins the two adapters, so the footer rows scroll right after the room rows.
        views.roomListView.adapter = ConcatAdapter(controller.adapter, footerController.adapter)
        footerController.listener = this
        footerController.suggestedRoomListener = { roomListViewModel.handle(RoomListAction.JoinSuggestedRoom(it)) }
        // Reads the display mode once; only the FILTERED list shows the search field.
        views.roomListSearchInput.isVisible = withState(roomListViewModel) { it.displayMode } == RoomListDisplayMode.FILTERED
        // Each edit sends FilterWith; a null Editable becomes an empty filter, which keeps every
        // room.
        views.roomListSearchInput.doAfterTextChanged { filterRoomsWith(it?.toString().orEmpty()) }
        roomListViewModel.viewEvents
                .onEach { event ->
                    when (event) {
                        is RoomListViewEvents.Failure -> Toast.makeText(requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(event.throwable), Toast.LENGTH_SHORT).show()
                        is RoomListViewEvents.SelectRoom -> navigator.openRoom(requireActivity(), event.roomSummary.roomId)
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Detaches the adapters and clears the listeners and the controller, which all hold this
        // fragment, so nothing refers back to a dead view.
        views.roomListView.adapter = null
        footerController.listener = null
        footerController.suggestedRoomListener = null
        roomsController = null
        super.onDestroyView()
    }

    /**
     * Called on every state change. It feeds the same state to both controllers, so the rows and
     * the footer stay in step.
     */
    override fun invalidate() = withState(roomListViewModel) { state ->
        roomsController?.setData(state)
        footerController.setData(state)
        val emptyMessage = when (state.displayMode) {
            RoomListDisplayMode.NOTIFICATIONS -> R.string.room_list_catchup_empty
            RoomListDisplayMode.PEOPLE -> R.string.room_list_people_empty
            RoomListDisplayMode.ROOMS -> R.string.room_list_rooms_empty
            // The filtered list has no empty message, so it never shows the empty state.
            RoomListDisplayMode.FILTERED -> null
        }
        // In ROOMS mode with no rooms, no invites and no suggestions, the list is empty; any one
        // of them being present shows the content.
        val isEmpty = state.rooms.isEmpty() && state.invites.isEmpty() && state.suggestedRooms.isEmpty() && emptyMessage != null
        // isEmpty can only be true when emptyMessage is non-null, its last condition, so the !!
        // holds whenever it is reached.
        views.roomListStateView.state = if (isEmpty) StateView.State.Empty(message = getString(emptyMessage!!)) else StateView.State.Content
    }

    override fun createRoom(initialName: String) = navigator.openCreateRoom(requireActivity(), initialName)

    override fun createDirectChat() = navigator.openCreateDirectRoom(requireActivity())

    override fun openRoomDirectory(initialFilter: String) = navigator.openRoomDirectory(requireActivity(), initialFilter)

    /**
     * Looked up on every call; requireActivity throws if the fragment is detached.
     */
    private val navigator get() = (requireActivity() as VectorBaseActivity<*>).navigator

    /**
     * Public, so callers other than the search field can also drive the filter.
     */
    fun filterRoomsWith(filter: String) = roomListViewModel.handle(RoomListAction.FilterWith(filter))

    override fun onRoomClicked(room: RoomSummary) = roomListViewModel.handle(RoomListAction.SelectRoom(room))

    override fun onRoomLongClicked(room: RoomSummary): Boolean {
        // Returns true to consume the long click once the quick-actions sheet is shown.
        RoomListQuickActionsBottomSheet.newInstance(room.roomId).show(childFragmentManager, "ROOM_LIST_QUICK_ACTIONS")
        return true
    }

    override fun onAcceptRoomInvitation(room: RoomSummary) {
        // Clears the room's notifications before the join starts; the reject path below does the
        // same before leaving.
        notificationDrawerManager.clearMessagesForRoom(room.roomId)
        roomListViewModel.handle(RoomListAction.AcceptInvitation(room))
    }

    override fun onRejectRoomInvitation(room: RoomSummary) {
        notificationDrawerManager.clearMessagesForRoom(room.roomId)
        roomListViewModel.handle(RoomListAction.RejectInvitation(room))
    }
}
