/*
 * The submit button sends DeactivateAccount with the erase checkbox's value to the view model. The
 * view model's isDeactivating state drives the progress indicator and the button, and its one-off
 * events end the flow: Done, a failure toast with the error made readable, or a re-auth request
 * that opens ReAuthActivity with the last error code.
 */
package com.velvotro.mobile.features.settings.account.deactivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.FragmentDeactivateAccountBinding
import com.velvotro.mobile.features.auth.ReAuthActivity
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import kotlinx.coroutines.launch

/**
 * Deactivates the account, optionally erasing the user's messages; the password, when the homeserver wants it, is
 * asked by [ReAuthActivity]. Once deactivated, the app is signed out.
 */
class DeactivateAccountFragment : Hilt_DeactivateAccountFragment<FragmentDeactivateAccountBinding>() {

    private val viewModel: DeactivateAccountViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentDeactivateAccountBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.deactivateAccountSubmit.setOnClickListener {
            // The checkbox is read when the button is tapped, so the choice made just before
            // submitting is the one sent.
            viewModel.handle(DeactivateAccountAction.DeactivateAccount(views.deactivateAccountEraseCheckbox.isChecked))
        }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    // The active session is cleared first, then onboarding is started and this
                    // activity is finished.
                    DeactivateAccountViewEvents.Done -> {
                        (requireActivity() as VectorBaseActivity<*>).activeSessionHolder.clearActiveSession()
                        startActivity(OnboardingActivity.newIntent(requireContext()))
                        requireActivity().finish()
                    }
                    is DeactivateAccountViewEvents.OtherFailure ->
                        Toast.makeText(requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(event.throwable), Toast.LENGTH_LONG).show()
                    is DeactivateAccountViewEvents.RequestReAuth ->
                        startActivity(ReAuthActivity.newIntent(requireContext(), event.lastErrorCode))
                }
            }
        }
    }

    /**
     * Runs on each state change: the progress shows and the button is disabled exactly while
     * isDeactivating is true, so a second tap cannot start another request meanwhile.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.deactivateAccountProgress.isVisible = state.isDeactivating
        views.deactivateAccountSubmit.isEnabled = !state.isDeactivating
    }
}
