/*
 * Screen for the account's emails and phone numbers. The add buttons send the raw input to the
 * view model. The view model's state drives the controller's rows and disables both buttons while
 * a request runs. Its one-off events show an error toast or open re-authentication. Row clicks
 * come back through the controller's listener, and each opens a confirm dialog before an action is
 * sent. Delete and continue are sent only from the dialog's positive button.
 */
package com.velvotro.mobile.features.settings.threepids

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.FragmentSettingsThreePidsBinding
import com.velvotro.mobile.features.auth.ReAuthActivity
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.identity.ThreePid
import javax.inject.Inject

/**
 * The account's emails and phone numbers: add one (a click on it once validated finishes adding it: a phone number asks
 * for the code texted to it), delete one.
 */
class ThreePidsSettingsFragment : Hilt_ThreePidsSettingsFragment<FragmentSettingsThreePidsBinding>(),
        ThreePidsSettingsController.InteractionListener {

    /**
     * Injected, so it can outlive the view; it gets the listener in onViewCreated and loses it in
     * onDestroyView.
     */
    @Inject lateinit var epoxyController: ThreePidsSettingsController

    /**
     * Created through the view model's companion factory, with a lifetime scoped to this fragment.
     */
    private val viewModel: ThreePidsSettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSettingsThreePidsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyController.interactionListener = this
        views.threePidsRecyclerView.adapter = epoxyController.adapter
        views.threePidsAddEmail.setOnClickListener {
            // Sends the text as typed; trimming and the form check happen in the view model.
            viewModel.handle(ThreePidsSettingsAction.AddEmail(views.threePidsEmailInput.text.toString()))
        }
        views.threePidsAddPhone.setOnClickListener {
            viewModel.handle(ThreePidsSettingsAction.AddMsisdn(views.threePidsPhoneInput.text.toString()))
        }
        // Collected in the view's lifecycle scope, so collection starts again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is ThreePidsSettingsViewEvents.Failure ->
                        Toast.makeText(requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(event.throwable), Toast.LENGTH_LONG).show()
                    is ThreePidsSettingsViewEvents.RequestReAuth -> startActivity(ReAuthActivity.newIntent(requireContext(), event.lastErrorCode))
                }
            }
        }
    }

    override fun onDestroyView() {
        // Done before super, so the RecyclerView drops its adapter while the binding still exists.
        views.threePidsRecyclerView.adapter = null
        // Cleared so that clicks reaching the controller after this do not call a destroyed view.
        epoxyController.interactionListener = null
        super.onDestroyView()
    }

    override fun deleteThreePid(threePid: ThreePid) {
        AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.settings_three_pid_delete_confirm, threePid.value))
                .setPositiveButton(R.string.settings_three_pid_delete) { _, _ -> viewModel.handle(ThreePidsSettingsAction.DeleteThreePid(threePid)) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    override fun continueThreePid(threePid: ThreePid) {
        if (threePid is ThreePid.Msisdn) {
            // A numeric-only field for the code the phone number received; the view model trims
            // it.
            val codeInput = EditText(requireContext()).apply {
                id = R.id.threePidsCodeInput
                inputType = InputType.TYPE_CLASS_NUMBER
            }
            AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.settings_three_pid_msisdn_code, threePid.value))
                    .setView(codeInput)
                    .setPositiveButton(R.string.settings_three_pid_continue) { _, _ ->
                        viewModel.handle(ThreePidsSettingsAction.FinalizeAddingThreePid(threePid, codeInput.text.toString()))
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            // Ends here, so phone numbers never see the plain confirm dialog below.
            return
        }
        // Other identifiers finish with no code: smsCode stays null.
        AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.settings_three_pid_continue_confirm, threePid.value))
                .setPositiveButton(R.string.settings_three_pid_continue) { _, _ -> viewModel.handle(ThreePidsSettingsAction.FinalizeAddingThreePid(threePid)) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /**
     * Called on each state change; it pushes the whole state to the controller on every call.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.threePidsAddEmail.isEnabled = !state.isLoading
        views.threePidsAddPhone.isEnabled = !state.isLoading
        epoxyController.setData(state)
    }
}
