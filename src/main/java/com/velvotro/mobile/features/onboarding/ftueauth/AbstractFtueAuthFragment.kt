/*
 * Base class for the onboarding step fragments. All steps share one OnboardingViewModel, so what
 * one step puts in the state, such as the selected homeserver or the reset email, is there for the
 * next. On each state change, invalidate passes the state to updateWithState, which steps override
 * to render. User input goes to the view model through handle.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.platform.VectorBaseFragment
import com.velvotro.mobile.features.onboarding.OnboardingAction
import com.velvotro.mobile.features.onboarding.OnboardingViewModel
import com.velvotro.mobile.features.onboarding.OnboardingViewState

/**
 * Base of the onboarding steps: they share the activity's [OnboardingViewModel].
 */
abstract class AbstractFtueAuthFragment<VB : ViewBinding> : VectorBaseFragment<VB>() {

    /**
     * Scoped to the activity, so every step hosted in it gets the same instance and the same
     * state.
     */
    protected val viewModel: OnboardingViewModel by activityViewModel()

    override fun invalidate() = withState(viewModel) { updateWithState(it) }

    open fun updateWithState(state: OnboardingViewState) = Unit

    protected fun handle(action: OnboardingAction) = viewModel.handle(action)

    /** Shows a failure of this step; by default in a dialog. */
    open fun onError(throwable: Throwable) {
        // Uses the host activity's error formatter when there is one; otherwise it uses the
        // throwable's own localized message.
        AlertDialog.Builder(requireContext())
                .setMessage((activity as? VectorBaseActivity<*>)?.errorFormatter?.toHumanReadable(throwable) ?: throwable.localizedMessage)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    /** Shows [fragmentClass] in place of this step; back returns here. */
    protected fun openFragment(fragmentClass: Class<out Fragment>, args: Bundle? = null) {
        // The host layout must contain loginFragmentContainer for this replace to have a place to
        // go.
        parentFragmentManager.beginTransaction()
                .replace(R.id.loginFragmentContainer, fragmentClass, args)
                .addToBackStack(null)
                .commit()
    }
}
