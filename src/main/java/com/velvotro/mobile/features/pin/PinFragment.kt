package com.velvotro.mobile.features.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenConfiguration
import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenMode
import com.velvotro.mobile.features.pin.lockscreen.ui.LockScreenFragment
import com.velvotro.mobile.features.pin.lockscreen.ui.LockScreenViewEvent
import com.velvotro.mobile.features.settings.VectorPreferences
import java.io.Serializable
import javax.inject.Inject

/** What the PIN screen is for. */
data class PinArgs(val pinMode: PinMode) : Serializable

enum class PinMode { CREATE, AUTH }

/**
 * Hosts the lock screen in the mode that [PinArgs] asks for, and closes the activity when it is done.
 */
class PinFragment : Hilt_PinFragment<ActivitySimpleBinding>() {

    @Inject lateinit var pinCodeStore: PinCodeStore
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var defaultConfiguration: LockScreenConfiguration

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ActivitySimpleBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mode = (arguments?.getSerializable(Mavericks.KEY_ARG) as? PinArgs)?.pinMode ?: PinMode.AUTH
        val configuration = defaultConfiguration.copy(mode = if (mode == PinMode.CREATE) LockScreenMode.CREATE else LockScreenMode.VERIFY)
        val lockScreen = childFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as? LockScreenFragment
                ?: LockScreenFragment().also {
                    it.arguments = Bundle().apply { putSerializable(Mavericks.KEY_ARG, configuration) }
                    childFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, it).commitNow()
                }
        lockScreen.listener = LockScreenFragment.Listener { event ->
            if (event == LockScreenViewEvent.AuthSuccessful || event == LockScreenViewEvent.CodeCreationComplete) {
                activity?.setResult(android.app.Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }
}
