package com.velvotro.mobile.core.platform

/**
 * The events of a view model that sends none.
 */
sealed interface EmptyViewEvents : VectorViewEvents
