/*
 * Shows the discovery settings in a recycler view filled by DiscoverySettingsController and turns
 * the controller's clicks into view model actions or navigation. Each state change rebuilds the
 * list through invalidate. Failures from the view model appear as long toasts, and the server and
 * terms screens are opened from here.
 */
package com.velvotro.mobile.features.discovery

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.databinding.FragmentGenericRecyclerBinding
import com.velvotro.mobile.features.discovery.change.SetIdentityServerFragment
import com.velvotro.mobile.features.terms.ReviewTermsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.api.session.terms.TermsService
import javax.inject.Inject

/**
 * The identity server settings: which email addresses and phone numbers others can find the user by. A click on an
 * address shares it (then, once validated, finishes sharing it) or revokes it.
 */
@AndroidEntryPoint
class DiscoverySettingsFragment : Hilt_DiscoverySettingsFragment<FragmentGenericRecyclerBinding>(), DiscoverySettingsController.Listener {

    @Inject lateinit var controller: DiscoverySettingsController
    @Inject lateinit var errorFormatter: ErrorFormatter

    private val viewModel: DiscoverySettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller calls back into this fragment until onDestroyView clears the link.
        controller.listener = this
        views.genericRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.genericRecyclerView.adapter = controller.adapter
        // Collected on the view's lifecycle, so collection stops when the view is destroyed and
        // starts again with a new view.
        viewModel.viewEvents.onEach { event ->
            when (event) {
                is DiscoverySettingsViewEvents.Failure -> Toast.makeText(requireContext(), errorFormatter.toHumanReadable(event.throwable), Toast.LENGTH_LONG).show()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Back from changing the server or accepting its terms: read it all again. */
    override fun onResume() {
        super.onResume()
        viewModel.handle(DiscoverySettingsAction.Refresh)
    }

    override fun onDestroyView() {
        // The controller is a fragment field that outlives the view, so unhooking the adapter and
        // the listener lets the destroyed view be released.
        views.genericRecyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    /**
     * Each state change hands the whole state to the controller, which rebuilds its models.
     */
    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun onChangeIdentityServer() {
        // id is the container this fragment was added to, so the server form takes its place and
        // back returns here.
        parentFragmentManager.beginTransaction().replace(id, SetIdentityServerFragment()).addToBackStack(null).commit()
    }

    override fun onDisconnect() = viewModel.handle(DiscoverySettingsAction.Disconnect)

    override fun onReviewTerms(identityServer: String) {
        // Opens the identity server's terms; on return onResume refreshes, which checks again
        // whether they are still needed.
        startActivity(ReviewTermsActivity.intent(requireContext(), TermsService.ServiceType.IdentityService, identityServer))
    }

    override fun onThreePidClicked(threePid: ThreePid, shared: Boolean, pending: Boolean) {
        // Branches in the same order as the controller's subtitles: a pending phone number needs
        // its texted code, a pending email is finished with no code, a shared address is revoked,
        // and any other address is shared.
        when {
            pending && threePid is ThreePid.Msisdn -> {
                val codeInput = EditText(requireContext()).apply {
                    id = R.id.discoveryCodeInput
                    // A numeric keyboard is shown for the texted code.
                    inputType = InputType.TYPE_CLASS_NUMBER
                }
                // The code is read when Continue is tapped; cancelling closes the dialog and
                // leaves the address pending.
                AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.settings_three_pid_msisdn_code, threePid.value))
                        .setView(codeInput)
                        .setPositiveButton(R.string.settings_three_pid_continue) { _, _ ->
                            viewModel.handle(DiscoverySettingsAction.FinalizeShare(threePid, codeInput.text.toString()))
                        }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
            }
            pending -> viewModel.handle(DiscoverySettingsAction.FinalizeShare(threePid, null))
            shared -> viewModel.handle(DiscoverySettingsAction.Revoke(threePid))
            else -> viewModel.handle(DiscoverySettingsAction.Share(threePid))
        }
    }
}
