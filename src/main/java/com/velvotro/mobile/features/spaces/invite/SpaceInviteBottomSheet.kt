/*
 * Shows an invitation to a space as a bottom-sheet list and lets the user accept or decline it. An
 * Epoxy controller reads the view model's state on each build and emits a header row with the
 * space name and inviter, the preview rows, and two action rows whose clicks are sent to the view
 * model as actions. The view model answers with view events: an error shows a long toast and
 * leaves the sheet open, and any other event dismisses it. Each state change reaches the list
 * through invalidate, which asks the controller to rebuild.
 */
package com.velvotro.mobile.features.spaces.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.matrixto.SpaceCardRenderer
import com.velvotro.mobile.features.spaces.configureWith
import com.velvotro.mobile.features.spaces.preview.addPreviewModels
import com.velvotro.mobile.features.spaces.withArgs
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * An invite to a space: the space's card, and accept or decline.
 */
class SpaceInviteBottomSheet : Hilt_SpaceInviteBottomSheet<BottomSheetGenericListBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var spaceCardRenderer: SpaceCardRenderer

    private val viewModel: SpaceInviteBottomSheetViewModel by fragmentViewModel()

    private val controller = object : EpoxyController() {
        // Builds from one state snapshot taken by withState, so each rebuild shows the name, the
        // inviter and the preview of the same state together.
        override fun buildModels() = withState(viewModel) { state ->
            val strings = StringProvider(resources)
            profileActionItem {
                id("space")
                title(state.name)
                // The inviter is an empty string when the room summary had none, so the subtitle
                // is then built with an empty id.
                subtitle(getString(R.string.space_invited_by, state.inviterId))
            }
            addPreviewModels(state.preview, avatarRenderer, strings)
            profileActionItem {
                id("accept")
                title(getString(R.string.space_invite_accept))
                listener { viewModel.handle(SpaceInviteBottomSheetAction.Accept) }
            }
            profileActionItem {
                id("decline")
                title(getString(R.string.space_invite_decline))
                listener { viewModel.handle(SpaceInviteBottomSheetAction.Decline) }
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetRecyclerView.configureWith(controller)
        // Collected on the view lifecycle scope, so collection stops when the view is destroyed;
        // Dismiss, posted after accept, decline or a dismiss action, is the only other event and
        // closes the sheet.
        viewModel.viewEvents.onEach { event ->
            if (event is SpaceInviteBottomSheetEvents.ShowError) Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show() else dismiss()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = controller.requestModelBuild()

    companion object {
        // The space id travels as fragment arguments and becomes the initial state through the
        // state's secondary constructor.
        fun newInstance(spaceId: String) = withArgs(SpaceInviteBottomSheet(), SpaceInviteBottomSheetArgs(spaceId))
    }
}
