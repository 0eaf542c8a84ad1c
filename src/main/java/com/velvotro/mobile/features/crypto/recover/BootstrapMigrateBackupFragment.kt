/*
 * Shown when the server has a key backup whose key this session lacks. The user enters that
 * backup's recovery key or passphrase, and the view model opens the backup with it before setting
 * up the secure backup.
 */
package com.velvotro.mobile.features.crypto.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks for the secret of the existing key backup, to move it into the secure backup.
 */
@AndroidEntryPoint
class BootstrapMigrateBackupFragment : Hilt_BootstrapMigrateBackupFragment() {

    @Inject lateinit var colorProvider: ColorProvider

    private val viewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_bootstrap_title)
        views.cryptoStepText.setText(R.string.crypto_bootstrap_migrate_text)
        views.cryptoStepButton.setText(R.string.crypto_continue)
        // While the secret is tried, the view model shows the waiting step. It returns here with
        // migrationError set when the secret is refused.
        views.cryptoStepButton.setOnClickListener { viewModel.handle(BootstrapActions.DoMigrateWithSecret(views.cryptoStepInput.text.toString())) }
        views.cryptoStepOtherButton.isVisible = true
        views.cryptoStepOtherButton.setText(R.string.crypto_cancel)
        // Cancel takes the view model's default GoBack branch and dismisses the sheet before any
        // key is created.
        views.cryptoStepOtherButton.setOnClickListener { viewModel.handle(BootstrapActions.GoBack) }
        views.cryptoStepTitle.setTextColor(colorProvider.getColor(R.color.crypto_destructive))
    }

    /**
     * migrate clears the error before each try, so an old refusal disappears while the next secret
     * is checked.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.cryptoStepInput.error = state.migrationError
    }
}
