package org.gallarel.android.sdk.api.session.room.model.tag

/**
 * The tags of a room (its `m.tag` account data) that the room lists read.
 */
object RoomTag {
    const val EVENT_TYPE = "m.tag"
    const val ROOM_TAG_FAVOURITE = "m.favourite"
    const val ROOM_TAG_LOW_PRIORITY = "m.lowpriority"
}
