/*
 * Renders a space's room directory from SpaceDirectoryState. While isLoading is true, PLACEHOLDERS
 * grey rows come first. Then each room in filteredChildren gets a row, shown as selected when its
 * id is in joinedRoomIds. A row tap sends that room's id to listener.
 */
package com.velvotro.mobile.features.spaces.explore

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.spaces.manage.RoomManageSelectionItem_
import com.velvotro.mobile.features.spaces.manage.RoomSelectionPlaceHolderItem_
import javax.inject.Inject

/**
 * The rooms of a space that match the filter; grey rows while they load.
 */
class SpaceDirectoryController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val errorFormatter: ErrorFormatter,
) : TypedEpoxyController<SpaceDirectoryState>() {

    /**
     * Receives the tapped room's id. The owning fragment sets it and clears it when its view is
     * destroyed.
     */
    var listener: ((String) -> Unit)? = null

    override fun buildModels(data: SpaceDirectoryState?) {
        // Placeholders come before any room rows. With a null state, both safe calls build
        // nothing.
        if (data?.isLoading == true) repeat(PLACEHOLDERS) { RoomSelectionPlaceHolderItem_().id("placeholder$it").addTo(this) }
        // filteredChildren is computed on each access, so every rebuild applies the current filter
        // again.
        data?.filteredChildren?.forEach { room ->
            RoomManageSelectionItem_()
                    .id(room.id)
                    .matrixItem(room)
                    .avatarRenderer(avatarRenderer)
                    .selected(room.id in data.joinedRoomIds)
                    .itemClickListener { listener?.invoke(room.id) }
                    .addTo(this)
        }
    }

    private companion object {
        const val PLACEHOLDERS = 3
    }
}
