package com.velvotro.mobile.features.login

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseFragment

/**
 * Base of the older sign-in screens: they share the activity's [LoginViewModel].
 */
abstract class AbstractLoginFragment<VB : ViewBinding> : VectorBaseFragment<VB>() {

    protected val loginViewModel: LoginViewModel by activityViewModel()

    override fun invalidate() = withState(loginViewModel) { updateWithState(it) }

    open fun updateWithState(state: LoginViewState) = Unit

    protected fun handle(action: LoginAction) = loginViewModel.handle(action)

    /** Shows [fragmentClass] in place of this screen; back returns here. */
    protected fun openFragment(fragmentClass: Class<out Fragment>, args: Bundle? = null) {
        parentFragmentManager.beginTransaction()
                .replace(R.id.loginFragmentContainer, fragmentClass, args)
                .addToBackStack(null)
                .commit()
    }
}
