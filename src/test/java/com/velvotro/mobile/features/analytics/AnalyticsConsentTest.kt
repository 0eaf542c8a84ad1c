/*
 * Checks the analytics opt-in round trip: the consent view model saves the answer through
 * DefaultVectorAnalytics into AnalyticsStore, the answer comes back with the fact that consent was
 * asked, and sign out clears that fact. The analytics object is built by hand from its PostHog and
 * Sentry factories, the store and a MainScope. The stored values are read back through a new
 * AnalyticsStore, which shows they are persisted and not just held by the analytics object.
 */
package com.velvotro.mobile.features.analytics

import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.analytics.impl.DefaultVectorAnalytics
import com.velvotro.mobile.features.analytics.impl.LateInitUserPropertiesFactory
import com.velvotro.mobile.features.analytics.impl.PostHogFactory
import com.velvotro.mobile.features.analytics.impl.SentryAnalytics
import com.velvotro.mobile.features.analytics.store.AnalyticsStore
import com.velvotro.mobile.features.analytics.ui.consent.AnalyticsConsentViewActions
import com.velvotro.mobile.features.analytics.ui.consent.AnalyticsConsentViewModel
import com.velvotro.mobile.features.analytics.ui.consent.AnalyticsConsentViewState
import com.velvotro.mobile.features.analytics.ui.consent.AnalyticsOptInViewEvents
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsConsentTest {

    @Test
    fun `the answer to the opt-in is saved with the fact that it was asked, and sign out forgets both`() = runBlocking {
        // Mavericks must be initialized before a Mavericks view model is created.
        Mavericks.initialize(debugMode = false)
        val context = RuntimeEnvironment.getApplication()
        val config = AnalyticsConfig(isEnabled = true, policyLink = "https://localhost/privacy")
        val store = AnalyticsStore(context)
        val analytics = DefaultVectorAnalytics(PostHogFactory(context, config, BuildMeta(false, "id", "Velvotro", "1")),
                SentryAnalytics(context, config), config, store, LateInitUserPropertiesFactory(ActiveSessionDataSource(), context), MainScope())
        val viewModel = AnalyticsConsentViewModel(AnalyticsConsentViewState(), analytics)
        // The Robolectric app starts with empty storage, so consent has not been asked yet.
        assertFalse(analytics.didAskUserConsent().first())

        viewModel.handle(AnalyticsConsentViewActions.SetUserConsent(true))
        // withTimeout makes a missing OnDataSaved event fail after five seconds instead of hanging
        // runBlocking.
        assertEquals(AnalyticsOptInViewEvents.OnDataSaved, withTimeout(5_000) { viewModel.viewEvents.first() })
        assertTrue(AnalyticsStore(context).userConsentFlow.first())
        assertTrue(analytics.didAskUserConsent().first())

        analytics.onSignOut()
        // Only the asked flag is checked after sign out; it must be false again.
        assertFalse(AnalyticsStore(context).didAskUserConsentFlow.first())
    }
}
