package com.velvotro.mobile.features.analytics

import com.velvotro.mobile.features.analytics.errors.ErrorTracker
import kotlinx.coroutines.flow.Flow

/**
 * The analytics the user agreed to (or not): their consent, whether they were asked, and their analytics id.
 */
interface VectorAnalytics : AnalyticsTracker, ErrorTracker {
    fun getUserConsent(): Flow<Boolean>
    suspend fun setUserConsent(userConsent: Boolean)
    fun didAskUserConsent(): Flow<Boolean>
    suspend fun setDidAskUserConsent()
    fun getAnalyticsId(): Flow<String>
    suspend fun setAnalyticsId(analyticsId: String)
    suspend fun onSignOut()
}
