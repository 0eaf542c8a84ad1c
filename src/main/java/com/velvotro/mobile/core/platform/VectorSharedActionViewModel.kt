package com.velvotro.mobile.core.platform

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries actions between the fragments of one activity (e.g. a bottom sheet and its host).
 */
open class VectorSharedActionViewModel<T : VectorSharedAction> : ViewModel() {

    private val actions = MutableSharedFlow<T>(extraBufferCapacity = 64)

    fun stream(): Flow<T> = actions

    fun post(action: T) {
        actions.tryEmit(action)
    }
}
