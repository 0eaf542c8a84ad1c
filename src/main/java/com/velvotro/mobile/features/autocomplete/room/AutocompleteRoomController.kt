package com.velvotro.mobile.features.autocomplete.room

import com.velvotro.mobile.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * Shows the rooms that match the room mention the user is typing.
 */
class AutocompleteRoomController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
)
