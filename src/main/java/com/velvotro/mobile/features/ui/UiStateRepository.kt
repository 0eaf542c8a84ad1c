package com.velvotro.mobile.features.ui

/**
 * Keeps small UI choices (such as the last picked room directory server) across app starts.
 */
interface UiStateRepository
