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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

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
        epoxyController.listener = { viewModel.handle(SpacePeopleViewAction.ChatWith(it)) }
        views.spaceRecyclerView.configureWith(epoxyController)
        viewModel.viewEvents
                .onEach { event -> if (event is SpacePeopleViewEvents.OpenRoom) startActivity(RoomDetailActivity.newIntent(requireContext(), event.roomId, null)) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    override fun onDestroyView() {
        views.spaceRecyclerView.adapter = null
        super.onDestroyView()
    }
}
