/*
 * Searches a room directory as the user types and lists the matching public rooms in an Epoxy
 * list. Each text change cancels the pending search and starts a new one in the view's lifecycle
 * scope, so only the newest term's results reach the controller. Both the term and the results
 * pass through the explicit-term filter before anything is shown. Each row reads its joined state
 * from the local room summary. A row click opens a room preview; its join button joins in the
 * activity's scope and then opens the room.
 */
package com.velvotro.mobile.features.roomdirectory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.FragmentPublicRoomsBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomdirectory.roompreview.RoomPreviewActivity
import com.velvotro.mobile.features.roomdirectory.roompreview.RoomPreviewData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import org.gallarel.android.sdk.api.util.MatrixItem
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * The public rooms of a homeserver's directory that match the search term, free of explicit terms; a click previews one, joining one opens it.
 */
@AndroidEntryPoint
class PublicRoomsFragment : Hilt_PublicRoomsFragment<FragmentPublicRoomsBinding>() {

    @Inject lateinit var session: Session
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var explicitTermFilter: ExplicitTermFilter

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches its
     * adapter from the list.
     */
    private val controller = Controller()
    /**
     * The search in flight. Each call to search() replaces it after cancelling the old one.
     */
    private var search: Job? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPublicRoomsBinding =
            FragmentPublicRoomsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.publicRoomsList.adapter = controller.adapter
        // The listener is set before the initial text, so putting in a non-empty initial filter
        // starts the first search through it.
        views.publicRoomsFilter.doAfterTextChanged { search(it?.toString()?.trim().orEmpty()) }
        views.publicRoomsFilter.setText(requireArguments().getString(ARG_FILTER))
        // With an empty initial filter, a search for the empty term is started directly.
        if (views.publicRoomsFilter.text.isEmpty()) search("")
    }

    override fun onDestroyView() {
        // The controller and its adapter live as long as the fragment, so the adapter is detached
        // here to keep it from referencing the destroyed RecyclerView.
        views.publicRoomsList.adapter = null
        super.onDestroyView()
    }

    private fun search(term: String) {
        // Without this, a slow response for an older term could arrive last and replace the
        // results for the newer one.
        search?.cancel()
        // Runs in the view lifecycle scope, so a search still pending when the view is destroyed
        // is cancelled before setData or the toast run.
        search = viewLifecycleOwner.lifecycleScope.launch {
            try {
                // An explicit term is not searched for, and rooms whose name or topic has one are left out.
                val rooms = if (explicitTermFilter.canSearchFor(term)) session.roomService().getPublicRooms(requireArguments().getString(ARG_SERVER), term) else emptyList()
                // Name and topic are joined with a space, and a missing part counts as empty. For
                // example, name "Cats" with no topic is checked as "Cats ".
                controller.setData(rooms.filter { explicitTermFilter.isValid("${it.name.orEmpty()} ${it.topic.orEmpty()}") })
            } catch (failure: Throwable) {
                // Cancellation by a newer search or by the view going away is not reported. Any
                // other failure is shown as a short toast.
                if (failure !is CancellationException) Toast.makeText(requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(failure), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun join(room: RoomStrippedState) {
        val activity = requireActivity() as VectorBaseActivity<*>
        // Runs in the activity's scope, so the join finishes, and the room opens, even if this
        // fragment's view is gone by then.
        activity.lifecycleScope.launch {
            try {
                session.roomService().joinRoom(room.roomId)
                activity.navigator.openRoom(activity, room.roomId)
            } catch (failure: Throwable) {
                Toast.makeText(activity, activity.errorFormatter.toHumanReadable(failure), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private inner class Controller : TypedEpoxyController<List<RoomStrippedState>>() {
        override fun buildModels(data: List<RoomStrippedState>) {
            data.forEach { room ->
                val joined = session.roomService().getRoomSummary(room.roomId)?.membership == Membership.JOIN
                // The room id is the model id, so each room keeps a stable identity when Epoxy
                // diffs one result list against the next.
                PublicRoomItem_()
                        .id(room.roomId)
                        .matrixItem(MatrixItem.RoomItem(room.roomId, room.name ?: room.canonicalAlias, room.avatarUrl))
                        .roomAlias(room.canonicalAlias)
                        .roomTopic(room.topic)
                        .nbOfMembers(room.numJoinedMembers)
                        .joinState(if (joined) JoinState.JOINED else JoinState.NOT_JOINED)
                        .avatarRenderer(avatarRenderer)
                        .joinListener { join(room) }
                        .globalListener {
                            val preview = RoomPreviewData(room.roomId, room.canonicalAlias, room.name, room.topic, room.avatarUrl)
                            startActivity(RoomPreviewActivity.newIntent(requireContext(), preview))
                        }
                        .addTo(this)
            }
        }
    }

    companion object {
        private const val ARG_SERVER = "server"
        private const val ARG_FILTER = "filter"

        /**
         * The server may be null; the filter is the text placed in the search field when the view
         * is created.
         */
        fun newInstance(server: String?, filter: String) = PublicRoomsFragment().apply { arguments = bundleOf(ARG_SERVER to server, ARG_FILTER to filter) }
    }
}
