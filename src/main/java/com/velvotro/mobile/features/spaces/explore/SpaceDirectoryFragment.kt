/*
 * Shows a space's rooms so the user can join or open them. onViewCreated attaches
 * SpaceDirectoryController to the recycler and turns row taps into JoinOrOpen actions. It also
 * collects view events: Dismiss finishes the activity, NavigateToRoom opens the room, and Failure
 * shows a dialog. invalidate() pushes each new state into the controller. onDestroyView detaches
 * the listener and adapter before the view goes away.
 */
package com.velvotro.mobile.features.spaces.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.platform.showFailureDialog
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import com.velvotro.mobile.features.permalink.PermalinkHandler
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The rooms of a space, to explore and join.
 */
class SpaceDirectoryFragment : Hilt_SpaceDirectoryFragment<FragmentSpaceRecyclerBinding>() {

    @Inject lateinit var epoxyController: SpaceDirectoryController
    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var colorProvider: ColorProvider

    private val viewModel: SpaceDirectoryViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.spaceRecyclerView.configureWith(epoxyController)
        epoxyController.listener = { viewModel.handle(SpaceDirectoryViewAction.JoinOrOpen(it)) }
        // Collected in the view lifecycle's scope, so collection stops when the view is destroyed.
        // The cast requires the host activity to be a VectorBaseActivity.
        viewModel.viewEvents.onEach { event ->
            val activity = requireActivity() as VectorBaseActivity<*>
            when (event) {
                SpaceDirectoryViewEvents.Dismiss -> activity.finish()
                is SpaceDirectoryViewEvents.NavigateToRoom -> activity.navigator.openRoom(activity, event.roomId)
                is SpaceDirectoryViewEvents.Failure -> activity.showFailureDialog(event.throwable)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Mavericks calls this on state changes. The whole state is handed over and the controller
     * rebuilds its rows from it.
     */
    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    override fun onDestroyView() {
        // The injected controller is a fragment field that outlives the view. Dropping its
        // listener and the recycler's adapter keeps the old view and its lambdas from being held.
        epoxyController.listener = null
        views.spaceRecyclerView.adapter = null
        super.onDestroyView()
    }
}
