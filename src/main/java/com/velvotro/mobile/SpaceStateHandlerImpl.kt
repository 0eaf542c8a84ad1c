package com.velvotro.mobile

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the current space for the app's lifetime; the app starts on the home (no space).
 */
@Singleton
class SpaceStateHandlerImpl @Inject constructor() : SpaceStateHandler {

    private val currentSpaceId = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)

    override fun getSafeActiveSpaceId(): String? = currentSpaceId.value

    override fun setCurrentSpace(spaceId: String?) {
        currentSpaceId.value = spaceId
    }

    override fun getCurrentSpaceFlow() = currentSpaceId
}
