/*
 * Shows the registration policies passed in the arguments as a checklist, and enables the accept
 * button only once every policy is checked. The fragment keeps the set of checked policy URLs.
 * Each check change reported by PolicyController's listener updates that set and calls render,
 * which rebuilds the list from the arguments and pushes both to the controller. Whoever creates
 * the fragment must put matching name and URL lists under ARG_NAMES and ARG_URLS.
 */
package com.velvotro.mobile.features.onboarding.ftueauth.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvotro.mobile.databinding.FragmentFtueAuthTermsBinding
import com.velvotro.mobile.features.login.terms.PolicyController
import com.velvotro.mobile.features.onboarding.OnboardingAction
import com.velvotro.mobile.features.onboarding.RegisterAction
import com.velvotro.mobile.features.onboarding.ftueauth.AbstractFtueAuthFragment
import com.velvotro.mobile.features.webview.VectorWebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.gallarel.android.sdk.api.auth.registration.Policy

/**
 * Screen of terms: layout fragment_ftue_auth_terms.
 */
@AndroidEntryPoint
class FtueAuthTermsFragment : Hilt_FtueAuthTermsFragment() {

    @Inject lateinit var policyController: PolicyController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthTermsBinding = FragmentFtueAuthTermsBinding.inflate(inflater, container, false)

    /**
     * URLs of the checked policies. Because the set is keyed by URL, two policies with the same
     * URL are checked and unchecked together.
     */
    private var accepted = emptySet<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.termsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.termsRecyclerView.adapter = policyController.adapter
        policyController.listener = object : PolicyController.PolicyControllerListener {
            override fun setChecked(url: String, isChecked: Boolean) {
                accepted = if (isChecked) accepted + url else accepted - url
                render()
            }

            override fun openPolicy(url: String) = startActivity(VectorWebViewActivity.getIntent(requireContext(), url))
        }
        // The button only passes the accept action on through handle; the check state itself is
        // not sent along.
        views.termsAccept.setOnClickListener { handle(OnboardingAction.PostRegisterAction(RegisterAction.AcceptTerms)) }
        render()
    }

    private fun render() {
        val policies = policiesFromArguments()
        policyController.setData(PolicyController.Data(policies, accepted))
        // containsAll of an empty list is true, so with no policies the button is enabled at once.
        // With policies A and B, checking only A leaves the button disabled, and checking B as
        // well enables it.
        views.termsAccept.isEnabled = accepted.containsAll(policies.map { it.url })
    }

    private fun policiesFromArguments(): List<Policy> {
        val names = requireArguments().getStringArrayList(ARG_NAMES).orEmpty()
        val urls = requireArguments().getStringArrayList(ARG_URLS).orEmpty()
        // zip pairs the two lists by position and stops at the shorter one, so 3 names with 2 URLs
        // give 2 policies.
        return names.zip(urls) { name, url -> Policy(name, url) }
    }

    companion object {
        const val ARG_NAMES = "policyNames"
        const val ARG_URLS = "policyUrls"
    }
}
