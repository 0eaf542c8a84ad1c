/*
 * Turns the leave-space state into one selectable row per child room, checked when the room's id
 * is in the selected list, and reports each row click through listener with that room's id.
 */
package com.velvotro.mobile.features.spaces.leave

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.spaces.manage.RoomManageSelectionItem_
import javax.inject.Inject

/**
 * The rooms of a space that is being left, each with whether it is left too.
 */
class SelectChildrenController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
) : TypedEpoxyController<SpaceLeaveAdvanceViewState>() {

    /**
     * Set by the fragment; while it is null, row clicks do nothing.
     */
    var listener: ((String) -> Unit)? = null

    override fun buildModels(data: SpaceLeaveAdvanceViewState?) {
        // A null state builds no rows; room ids serve as model ids, so each room keeps its row
        // across rebuilds.
        data?.allChildren?.forEach { room ->
            RoomManageSelectionItem_()
                    .id(room.id)
                    .matrixItem(room)
                    .avatarRenderer(avatarRenderer)
                    .selected(room.id in data.selectedRooms)
                    .itemClickListener { listener?.invoke(room.id) }
                    .addTo(this)
        }
    }
}
