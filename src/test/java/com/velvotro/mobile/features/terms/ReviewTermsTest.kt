/*
 * Runs the terms review flow against a fake terms service that a test session hands out: load the
 * terms, tick each one, then agree. The fake records every list of URLs passed to agreeToTerms, so
 * the last check proves that exactly one call carried both ticked URLs, in order. Mavericks runs
 * on unconfined dispatchers, so each handled action has taken effect by the time awaitState is
 * read.
 */
package com.velvotro.mobile.features.terms

import com.velvotro.mobile.features.location.TestSession
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.terms.Term
import org.gallarel.android.sdk.api.session.terms.TermsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ReviewTermsTest {

    @Test
    fun `terms are loaded, ticked one by one, and only the ticked ones are agreed to`() = runBlocking {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(false, Dispatchers.Unconfined, Dispatchers.Unconfined, EmptyCoroutineContext)
        // One element per agreeToTerms call, so an extra or a missing call changes the size of the
        // list.
        val agreed = mutableListOf<List<String>>()
        val terms = listOf(Term("Terms", "https://localhost/terms", null), Term("Privacy", "https://localhost/privacy", null))
        val service = object : TermsService {
            // Both getters return the same two terms, whichever one the view model uses to load
            // them.
            override suspend fun getTerms(serviceType: TermsService.ServiceType, baseUrl: String) = terms
            override suspend fun getHomeserverTerms(baseUrl: String) = terms
            override suspend fun agreeToTerms(serviceType: TermsService.ServiceType, baseUrl: String, agreedUrls: List<String>) {
                agreed += agreedUrls
            }
        }
        val session = object : TestSession() {
            override val sessionParams = SessionParams("@alice:localhost", "DEVICE")
            override fun accountDataService() = throw UnsupportedOperationException()
            override fun termsService() = service
        }
        val viewModel = ReviewTermsViewModel(ReviewTermsViewState(baseUrl = "https://localhost"), session)

        viewModel.handle(ReviewTermsAction.LoadTerms)
        // Ticking only the first URL leaves allAccepted false, while termsList already holds the
        // loaded terms.
        viewModel.handle(ReviewTermsAction.MarkTermAsAccepted("https://localhost/terms", true))
        var state = viewModel.awaitState()
        assertEquals(Success(terms), state.termsList)
        assertFalse(state.allAccepted())

        viewModel.handle(ReviewTermsAction.MarkTermAsAccepted("https://localhost/privacy", true))
        state = viewModel.awaitState()
        // Once both URLs are ticked, every term counts as accepted.
        assertTrue(state.allAccepted())

        viewModel.handle(ReviewTermsAction.Accept)
        assertEquals(ReviewTermsViewEvents.Success, viewModel.viewEvents.first())
        // A single call, carrying both URLs in the order of the terms list.
        assertEquals(listOf(listOf("https://localhost/terms", "https://localhost/privacy")), agreed)
    }
}
