/*
 * Shows the invites in a list backed by InvitesController and rebuilds it from the view model's
 * state on each invalidate. The fragment acts as the rows' listener: answering an invite clears
 * that room's notifications and then sends the accept or reject action to the view model. One-off
 * view events from the view model show a failure toast, close the screen, or open a joined room.
 */
package com.velvotro.mobile.features.home.room.list.home.invites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.FragmentInvitesBinding
import com.velvotro.mobile.features.home.room.list.RoomListListener
import com.velvotro.mobile.features.notifications.NotificationDrawerManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * The list of invites with their accept/reject buttons; answering an invite clears its notifications.
 */
class InvitesFragment : Hilt_InvitesFragment<FragmentInvitesBinding>(), RoomListListener {

    @Inject lateinit var controller: InvitesController
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager

    private val viewModel: InvitesViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentInvitesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the adapter is attached, so models built from now on carry this fragment as
        // their listener.
        controller.listener = this
        views.invitesRecycler.layoutManager = LinearLayoutManager(requireContext())
        views.invitesRecycler.adapter = controller.adapter
        // Collected in the view lifecycle scope, so event handling stops when the view is
        // destroyed.
        viewModel.viewEvents
                .onEach { event ->
                    when (event) {
                        is InvitesViewEvents.Failure -> Toast.makeText(requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(event.throwable), Toast.LENGTH_SHORT).show()
                        // This event arrives once the last invite is gone, and it ends the
                        // activity.
                        InvitesViewEvents.Close -> requireActivity().finish()
                        is InvitesViewEvents.OpenRoom -> (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireActivity(), event.roomId)
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Detaches the controller's adapter, which outlives the view, before the view goes away.
        views.invitesRecycler.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    /**
     * Tapping an invite row does nothing; only the accept and reject buttons act.
     */
    override fun onRoomClicked(room: RoomSummary) = Unit

    /**
     * Returns false, so long presses are not consumed.
     */
    override fun onRoomLongClicked(room: RoomSummary) = false

    override fun onAcceptRoomInvitation(room: RoomSummary) {
        // Notifications are cleared before the action is sent, whether or not the join later
        // succeeds.
        notificationDrawerManager.clearMessagesForRoom(room.roomId)
        viewModel.handle(InvitesAction.AcceptInvitation(room))
    }

    override fun onRejectRoomInvitation(room: RoomSummary) {
        notificationDrawerManager.clearMessagesForRoom(room.roomId)
        viewModel.handle(InvitesAction.RejectInvitation(room))
    }
}
