package com.velvotro.mobile.features.roomdirectory.createroom

import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * Turns the errors of a room alias into text.
 */
class RoomAliasErrorFormatter @Inject constructor(
        private val stringProvider: StringProvider,
)
