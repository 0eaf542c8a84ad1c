/*
 * Hosts the self-verification step. It binds SelfVerificationController to the list, routes its
 * button actions to SelfVerificationViewModel.handle and feeds each state back through invalidate.
 * The one view event, OpenSecureStorage, launches the secure storage screen asking for four
 * secrets, then dismisses the parent fragment when that parent is a DialogFragment.
 */
package com.velvotro.mobile.features.crypto.verification.self

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentCryptoListBinding
import com.velvotro.mobile.features.crypto.quads.SharedSecureStorageActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService.Companion.KEYBACKUP_SECRET_SSSS_NAME
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService.Companion.MASTER_KEY_SSSS_NAME
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService.Companion.SELF_SIGNING_KEY_SSSS_NAME
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService.Companion.USER_SIGNING_KEY_SSSS_NAME
import javax.inject.Inject

/**
 * Verifies this session from another of ours: the controller shows the steps, its buttons go to the view model; or
 * opens the secure storage to take the cross-signing keys and the key backup's key from it.
 */
@AndroidEntryPoint
class SelfVerificationFragment : Hilt_SelfVerificationFragment() {

    @Inject lateinit var controller: SelfVerificationController

    private val viewModel: SelfVerificationViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoListRecyclerView.adapter = controller.adapter
        // Cleared again in onDestroyView, so button clicks stop reaching the view model once the
        // view is gone.
        controller.listener = viewModel::handle
        // Collected in the view's lifecycle scope, so events stop being handled when the view is
        // destroyed.
        viewModel.viewEvents
                .onEach {
                    // The three cross-signing keys and the key backup's key are the secrets
                    // requested from storage.
                    val secrets = listOf(MASTER_KEY_SSSS_NAME, SELF_SIGNING_KEY_SSSS_NAME, USER_SIGNING_KEY_SSSS_NAME, KEYBACKUP_SECRET_SSSS_NAME)
                    startActivity(SharedSecureStorageActivity.newIntent(requireContext(), null, secrets))
                    (parentFragment as? DialogFragment)?.dismiss()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the old list view go while the injected controller stays with
        // the fragment.
        views.cryptoListRecyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    /**
     * Every state change hands the whole state to the controller, which rebuilds its items.
     */
    override fun invalidate() = withState(viewModel) { controller.update(it) }
}
