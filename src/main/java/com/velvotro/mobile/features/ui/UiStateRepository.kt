package com.velvotro.mobile.features.ui

/**
 * Keeps the state of the UI (e.g. the last home tab) across starts.
 */
interface UiStateRepository
