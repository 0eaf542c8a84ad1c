/*
 * Data-free singletons, one per sub-screen. RoomProfileController offers all eight as rows, and
 * RoomProfileActivity maps each to its fragment in an exhaustive when, so a new one needs a branch
 * there.
 */
package com.velvotro.mobile.features.roomprofile

import com.velvotro.mobile.core.platform.VectorSharedAction

/**
 * The sub-screens that the room profile opens in its activity.
 */
sealed class RoomProfileSharedAction : VectorSharedAction {
    object OpenRoomAliasesSettings : RoomProfileSharedAction()
    object OpenRoomPermissionsSettings : RoomProfileSharedAction()
    object OpenRoomMembers : RoomProfileSharedAction()
    object OpenBannedRoomMembers : RoomProfileSharedAction()
    object OpenRoomNotificationSettings : RoomProfileSharedAction()
    object OpenRoomSettings : RoomProfileSharedAction()
    object OpenRoomUploads : RoomProfileSharedAction()
    object OpenRoomPolls : RoomProfileSharedAction()
}
