package com.velvotro.mobile.features.roomdirectory.createroom

import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * The form of a space created inside a space: the same rows as a room's.
 */
class CreateSubSpaceController @Inject constructor(
        stringProvider: StringProvider,
        roomAliasErrorFormatter: RoomAliasErrorFormatter,
) : CreateRoomController(stringProvider, roomAliasErrorFormatter)
