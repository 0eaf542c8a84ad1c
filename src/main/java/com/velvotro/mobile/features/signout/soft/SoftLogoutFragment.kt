/*
 * Shows the soft logout list and password form. It shares the activity's SoftLogoutViewModel, so
 * state and events are the same on both sides. Each state change re-feeds the list controller and
 * updates the submit button.
 */
package com.velvotro.mobile.features.signout.soft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentSoftLogoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of soft: layout fragment_soft_logout.
 */
@AndroidEntryPoint
class SoftLogoutFragment : Hilt_SoftLogoutFragment() {

    @Inject lateinit var softLogoutController: SoftLogoutController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSoftLogoutBinding = FragmentSoftLogoutBinding.inflate(inflater, container, false)

    /**
     * Scoped to the activity, so this is the instance whose events SoftLogoutActivity collects.
     */
    private val softLogoutViewModel: SoftLogoutViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.softLogoutRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.softLogoutRecyclerView.adapter = softLogoutController.adapter
        // Retry and clear-data clicks from the list go straight to the view model.
        softLogoutController.listener = softLogoutViewModel::handle
        views.softLogoutSubmit.setOnClickListener {
            // The password is read when the button is clicked; the device name comes from a string
            // resource.
            softLogoutViewModel.handle(SoftLogoutAction.SignInAgain(views.softLogoutPassword.text.toString(), getString(R.string.login_default_session_public_name)))
        }
    }

    override fun invalidate() = withState(softLogoutViewModel) { state ->
        softLogoutController.setData(state)
        // Disabled while a sign-in is running, so a second tap cannot start a second login.
        views.softLogoutSubmit.isEnabled = !state.isSigningIn
    }
}
