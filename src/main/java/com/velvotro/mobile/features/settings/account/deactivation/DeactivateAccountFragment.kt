package com.velvotro.mobile.features.settings.account.deactivation

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentDeactivateAccountBinding
import kotlinx.coroutines.launch

/**
 * Deactivates the account, optionally erasing the user's messages; asks for the password when the homeserver wants it.
 */
class DeactivateAccountFragment : Hilt_DeactivateAccountFragment<FragmentDeactivateAccountBinding>() {

    private val viewModel: DeactivateAccountViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentDeactivateAccountBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.deactivateAccountSubmit.setOnClickListener {
            viewModel.handle(DeactivateAccountAction.DeactivateAccount(views.deactivateAccountEraseCheckbox.isChecked))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    DeactivateAccountViewEvents.Done -> requireActivity().finish()
                    is DeactivateAccountViewEvents.OtherFailure ->
                        Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
                    is DeactivateAccountViewEvents.RequestReAuth -> askPassword()
                }
            }
        }
    }

    private fun askPassword() {
        val input = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.settings_reauth_password)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.handle(DeactivateAccountAction.PasswordAuthDone(input.text.toString())) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> viewModel.handle(DeactivateAccountAction.ReAuthCancelled) }
                .setOnCancelListener { viewModel.handle(DeactivateAccountAction.ReAuthCancelled) }
                .show()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.deactivateAccountProgress.isVisible = state.isDeactivating
        views.deactivateAccountSubmit.isEnabled = !state.isDeactivating
    }
}
