/*
 * Shows a space preview through SpacePreviewController and sends its button clicks straight to
 * SpacePeopleViewModel's counterpart, SpacePreviewViewModel.handle. Events from the view model
 * decide what happens next. A failure is shown and the screen stays. A join switches to the space,
 * a dismiss does nothing more, and both of those then close the hosting activity.
 */
package com.velvotro.mobile.features.spaces.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomprofile.showFailure
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The preview of a space: its summary and its rooms.
 */
class SpacePreviewFragment : Hilt_SpacePreviewFragment<FragmentSpaceRecyclerBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var epoxyController: SpacePreviewController

    private val viewModel: SpacePreviewViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared again in onDestroyView.
        epoxyController.listener = viewModel::handle
        views.spaceRecyclerView.configureWith(epoxyController)
        // Collected in the view lifecycle scope, so events stop arriving once the view is
        // destroyed.
        viewModel.viewEvents
                .onEach { event ->
                    when (event) {
                        is SpacePreviewViewEvents.Failure -> {
                            showFailure(event.throwable)
                            // Leaves only this event's handler, skipping finish so the user stays
                            // on the preview.
                            return@onEach
                        }
                        is SpacePreviewViewEvents.JoinSuccess -> (requireActivity() as VectorBaseActivity<*>).navigator.switchToSpace(requireContext(), event.spaceId)
                        // Nothing to do before the finish below.
                        SpacePreviewViewEvents.Dismiss -> Unit
                    }
                    // Reached after JoinSuccess or Dismiss.
                    requireActivity().finish()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    override fun onDestroyView() {
        epoxyController.listener = null
        views.spaceRecyclerView.adapter = null
        super.onDestroyView()
    }
}
