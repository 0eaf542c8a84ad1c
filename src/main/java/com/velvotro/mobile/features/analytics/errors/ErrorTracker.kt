package com.velvotro.mobile.features.analytics.errors

/**
 * Reports errors to the analytics backend.
 */
interface ErrorTracker
