/*
 * The PIN code screen. Typed text goes to LockScreenViewModel once its length matches the
 * configured length, and the biometrics button asks the view model for a prompt. View events come
 * back here, clear the field when needed and are passed on to the host listener. invalidate
 * redraws the button's visibility and the title from the current state.
 */
package com.velvotro.mobile.features.pin.lockscreen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentLockScreenBinding
import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenMode
import kotlinx.coroutines.launch

/**
 * Asks for the PIN code; the host learns the result through [listener].
 */
class LockScreenFragment : Hilt_LockScreenFragment<FragmentLockScreenBinding>() {

    fun interface Listener {
        fun onLockScreenEvent(event: LockScreenViewEvent)
    }

    /**
     * When null, events are still consumed and the field is still cleared, but nothing outside
     * learns of them.
     */
    var listener: Listener? = null

    private val viewModel: LockScreenViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentLockScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With pinCodeLength 4, "123" sends nothing and "1234" sends PinCodeEntered. Setting the
        // text to null later fires this again with length 0, which sends nothing.
        views.lockScreenCodeView.doAfterTextChanged { text ->
            val length = withState(viewModel) { it.lockScreenConfiguration.pinCodeLength }
            if (text != null && text.length == length) viewModel.handle(LockScreenAction.PinCodeEntered(text.toString()))
        }
        views.lockScreenBiometricsButton.setOnClickListener { viewModel.handle(LockScreenAction.ShowBiometricPrompt(requireActivity())) }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect { event ->
                if (event is LockScreenViewEvent.ClearPinCode || event is LockScreenViewEvent.AuthFailure) views.lockScreenCodeView.text = null
                listener?.onLockScreenEvent(event)
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.lockScreenBiometricsButton.isVisible = state.canUseBiometricAuth
        // In CREATE mode, after a first entry the title asks for confirmation. After a mismatch
        // the state returns to Idle and the create title comes back.
        views.lockScreenTitle.setText(
                when {
                    state.lockScreenConfiguration.mode == LockScreenMode.VERIFY -> R.string.lock_screen_enter_pin
                    state.pinCodeState is PinCodeState.FirstCodeEntered -> R.string.lock_screen_confirm_pin
                    else -> R.string.lock_screen_create_pin
                }
        )
    }
}
