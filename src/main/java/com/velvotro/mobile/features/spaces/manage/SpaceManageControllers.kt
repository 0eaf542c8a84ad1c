/*
 * Three Epoxy controllers that turn view states into rows: selectable rooms to add to a space, the
 * space's own rooms with a remove row, and the space's settings. Clicks go out through listener
 * and callback properties that the owning screen sets; while these are null, a tap does nothing.
 * Each controller builds no rows when its data is null.
 */
package com.velvotro.mobile.features.spaces.manage

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.EventType

/** Rooms that can be added to a space (the add screen has one list for spaces, one for rooms, one for DMs). */
class AddRoomListController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
) : TypedEpoxyController<SpaceAddRoomsState>() {

    /**
     * Called with the room id of the tapped row.
     */
    var listener: ((String) -> Unit)? = null

    override fun buildModels(data: SpaceAddRoomsState?) {
        // A room missing from selectionList shows as not ticked. The model id is the room id, so
        // each room may appear only once per controller.
        data?.rooms?.forEach { room ->
            RoomManageSelectionItem_()
                    .id(room.id)
                    .matrixItem(room)
                    .avatarRenderer(avatarRenderer)
                    .selected(data.selectionList[room.id] ?: false)
                    .itemClickListener { listener?.invoke(room.id) }
                    .addTo(this)
        }
    }
}

/** The rooms of a space, with those that are suggested marked. */
class SpaceManageRoomsController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val errorFormatter: ErrorFormatter,
        private val stringProvider: StringProvider,
) : TypedEpoxyController<SpaceManageRoomViewState>() {

    var listener: ((String) -> Unit)? = null
    /**
     * Called with no argument when the remove row is tapped; what gets removed is decided from the
     * view model's own selection.
     */
    var removeListener: (() -> Unit)? = null

    override fun buildModels(data: SpaceManageRoomViewState?) {
        data?.rooms?.forEach { room ->
            RoomManageSelectionItem_()
                    .id(room.id)
                    .matrixItem(room)
                    .avatarRenderer(avatarRenderer)
                    .suggested(room.id in data.suggested)
                    .selected(room.id in data.selectedRooms)
                    .itemClickListener { listener?.invoke(room.id) }
                    .addTo(this)
        }
        // The remove row appears only while at least one room is selected. Ticking one room adds
        // the row, and clearing the selection drops it on the next build.
        if (data?.selectedRooms.isNullOrEmpty()) return
        // host keeps the controller within reach, because inside the profileActionItem block this
        // refers to the row's builder.
        val host = this
        profileActionItem {
            id("remove")
            title(host.stringProvider.getString(R.string.space_remove_rooms))
            listener { host.removeListener?.invoke() }
        }
    }
}

/** The form of a space's settings (its rows come with the form models). */
class SpaceSettingsController @Inject constructor(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val vectorPreferences: VectorPreferences,
) : TypedEpoxyController<SpaceManageViewState>() {

    interface Callback {
        fun onAvatarClicked()
        fun onNameClicked()
        fun onTopicClicked()
        fun onVisibilityClicked()
        fun onManageRoomsClicked()
    }

    var callback: Callback? = null

    override fun buildModels(data: SpaceManageViewState?) {
        data ?: return
        val host = this
        // A row gets a click listener only when its type is null or is in editableTypes. With
        // editableTypes {name}, the name row is clickable, the avatar, topic and visibility rows
        // are not, and the rooms row, which passes null, always is.
        fun row(key: String, type: String?, titleRes: Int, value: String?, onClick: Callback.() -> Unit) = profileActionItem {
            id(key)
            title(host.stringProvider.getString(titleRes))
            subtitle(value)
            if (type == null || type in data.editableTypes) listener { host.callback?.onClick() }
        }
        // The avatar and rooms rows show no subtitle.
        row("avatar", EventType.STATE_ROOM_AVATAR, R.string.room_settings_avatar, null) { onAvatarClicked() }
        row("name", EventType.STATE_ROOM_NAME, R.string.space_settings_name, data.name) { onNameClicked() }
        row("topic", EventType.STATE_ROOM_TOPIC, R.string.room_settings_topic, data.topic) { onTopicClicked() }
        // The visibility subtitle is a public or private string chosen from isPublic.
        row("visibility", EventType.STATE_ROOM_JOIN_RULES, R.string.space_visibility,
                stringProvider.getString(if (data.isPublic) R.string.space_visibility_public else R.string.space_visibility_private)) { onVisibilityClicked() }
        row("rooms", null, R.string.space_manage_rooms, null) { onManageRoomsClicked() }
    }
}
