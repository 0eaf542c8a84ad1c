/*
 * Runs the PIN screen. It picks create or verify from PinArgs, embeds a LockScreenFragment with
 * the matching configuration, and reacts to the events it sends. Success unlocks PinLocker and
 * finishes the host with RESULT_OK. Wrong codes are counted, and the count survives recreation
 * through the saved state. Reaching the limit signs out, removes the stored code and restarts at
 * onboarding in a new task.
 */
package com.velvotro.mobile.features.pin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenConfiguration
import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenMode
import com.velvotro.mobile.features.pin.lockscreen.ui.LockScreenFragment
import com.velvotro.mobile.features.pin.lockscreen.ui.LockScreenViewEvent
import com.velvotro.mobile.features.settings.VectorPreferences
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject

/** What the PIN screen is for. */
data class PinArgs(val pinMode: PinMode) : Serializable

/**
 * CREATE sets a new code. AUTH checks the stored one and is the fallback when no PinArgs are
 * given.
 */
enum class PinMode { CREATE, AUTH }

/**
 * Hosts the lock screen in the mode that [PinArgs] asks for, and closes the activity when it is done. Asking for the
 * code, it can't be left with back (the app closes instead).
 */
class PinFragment : Hilt_PinFragment<ActivitySimpleBinding>() {

    @Inject lateinit var pinCodeStore: PinCodeStore
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var defaultConfiguration: LockScreenConfiguration

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ActivitySimpleBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the wrong-code count before the listener is attached, so recreating the screen
        // does not give extra tries.
        savedInstanceState?.let { failures = it.getInt(KEY_FAILURES, failures) }
        val mode = (arguments?.getSerializable(Mavericks.KEY_ARG) as? PinArgs)?.pinMode ?: PinMode.AUTH
        val configuration = defaultConfiguration.copy(mode = if (mode == PinMode.CREATE) LockScreenMode.CREATE else LockScreenMode.VERIFY)
        // After recreation, the restored child lock screen is reused and keeps the configuration
        // it was first given; a new one is added only when none exists.
        val lockScreen = childFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as? LockScreenFragment
                ?: LockScreenFragment().also {
                    it.arguments = Bundle().apply { putSerializable(Mavericks.KEY_ARG, configuration) }
                    childFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, it).commitNow()
                }
        val host = requireActivity() as VectorBaseActivity<*>
        // Tied to the view's lifecycle, so the callback goes away with the view. finishAffinity
        // closes this activity and those below it in the task, so back cannot reach the screens
        // the lock was covering.
        if (mode == PinMode.AUTH) host.onBackPressedDispatcher.addCallback(viewLifecycleOwner) { host.finishAffinity() }
        // Set again each time the view is created, so the lock screen, whether new or restored,
        // reports to the current callbacks.
        lockScreen.listener = LockScreenFragment.Listener { event ->
            when (event) {
                LockScreenViewEvent.AuthSuccessful, LockScreenViewEvent.CodeCreationComplete -> {
                    // Marking the locker unlocked first means the next shouldAskPinCode returns
                    // false, so the screen shown after finish is not locked again.
                    host.pinLocker.unlock()
                    host.setResult(Activity.RESULT_OK)
                    host.finish()
                }
                LockScreenViewEvent.AuthFailure -> onWrongPinCode(host)
                is LockScreenViewEvent.ClearPinCode -> if (event.confirmationFailed) Toast.makeText(host, R.string.lock_screen_pin_mismatch, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Wrong codes entered so far; it is saved in onSaveInstanceState and restored in
     * onViewCreated.
     */
    private var failures = 0

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_FAILURES, failures)
    }

    /** A wrong PIN code is refused; after [MAX_FAILURES] of them the session is signed out and the PIN code removed. */
    private fun onWrongPinCode(host: VectorBaseActivity<*>) {
        // The pre-increment counts this failure first. With MAX_FAILURES 3, the first wrong code
        // leaves 2 tries and the second leaves 1. The third makes the count 3, so it falls through
        // to sign-out.
        if (++failures < MAX_FAILURES) {
            Toast.makeText(host, resources.getQuantityString(R.plurals.lock_screen_wrong_pin, MAX_FAILURES - failures, MAX_FAILURES - failures), Toast.LENGTH_LONG).show()
            return
        }
        Toast.makeText(host, R.string.lock_screen_too_many_errors, Toast.LENGTH_LONG).show()
        // Runs in the activity's lifecycle scope, so the steps stop if the activity is destroyed
        // before they finish.
        host.lifecycleScope.launch {
            // With no active session nothing is signed out. runCatching keeps a failed sign-out
            // from stopping the local cleanup that follows.
            host.activeSessionHolder.getSafeActiveSession()?.let { session -> runCatching { session.signOutService().signOut(signOutFromHomeserver = true) } }
            pinCodeStore.deletePinCode()
            host.activeSessionHolder.clearActiveSession()
            // No PIN code remains, so the locker is unlocked. NEW_TASK with CLEAR_TASK drops every
            // earlier screen before onboarding opens.
            host.pinLocker.unlock()
            host.startActivity(OnboardingActivity.newIntent(host).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            host.finish()
        }
    }

    private companion object {
        const val MAX_FAILURES = 3
        const val KEY_FAILURES = "pin_failures"
    }
}
