/*
 * Shown while the homeserver waits for the user's password during cross-signing setup. The typed
 * password goes to the pending authentication that the view model prepared, and a refused one
 * brings this step back with an error.
 */
package com.velvotro.mobile.features.crypto.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.parentFragmentViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Says that the server wants the user to confirm their identity, and asks the password.
 */
@AndroidEntryPoint
class BootstrapReAuthFragment : Hilt_BootstrapReAuthFragment() {

    private val viewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_bootstrap_title)
        views.cryptoStepText.setText(R.string.crypto_bootstrap_reauth_text)
        views.cryptoStepInput.setHint(R.string.reauth_password_hint)
        views.cryptoStepButton.setText(R.string.crypto_continue)
        // The view model switches to the waiting step first, then hands the password to the
        // pending auth handler so the server request can resume.
        views.cryptoStepButton.setOnClickListener { viewModel.handle(BootstrapActions.PasswordAuthDone(views.cryptoStepInput.text.toString())) }
        views.cryptoStepOtherButton.isVisible = true
        views.cryptoStepOtherButton.setText(R.string.crypto_cancel)
        // On this step, GoBack only tells the handler that re-authentication was cancelled; the
        // view model doesn't change the step itself.
        views.cryptoStepOtherButton.setOnClickListener { viewModel.handle(BootstrapActions.GoBack) }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.cryptoStepInput.error = state.passwordError
    }
}
