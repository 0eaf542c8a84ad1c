/*
 * Hosts the secure backup setup as a bottom sheet. It owns the BootstrapSharedViewModel and, on
 * each state change, puts the fragment for the current step into its container. The child
 * fragments reach the same view model through parentFragmentViewModel and send their actions to
 * it. The sheet itself only listens for the Dismiss event, which closes it.
 */
package com.velvotro.mobile.features.crypto.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.BottomSheetCryptoHeaderBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The secure backup setup: shows the fragment of the view model's step under the title.
 */
@AndroidEntryPoint
class BootstrapBottomSheet : Hilt_BootstrapBottomSheet() {

    /**
     * Scoped to this sheet, so every child step fragment shares this one instance and its state.
     */
    private val viewModel: BootstrapSharedViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BottomSheetCryptoHeaderBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoHeaderAvatar.isVisible = false
        views.cryptoHeaderTitle.setText(R.string.crypto_bootstrap_title)
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewModel.viewEvents
                .onEach { if (it == BootstrapViewEvents.Dismiss) dismiss() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { state ->
        val fragmentClass = fragmentClassFor(state.step)
        val current = childFragmentManager.findFragmentById(R.id.cryptoHeaderContainer)
        // The fragment is replaced only when the class differs. This keeps the current fragment,
        // and what the user typed, when the state changes within one step, such as when an error
        // appears. commitNow swaps the fragment at once, so the next invalidate finds the new one.
        if (current?.javaClass != fragmentClass) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.cryptoHeaderContainer, fragmentClass.getDeclaredConstructor().newInstance())
                    .commitNow()
        }
    }

    /**
     * Each step maps to a fragment class with a no-argument constructor, which the reflective
     * newInstance call above needs.
     */
    private fun fragmentClassFor(step: BootstrapStep): Class<out Fragment> = when (step) {
        BootstrapStep.FirstForm -> BootstrapSetupRecoveryKeyFragment::class.java
        BootstrapStep.SetupPassphrase -> BootstrapEnterPassphraseFragment::class.java
        BootstrapStep.ConfirmPassphrase -> BootstrapConfirmPassphraseFragment::class.java
        BootstrapStep.AccountReAuth -> BootstrapReAuthFragment::class.java
        BootstrapStep.Initializing -> BootstrapWaitingFragment::class.java
        BootstrapStep.SaveRecoveryKey -> BootstrapSaveRecoveryKeyFragment::class.java
        BootstrapStep.DoneSuccess -> BootstrapConclusionFragment::class.java
        BootstrapStep.GetBackupSecretForMigration -> BootstrapMigrateBackupFragment::class.java
        is BootstrapStep.Error -> BootstrapErrorFragment::class.java
    }
}
