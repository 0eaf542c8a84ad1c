/*
 * Singleton analytics that passes each consent, asked-flag and id value straight through
 * AnalyticsStore: the get methods return its flows and the set methods forward to its setters.
 * Signing out clears the store. The PostHog, Sentry, config, user-property and scope dependencies
 * are held as fields for the instance.
 */
package com.velvotro.mobile.features.analytics.impl

import com.velvotro.mobile.core.di.NamedGlobalScope
import com.velvotro.mobile.features.analytics.AnalyticsConfig
import com.velvotro.mobile.features.analytics.VectorAnalytics
import com.velvotro.mobile.features.analytics.store.AnalyticsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's analytics: the user's choices live in [AnalyticsStore]; a build whose [AnalyticsConfig] is disabled
 * never asks for consent.
 */
@Singleton
class DefaultVectorAnalytics @Inject constructor(
        private val postHogFactory: PostHogFactory,
        private val sentryAnalytics: SentryAnalytics,
        private val analyticsConfig: AnalyticsConfig,
        private val analyticsStore: AnalyticsStore,
        private val lateInitUserPropertiesFactory: LateInitUserPropertiesFactory,
        @NamedGlobalScope private val globalScope: CoroutineScope,
) : VectorAnalytics {

    /**
     * The flow comes straight from the store, so collectors see each later value the store emits.
     */
    override fun getUserConsent(): Flow<Boolean> = analyticsStore.userConsentFlow

    override suspend fun setUserConsent(userConsent: Boolean) = analyticsStore.setUserConsent(userConsent)

    override fun didAskUserConsent(): Flow<Boolean> = analyticsStore.didAskUserConsentFlow

    override suspend fun setDidAskUserConsent() = analyticsStore.setDidAskUserConsent()

    override fun getAnalyticsId(): Flow<String> = analyticsStore.analyticsIdFlow

    /**
     * Writes only to the local store.
     */
    override suspend fun setAnalyticsId(analyticsId: String) = analyticsStore.setAnalyticsId(analyticsId)

    override suspend fun onSignOut() {
        // The next user is asked again.
        analyticsStore.clear()
    }
}
