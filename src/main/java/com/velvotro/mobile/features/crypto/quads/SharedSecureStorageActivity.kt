/*
 * Hosts the pages that unlock the secure storage. It watches the view model's step and swaps in
 * the matching fragment. A Failure event opens a failure dialog, and any other event finishes the
 * activity. The system back button is passed to the view model as Back, which decides whether to
 * change step or close.
 */
package com.velvotro.mobile.features.crypto.quads

import android.content.Context
import android.content.Intent
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.showFailureDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.Serializable

/**
 * Unlocks the secure storage to read the requested secrets: shows the fragment of the view model's step.
 */
@AndroidEntryPoint
class SharedSecureStorageActivity : Hilt_SharedSecureStorageActivity() {

    /**
     * Handed to the view model's state under Mavericks' argument key; it is Serializable so it can
     * travel in the intent extras.
     */
    data class Args(
        val keyId: String?,
        val requestedSecrets: List<String>,
    ) : Serializable

    private val viewModel: SharedSecureStorageViewModel by viewModel()

    override fun initUiAndData() {
        // Only a change of step replaces the fragment. Error updates leave the current page in
        // place, and the page shows them in its invalidate.
        viewModel.stateFlow
                .distinctUntilChangedBy { it.step }
                .onEach { state ->
                    val fragment: Fragment = when (state.step) {
                        SharedSecureStorageViewState.Step.EnterPassphrase -> SharedSecuredStoragePassphraseFragment()
                        SharedSecureStorageViewState.Step.EnterKey -> SharedSecuredStorageKeyFragment()
                        SharedSecureStorageViewState.Step.ResetAll -> SharedSecuredStorageResetAllFragment()
                    }
                    // No back stack entry is added, so the previous page is dropped and back
                    // navigation goes only through the view model.
                    supportFragmentManager.beginTransaction().replace(R.id.simpleFragmentContainer, fragment).commit()
                }
                .launchIn(lifecycleScope)
        viewModel.viewEvents
                .onEach { if (it is SharedSecureStorageViewEvent.Failure) showFailureDialog(it.throwable) else finish() }
                .launchIn(lifecycleScope)
        onBackPressedDispatcher.addCallback(this) { viewModel.handle(SharedSecureStorageAction.Back) }
    }

    companion object {
        /**
         * The list is copied into an ArrayList, which is Serializable, whatever list type the
         * caller passed.
         */
        fun newIntent(context: Context, keyId: String?, requestedSecrets: List<String>): Intent =
                Intent(context, SharedSecureStorageActivity::class.java)
                        .putExtra(Mavericks.KEY_ARG, Args(keyId, ArrayList(requestedSecrets)))
    }
}
