/*
 * Terms stage of registration: lists the policies of the current Stage.Terms, each with a check
 * box, and enables submit only once every policy URL is ticked. Ticks live in this fragment, and
 * each change re-renders the list through PolicyController; submit sends LoginAction.AcceptTerms.
 */
package com.velvotro.mobile.features.login.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import com.velvotro.mobile.databinding.FragmentLoginTermsBinding
import com.velvotro.mobile.features.login.AbstractLoginFragment
import com.velvotro.mobile.features.login.LoginAction
import com.velvotro.mobile.features.webview.VectorWebViewActivity
import javax.inject.Inject
import org.gallarel.android.sdk.api.auth.registration.Stage

/**
 * Screen of terms: layout fragment_login_terms.
 */
@AndroidEntryPoint
class LoginTermsFragment : AbstractLoginFragment<FragmentLoginTermsBinding>() {

    @Inject lateinit var policyController: PolicyController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginTermsBinding = FragmentLoginTermsBinding.inflate(inflater, container, false)

    /**
     * URLs the user has ticked, held only by this fragment, so a new fragment instance starts with
     * none.
     */
    private var accepted = emptySet<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.loginTermsPolicyList.layoutManager = LinearLayoutManager(requireContext())
        views.loginTermsPolicyList.adapter = policyController.adapter
        policyController.listener = object : PolicyController.PolicyControllerListener {
            override fun setChecked(url: String, isChecked: Boolean) {
                // Set arithmetic makes a repeated tick or untick harmless; the list and button are
                // rebuilt after each change.
                accepted = if (isChecked) accepted + url else accepted - url
                render()
            }

            override fun openPolicy(url: String) = startActivity(VectorWebViewActivity.getIntent(requireContext(), url))
        }
        views.loginTermsSubmit.setOnClickListener { handle(LoginAction.AcceptTerms) }
        render()
    }

    /**
     * Runs when the view is created and after each tick, reading the registration stage from
     * LoginViewModel's state.
     */
    private fun render() = withState(loginViewModel) { state ->
        val policies = (state.registrationStage as? Stage.Terms)?.policies.orEmpty()
        policyController.setData(PolicyController.Data(policies, accepted))
        // E.g. with policies a and b and only a ticked, submit stays disabled until b is ticked.
        // With no Terms stage the list is empty and containsAll is true, so submit is enabled.
        views.loginTermsSubmit.isEnabled = accepted.containsAll(policies.map { it.url })
    }
}
