/*
 * The fragment is the controller's interaction listener, so tapping the set-up row sends
 * InitializeCrossSigning. The view model answers with events: show and later hide a modal waiting
 * dialog, ask for the password in an AlertDialog, or report a failure as a toast. Each state
 * change is passed to the controller through invalidate, and onDestroyView undoes the wiring done
 * in onViewCreated.
 */
package com.velvotro.mobile.features.settings.crosssigning

import android.app.ProgressDialog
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
import com.velvotro.mobile.databinding.FragmentSettingsListBinding
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The cross-signing settings: the state of the user's identity, and setting it up.
 */
class CrossSigningSettingsFragment : Hilt_CrossSigningSettingsFragment<FragmentSettingsListBinding>(),
        CrossSigningSettingsController.InteractionListener {

    @Inject lateinit var controller: CrossSigningSettingsController

    private val viewModel: CrossSigningSettingsViewModel by fragmentViewModel()

    /**
     * Held so that HideModalWaitingView and onDestroyView can dismiss the dialog opened by
     * ShowModalWaitingView.
     */
    @Suppress("DEPRECATION")
    private var waitingDialog: ProgressDialog? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSettingsListBinding.inflate(inflater, container, false)

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.interactionListener = this
        views.settingsListRecyclerView.adapter = controller.adapter
        // Collected only while the view exists, because the view lifecycle scope cancels
        // collection on destroy.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is CrossSigningSettingsViewEvents.Failure ->
                        Toast.makeText(requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(event.throwable), Toast.LENGTH_LONG).show()
                    is CrossSigningSettingsViewEvents.RequestReAuth -> askPassword()
                    is CrossSigningSettingsViewEvents.ShowModalWaitingView ->
                        waitingDialog = ProgressDialog.show(requireContext(), null, event.status, true, false)
                    // The waiting dialog is indeterminate and not cancelable, so only this event
                    // or onDestroyView closes it; nulling the field makes a repeated hide
                    // harmless.
                    CrossSigningSettingsViewEvents.HideModalWaitingView -> {
                        waitingDialog?.dismiss()
                        waitingDialog = null
                    }
                }
            }
        }
    }

    /**
     * The dialog is dismissed so none outlives the view. The injected controller lives longer than
     * the view, so its adapter is detached and its listener cleared.
     */
    override fun onDestroyView() {
        waitingDialog?.dismiss()
        waitingDialog = null
        views.settingsListRecyclerView.adapter = null
        controller.interactionListener = null
        super.onDestroyView()
    }

    private fun askPassword() {
        // Masked text input; the typed text, even if empty, is sent as it is.
        val input = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        // The negative button only dismisses the dialog, while back or another cancel triggers the
        // cancel listener, so each way out sends ReAuthCancelled once; the flow response and error
        // code of the request are not used here.
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.settings_reauth_password)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.handle(CrossSigningSettingsAction.PasswordAuthDone(input.text.toString())) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> viewModel.handle(CrossSigningSettingsAction.ReAuthCancelled) }
                .setOnCancelListener { viewModel.handle(CrossSigningSettingsAction.ReAuthCancelled) }
                .show()
    }

    override fun didTapInitializeCrossSigning() {
        viewModel.handle(CrossSigningSettingsAction.InitializeCrossSigning)
    }

    /**
     * Each state change resubmits the whole state to the controller, which rebuilds the list.
     */
    override fun invalidate() = withState(viewModel) { controller.setData(it) }
}
