package com.velvotro.mobile.features.analytics

/**
 * Records what the user does, when they agreed to it.
 */
interface AnalyticsTracker
