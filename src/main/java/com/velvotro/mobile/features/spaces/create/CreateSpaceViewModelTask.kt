/*
 * Turns the gathered CreateSpaceState into session calls in a fixed order: first the space room,
 * then one room for each non-blank name, each added as a child of the space, then the email
 * invites. A call that throws stops the rest, and the exception reaches the caller.
 */
package com.velvotro.mobile.features.spaces.create

import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody

/**
 * Creates the space that [CreateSpaceViewModel] has gathered, with its first rooms (each an `m.space.child` of the space
 * and with the space as its `m.space.parent`), and its email invites; gives the space's id.
 */
class CreateSpaceViewModelTask @Inject constructor(
        private val session: Session,
        private val vectorPreferences: VectorPreferences,
        private val rawService: RawService,
) {
    suspend fun execute(state: CreateSpaceState): String {
        val public = state.spaceType == SpaceType.Public
        // Every room made here takes the space's visibility and its preset, public or private
        // chat, from spaceType.
        fun body(name: String?, topic: String?, creationContent: Any?) = CreateRoomBody(
                visibility = if (public) RoomDirectoryVisibility.PUBLIC else RoomDirectoryVisibility.PRIVATE,
                name = name, topic = topic, creationContent = creationContent,
                preset = if (public) CreateRoomPreset.PRESET_PUBLIC_CHAT else CreateRoomPreset.PRESET_PRIVATE_CHAT,
        )
        val rooms = session.roomService()
        // The creation content type marks this room as a space, and a blank topic is sent as null.
        val spaceId = rooms.createRoom(body(state.name, state.topic.ifBlank { null }, mapOf("type" to RoomSummary.SPACE_TYPE)))
        // Null and blank names are skipped, so {0: "General", 1: "", 2: null} creates only
        // General.
        state.defaultRooms.values.filterNotNull().filter { it.isNotBlank() }.forEach { name ->
            session.spaceService().addChild(spaceId, rooms.createRoom(body(name, null, null)))
        }
        // Invites go out only for MeAndTeammates. Each email is trimmed and empty ones are
        // dropped, so a padded entry is sent trimmed and an all-space entry is not sent.
        state.default3pidInvite.takeIf { state.spaceTopology == SpaceTopology.MeAndTeammates }.orEmpty().values.filterNotNull().map { it.trim() }.filter { it.isNotEmpty() }.forEach { session.spaceService().inviteByEmail(spaceId, it) }
        return spaceId
    }
}
