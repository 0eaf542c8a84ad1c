package com.velvotro.mobile.core.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the app runs its work on, injected so that tests can replace them.
 */
data class CoroutineDispatchers(
    val io: CoroutineDispatcher,
)
