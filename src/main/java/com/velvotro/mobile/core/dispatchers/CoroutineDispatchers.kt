package com.velvotro.mobile.core.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the app runs its work on (replaceable in tests).
 */
data class CoroutineDispatchers(
        val io: CoroutineDispatcher,
        val computation: CoroutineDispatcher,
)
