/*
 * Lists the invite rows that SpaceAdd3pidEpoxyController builds from the whole creation state, and
 * passes each of its callbacks straight to the activity-wide view model. The controller is hooked
 * up when the view is created, refreshed with the current state on every invalidate, and unhooked
 * when the view goes.
 */
package com.velvotro.mobile.features.spaces.create

import android.os.Bundle
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject

/**
 * The step of the space creation where the user invites people by email.
 */
class CreateSpaceAdd3pidInvitesFragment : Hilt_CreateSpaceAdd3pidInvitesFragment<FragmentSpaceRecyclerBinding>() {

    @Inject lateinit var epoxyController: SpaceAdd3pidEpoxyController

    private val viewModel: CreateSpaceViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.spaceRecyclerView.configureWith(epoxyController)
        epoxyController.listener = viewModel::handle
    }

    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    /**
     * Setting the adapter to null detaches the recycler from the adapter of the controller, which
     * the fragment keeps after its view is gone.
     */
    override fun onDestroyView() {
        epoxyController.listener = null
        views.spaceRecyclerView.adapter = null
        super.onDestroyView()
    }
}
