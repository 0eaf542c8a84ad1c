/*
 * Builds the space-choice list from one state snapshot: a section header, then the spaces already
 * in the allow list, then the remaining candidates. A row is checked when its id is in the allow
 * list. A row click only reports the item to listener; the list changes when a new state arrives
 * through setData.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.spaces.manage.RoomManageSelectionItem_
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * The spaces allowed to join a room (checked), then the other spaces that could be; a click toggles a space.
 */
class ChooseRestrictedController @Inject constructor(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
) : TypedEpoxyController<RoomJoinRuleChooseRestrictedState>() {

    interface Listener {
        fun onItemSelected(matrixItem: MatrixItem)
    }

    /**
     * Nullable so the view can detach it; a click with no listener set does nothing.
     */
    var listener: Listener? = null

    override fun buildModels(data: RoomJoinRuleChooseRestrictedState?) {
        val host = this
        // A null snapshot builds nothing, not even the header.
        data ?: return
        profileSectionItem {
            id("allowed")
            title(host.stringProvider.getString(R.string.room_settings_room_access_restricted_allowed_spaces))
        }
        // For example, allow list [A] and candidates [A, B] give row A, checked, then row B. An
        // allowed id that no candidate has still appears first and checked.
        val others = data.possibleSpaceCandidate.filter { candidate -> data.updatedAllowList.none { it.id == candidate.id } }
        (data.updatedAllowList + others).forEach { matrixItem ->
            RoomManageSelectionItem_()
                    .id(matrixItem.id)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(matrixItem)
                    .selected(data.updatedAllowList.any { it.id == matrixItem.id })
                    .itemClickListener { host.listener?.onItemSelected(matrixItem) }
                    .addTo(this)
        }
    }
}
