/*
 * Shows a bottom sheet whose title and description explain the sessions that a device manager
 * filter shows. The calling fragment resolves the texts from string resources and packs them into
 * SessionLearnMoreArgs. show() then stores those args in the sheet's arguments before showing it.
 * The view model builds its state from those arguments, and invalidate() copies that state into
 * the views. Apart from closing, the sheet has no actions.
 */
package com.velvotro.mobile.features.settings.devices.v2.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.BottomSheetSessionLearnMoreBinding
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterType

/**
 * Explains a notion of the session manager (verified sessions, inactive sessions …).
 */
class SessionLearnMoreBottomSheet : Hilt_SessionLearnMoreBottomSheet<BottomSheetSessionLearnMoreBinding>() {

    /**
     * Mavericks builds the initial state from the arguments stored under Mavericks.KEY_ARG,
     * through the SessionLearnMoreViewState constructor that takes SessionLearnMoreArgs.
     */
    private val viewModel: SessionLearnMoreViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetSessionLearnMoreBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button only dismisses the sheet; nothing is sent to the view model.
        views.bottomSheetSessionLearnMoreCloseButton.setOnClickListener { dismiss() }
    }

    /**
     * The texts come straight from the state, which holds the plain strings passed in the
     * arguments.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.bottomSheetSessionLearnMoreTitle.text = state.title
        views.bottomSheetSessionLearnMoreDescription.text = state.description
    }

    companion object {
        fun show(fragmentManager: FragmentManager, args: SessionLearnMoreArgs): SessionLearnMoreBottomSheet =
            SessionLearnMoreBottomSheet().apply {
                // The arguments must be set before the sheet is shown, because the view model
                // reads its initial state from them.
                arguments = args.toBundle()
                show(fragmentManager, "SessionLearnMoreBottomSheet")
            }
    }
}

/** Explains the sessions that [filter] shows (verified, unverified or inactive ones); nothing for all sessions. */
fun Fragment.showSessionLearnMore(filter: DeviceManagerFilterType) {
    // ALL_SESSIONS returns before anything is shown. Each other listed filter picks a pair of
    // title and description resources; for example, INACTIVE gives the inactive title and the
    // inactive description.
    val (title, description) = when (filter) {
        DeviceManagerFilterType.ALL_SESSIONS -> return
        DeviceManagerFilterType.VERIFIED -> R.string.device_manager_learn_more_sessions_verified_title to R.string.device_manager_learn_more_sessions_verified_description
        DeviceManagerFilterType.UNVERIFIED -> R.string.device_manager_learn_more_sessions_unverified_title to R.string.device_manager_learn_more_sessions_unverified_description
        DeviceManagerFilterType.INACTIVE -> R.string.device_manager_learn_more_sessions_inactive_title to R.string.device_manager_learn_more_sessions_inactive_description
    }
    // The strings are resolved here with the caller's resources, so the sheet receives plain text.
    // The sheet is attached to this fragment's child fragment manager.
    SessionLearnMoreBottomSheet.show(childFragmentManager, SessionLearnMoreArgs(getString(title), getString(description)))
}
