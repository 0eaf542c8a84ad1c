package com.velvotro.mobile.features.spaces.manage

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/** Rooms that can be added to a space (the add screen has one list for spaces, one for rooms, one for DMs). */
class AddRoomListController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
) : TypedEpoxyController<SpaceAddRoomsState>() {

    var listener: ((String) -> Unit)? = null

    override fun buildModels(data: SpaceAddRoomsState?) {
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
    }
}

/** The form of a space's settings (its rows come with the form models). */
class SpaceSettingsController @Inject constructor(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val vectorPreferences: VectorPreferences,
) : TypedEpoxyController<SpaceManageViewState>() {

    override fun buildModels(data: SpaceManageViewState?) = Unit
}
