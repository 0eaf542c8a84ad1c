/*
 * Holds the review-terms state and turns the screen's actions into calls on the session's terms
 * service. LoadTerms fetches the terms for the state's service type and base URL and keeps the
 * result as an Async in termsList. MarkTermAsAccepted adds or removes one URL in acceptedTerms.
 * Accept sends the accepted URLs and reports the outcome as a one-off view event. setService must
 * run first for both calls to target the right service.
 */
package com.velvotro.mobile.features.terms

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.terms.TermsService

/**
 * Loads the terms of a service, keeps which ones the user ticked, and sends the agreement.
 */
class ReviewTermsViewModel @AssistedInject constructor(
        @Assisted initialState: ReviewTermsViewState,
        private val session: Session,
) : VectorViewModel<ReviewTermsViewState, ReviewTermsAction, ReviewTermsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ReviewTermsViewModel, ReviewTermsViewState> {
        override fun create(initialState: ReviewTermsViewState): ReviewTermsViewModel
    }

    /**
     * Lets Mavericks build this view model through Hilt, passing the initial state to Factory.
     */
    companion object : MavericksViewModelFactory<ReviewTermsViewModel, ReviewTermsViewState> by hiltMavericksViewModelFactory()

    /** The service whose terms are reviewed. */
    fun setService(serviceType: TermsService.ServiceType, baseUrl: String) =
            setState { copy(serviceType = serviceType, baseUrl = baseUrl) }

    override fun handle(action: ReviewTermsAction) {
        when (action) {
            // execute stores Loading first, then Success with the list or Fail with the error, in
            // termsList through the given reducer.
            ReviewTermsAction.LoadTerms -> withState { state ->
                suspend { session.termsService().getTerms(state.serviceType, state.baseUrl) }.execute { copy(termsList = it) }
            }
            is ReviewTermsAction.MarkTermAsAccepted -> setState {
                // Because acceptedTerms is a set, ticking a URL twice keeps a single copy, and
                // unticking a URL that is not there changes nothing.
                copy(acceptedTerms = if (action.accepted) acceptedTerms + action.url else acceptedTerms - action.url)
            }
            // The state is read once, when Accept is handled, so ticks made while the request runs
            // are not sent.
            ReviewTermsAction.Accept -> withState { state ->
                viewModelScope.launch {
                    // runCatching turns an exception from agreeToTerms into the Failure event, so
                    // it does not reach the coroutine scope.
                    runCatching { session.termsService().agreeToTerms(state.serviceType, state.baseUrl, state.acceptedTerms.toList()) }
                            .onSuccess { postViewEvent(ReviewTermsViewEvents.Success) }
                            .onFailure { postViewEvent(ReviewTermsViewEvents.Failure(it)) }
                }
            }
        }
    }
}
