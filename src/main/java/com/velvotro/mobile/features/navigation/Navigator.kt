package com.velvotro.mobile.features.navigation

/**
 * Opens the app's screens.
 */
interface Navigator
