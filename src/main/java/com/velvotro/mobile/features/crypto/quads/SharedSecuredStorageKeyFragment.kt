/*
 * Recovery key page of the unlock flow. It fills the shared step layout through bindUnlockStep and
 * copies the view model's error onto the input field.
 */
package com.velvotro.mobile.features.crypto.quads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The recovery key step of unlocking the secure storage: Continue tries the key, the other button resets everything.
 */
@AndroidEntryPoint
class SharedSecuredStorageKeyFragment : Hilt_SharedSecuredStorageKeyFragment() {

    /**
     * This is the activity's view model, so actions reach the same instance that decides the step.
     */
    private val viewModel: SharedSecureStorageViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Continue passes the typed text, which is never null, so it always becomes SubmitKey;
        // only the other button passes null, which leads to ForgotResetAll.
        views.bindUnlockStep(R.string.crypto_quads_key_text, R.string.crypto_quads_reset_all) { input ->
            viewModel.handle(input?.let { SharedSecureStorageAction.SubmitKey(it) } ?: SharedSecureStorageAction.ForgotResetAll)
        }
    }

    /**
     * Runs on state changes; a null error clears the field's message.
     */
    override fun invalidate() = withState(viewModel) { views.cryptoStepInput.error = it.error }
}
