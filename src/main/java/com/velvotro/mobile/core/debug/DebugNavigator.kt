package com.velvotro.mobile.core.debug

/**
 * Opens the screens that only debug builds have.
 */
interface DebugNavigator
