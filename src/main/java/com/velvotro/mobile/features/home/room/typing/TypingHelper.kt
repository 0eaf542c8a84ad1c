package com.velvotro.mobile.features.home.room.typing

import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * Builds the "… is typing" notices of a room.
 */
class TypingHelper @Inject constructor(
        private val stringProvider: StringProvider,
)
