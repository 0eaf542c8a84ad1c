/*
 * Lists a space's members through SpacePeopleListController, which is rebuilt from
 * SpacePeopleViewModel's state in invalidate. A click goes to openDirectChat, which takes the
 * session holder and DirectRoomHelper from the hosting SpacePeopleActivity, so this fragment works
 * only inside that activity.
 */
package com.velvotro.mobile.features.spaces.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject
import com.velvotro.mobile.features.roomprofile.showFailure
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The members of a space; a click opens the direct chat with one.
 */
class SpacePeopleFragment : Hilt_SpacePeopleFragment<FragmentSpaceRecyclerBinding>() {

    @Inject lateinit var epoxyController: SpacePeopleListController

    private val viewModel: SpacePeopleViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyController.listener = ::openDirectChat
        views.spaceRecyclerView.configureWith(epoxyController)
    }

    /** Opens the direct chat with [member] (`m.direct`), created when there is none; none with oneself. */
    private fun openDirectChat(member: MatrixItem) {
        // Throws ClassCastException if hosted by any other activity.
        val activity = requireActivity() as SpacePeopleActivity
        // A click on the current user's own row does nothing.
        if (member.id == activity.activeSessionHolder.getActiveSession().myUserId) return
        val directRoomHelper = activity.directRoomHelper
        // Tied to the view's lifecycle, so leaving the screen cancels a pending lookup or
        // creation.
        viewLifecycleOwner.lifecycleScope.launch {
            // runCatching turns a failure into an error message; on success, the helper's result
            // is passed as the room to RoomDetailActivity.
            runCatching { directRoomHelper.ensureDMExists(member.id) }
                    .onSuccess { startActivity(RoomDetailActivity.newIntent(requireContext(), it, null)) }
                    .onFailure { showFailure(it) }
        }
    }

    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    override fun onDestroyView() {
        // Detaches the Epoxy adapter before the view is destroyed.
        views.spaceRecyclerView.adapter = null
        super.onDestroyView()
    }
}
