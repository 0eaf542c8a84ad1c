/*
 * Stores three analytics values in a private preferences file: the user's consent, whether they
 * were asked, and an analytics ID. Each value is mirrored in a MutableStateFlow so collectors see
 * changes. Every setter writes the preference with apply(), which saves in the background, and
 * then sets the flow, so collectors get the new value before the disk write ends. clear() wipes
 * the file and resets each flow to the default it has when nothing is stored.
 */
package com.velvotro.mobile.features.analytics.store

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * Keeps the user's analytics choices in their own preferences file, and streams them.
 */
class AnalyticsStore @Inject constructor(
        private val context: Context,
) {
    /**
     * The file is opened on first use rather than at construction, so building the store touches
     * no disk.
     */
    private val prefs by lazy { context.getSharedPreferences("vector_analytics", Context.MODE_PRIVATE) }
    /**
     * Each flow is seeded from the stored value the first time it is read or set.
     */
    private val userConsent by lazy { MutableStateFlow(prefs.getBoolean(USER_CONSENT, false)) }
    private val didAskUserConsent by lazy { MutableStateFlow(prefs.getBoolean(DID_ASK_USER_CONSENT, false)) }
    private val analyticsId by lazy { MutableStateFlow(prefs.getString(ANALYTICS_ID, "").orEmpty()) }

    /**
     * Callers get a read-only Flow, so they can only change a value through the setters, which
     * also persist it.
     */
    val userConsentFlow: Flow<Boolean> get() = userConsent
    val didAskUserConsentFlow: Flow<Boolean> get() = didAskUserConsent
    val analyticsIdFlow: Flow<String> get() = analyticsId

    fun setUserConsent(newUserConsent: Boolean) {
        prefs.edit().putBoolean(USER_CONSENT, newUserConsent).apply()
        userConsent.value = newUserConsent
    }

    fun setDidAskUserConsent(newValue: Boolean = true) {
        prefs.edit().putBoolean(DID_ASK_USER_CONSENT, newValue).apply()
        didAskUserConsent.value = newValue
    }

    fun setAnalyticsId(newAnalyticsId: String) {
        prefs.edit().putString(ANALYTICS_ID, newAnalyticsId).apply()
        analyticsId.value = newAnalyticsId
    }

    fun clear() {
        prefs.edit().clear().apply()
        userConsent.value = false
        didAskUserConsent.value = false
        analyticsId.value = ""
    }

    private companion object {
        const val USER_CONSENT = "user_consent"
        const val DID_ASK_USER_CONSENT = "did_ask_user_consent"
        const val ANALYTICS_ID = "analytics_id"
    }
}
