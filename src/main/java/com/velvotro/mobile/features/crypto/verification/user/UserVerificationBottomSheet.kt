package com.velvotro.mobile.features.crypto.verification.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.BottomSheetCryptoHeaderBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Verification with another user: their avatar and name above the steps ([UserVerificationFragment]).
 */
@AndroidEntryPoint
class UserVerificationBottomSheet : Hilt_UserVerificationBottomSheet() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: UserVerificationViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BottomSheetCryptoHeaderBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.cryptoHeaderContainer) == null) {
            childFragmentManager.beginTransaction()
                    .add(R.id.cryptoHeaderContainer, UserVerificationFragment())
                    .commitNow()
        }
        viewModel.viewEvents
                .onEach { if (it == UserVerificationViewEvents.Dismiss) dismiss() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { state ->
        state.otherUserItem?.let {
            avatarRenderer.render(it, views.cryptoHeaderAvatar)
            views.cryptoHeaderTitle.text = it.getBestName()
        }
        Unit
    }

    companion object {
        fun newInstance(otherUserId: String, transactionId: String? = null) = UserVerificationBottomSheet().apply {
            arguments = bundleOf(Mavericks.KEY_ARG to UserVerificationArgs(otherUserId, transactionId))
        }
    }
}
