package com.velvotro.mobile.features.terms

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.terms.Term
import org.gallarel.android.sdk.api.session.terms.TermsService

/**
 * The terms of a service to review and those the user has ticked.
 */
data class ReviewTermsViewState(
        val serviceType: TermsService.ServiceType = TermsService.ServiceType.IntegrationManager,
        val baseUrl: String = "",
        val termsList: Async<List<Term>> = Uninitialized,
        val acceptedTerms: Set<String> = emptySet(),
) : MavericksState {
    /** True when the terms are loaded and each of them is ticked. */
    fun allAccepted(): Boolean = termsList()?.all { it.url in acceptedTerms } == true
}
