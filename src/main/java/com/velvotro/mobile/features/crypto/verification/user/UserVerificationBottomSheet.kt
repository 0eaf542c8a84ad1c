/*
 * Bottom sheet for verifying a user. newInstance puts the user id and an optional transaction id
 * into the arguments its view model starts from. Each state redraws the header and picks which
 * child step fills the container, and a Dismiss event closes the sheet.
 */
package com.velvotro.mobile.features.crypto.verification.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.BottomSheetCryptoHeaderBinding
import com.velvotro.mobile.features.crypto.verification.self.SelfVerificationFragment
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

    /**
     * The UserVerificationFragment child also reaches this view model through
     * parentFragmentViewModel.
     */
    private val viewModel: UserVerificationViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BottomSheetCryptoHeaderBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected only while the view exists; any other event is ignored here.
        viewModel.viewEvents
                .onEach { if (it == UserVerificationViewEvents.Dismiss) dismiss() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Without a request yet (our own user, from [newInstance] without transaction), the self-verification choices come first. */
    override fun invalidate() = withState(viewModel) { state ->
        state.otherUserItem?.let {
            // The header stays untouched while the other user's item is null.
            avatarRenderer.render(it, views.cryptoHeaderAvatar)
            views.cryptoHeaderTitle.text = it.getBestName()
        }
        // Example: newInstance(userId) with pendingRequest still Loading gives
        // SelfVerificationFragment. Once pendingRequest is Success, or when a transaction id was
        // given, the choice is UserVerificationFragment.
        val step = if (state.transactionId == null && state.pendingRequest !is Success) SelfVerificationFragment::class.java else UserVerificationFragment::class.java
        // Replacing only when the class changes keeps the current child, and its state, across
        // repeated invalidates.
        if (childFragmentManager.findFragmentById(R.id.cryptoHeaderContainer)?.javaClass != step) {
            // commitNow applies at once, so the next invalidate's lookup already sees the new
            // child.
            childFragmentManager.beginTransaction().replace(R.id.cryptoHeaderContainer, step.getDeclaredConstructor().newInstance()).commitNow()
        }
    }

    companion object {
        fun newInstance(otherUserId: String, transactionId: String? = null) = UserVerificationBottomSheet().apply {
            // Mavericks reads the view model's initial state arguments from KEY_ARG.
            arguments = bundleOf(Mavericks.KEY_ARG to UserVerificationArgs(otherUserId, transactionId))
        }
    }
}
