/*
 * Shows the terms of a service as a list and sends the user's choices to the activity-scoped view
 * model. The controller's listener is wired to actions. Ticking a box sends MarkTermAsAccepted
 * with the term's URL, clicking a row opens the term in a web view, and the accept button sends
 * Accept. onViewCreated asks the view model to LoadTerms, and invalidate renders each state into
 * the controller and the button.
 */
package com.velvotro.mobile.features.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentReviewTermsBinding
import com.velvotro.mobile.features.webview.VectorWebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.terms.Term

/**
 * Screen of terms: layout fragment_review_terms.
 */
@AndroidEntryPoint
class ReviewTermsFragment : Hilt_ReviewTermsFragment() {

    @Inject lateinit var termsController: TermsController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentReviewTermsBinding = FragmentReviewTermsBinding.inflate(inflater, container, false)

    /**
     * Scoped to the activity, so other screens of the same activity share this state, including
     * the service chosen through setService.
     */
    private val reviewTermsViewModel: ReviewTermsViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.reviewTermsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.reviewTermsRecyclerView.adapter = termsController.adapter
        termsController.listener = object : TermsController.Listener {
            override fun setChecked(term: Term, isChecked: Boolean) = reviewTermsViewModel.handle(ReviewTermsAction.MarkTermAsAccepted(term.url, isChecked))
            override fun review(term: Term) = startActivity(VectorWebViewActivity.getIntent(requireContext(), term.url, term.policyName))
        }
        views.reviewTermsAccept.setOnClickListener { reviewTermsViewModel.handle(ReviewTermsAction.Accept) }
        // Loading is started only after the listeners are in place. It reads serviceType and
        // baseUrl from the state, so if setService has not run, the defaults are used:
        // IntegrationManager and an empty URL.
        reviewTermsViewModel.handle(ReviewTermsAction.LoadTerms)
    }

    override fun invalidate() = withState(reviewTermsViewModel) { state ->
        termsController.setData(state)
        // The button stays off while the terms load and after a failure. It turns on only when
        // every loaded term's URL is in acceptedTerms.
        views.reviewTermsAccept.isEnabled = state.allAccepted()
    }
}
