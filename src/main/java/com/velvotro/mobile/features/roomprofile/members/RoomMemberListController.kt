/*
 * Builds the member list models from a RoomMemberListViewState. Both joined and invited members go
 * through the shared search filter. The list shows an invite row when the user may invite, a
 * header counting the matching joined members, and those members with their role label, ordered by
 * power level. A separate section follows for matching invited members. Clicks go to the Callback
 * set by RoomMemberListFragment.
 */
package com.velvotro.mobile.features.roomprofile.members

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileMatrixItem
import com.velvotro.mobile.core.epoxy.profiles.profileMatrixItemWithPowerLevel
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomprofile.permissions.RoleFormatter
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * The members of a room that match the filter, under a count: the highest power level first, each labelled with its
 * role (but the default one), then those invited.
 */
class RoomMemberListController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val roomMemberSummaryFilter: RoomMemberSummaryFilter,
) : TypedEpoxyController<RoomMemberListViewState>() {

    interface Callback {
        fun onRoomMemberClicked(roomMember: MatrixItem)
        fun onInviteClicked()
    }

    var callback: Callback? = null
    /**
     * Built once from the injected StringProvider; it turns a power level into its role label.
     */
    private val roleFormatter = RoleFormatter(stringProvider)

    override fun buildModels(data: RoomMemberListViewState?) {
        val host = this
        data ?: return
        // Set before either list is filtered; the filter object keeps the term between builds.
        roomMemberSummaryFilter.filter = data.filter
        val members = data.roomMembers.filter(roomMemberSummaryFilter::test)
        if (data.canInvite) {
            profileActionItem {
                id("invite")
                title(host.stringProvider.getString(R.string.invite_users_to_room_title))
                listener { host.callback?.onInviteClicked() }
            }
        }
        profileSectionItem {
            id("members")
            // Counts only matching joined members; invited members are not included.
            title(host.stringProvider.getQuantityString(R.plurals.room_member_list_count, members.size, members.size))
        }
        // A member missing from powerLevels counts as 0. The sort is stable, so members with equal
        // levels keep the name order from the view model; levels 0, 100 and 50 come out as 100,
        // 50, 0.
        members.sortedByDescending { data.powerLevels[it.id] ?: 0 }.forEach { member ->
            val level = data.powerLevels[member.id] ?: 0
            profileMatrixItemWithPowerLevel {
                id(member.id)
                matrixItem(member)
                avatarRenderer(host.avatarRenderer)
                // Level 0 gives a null label, so ordinary members show none; any other level,
                // negative ones included, gets the formatter's text.
                powerLevelLabel(host.roleFormatter.format(level).takeIf { level != 0 })
                clickListener { host.callback?.onRoomMemberClicked(member) }
            }
        }
        // The invited section is left out when no invited member matches, so no empty header
        // appears.
        data.invitedMembers.filter(roomMemberSummaryFilter::test).takeIf { it.isNotEmpty() }?.let {
            section("invited", stringProvider.getString(R.string.room_member_list_invited), it)
        }
    }

    /**
     * Adds a header and then one row per member. Row ids are prefixed with key, so the same user
     * id can also appear in another part of the list without a clash between models.
     */
    private fun section(key: String, sectionTitle: String, members: List<MatrixItem>) {
        val host = this
        profileSectionItem {
            id(key)
            title(sectionTitle)
        }
        members.forEach { member ->
            profileMatrixItem {
                id(key + member.id)
                matrixItem(member)
                avatarRenderer(host.avatarRenderer)
                clickListener { host.callback?.onRoomMemberClicked(member) }
            }
        }
    }
}
