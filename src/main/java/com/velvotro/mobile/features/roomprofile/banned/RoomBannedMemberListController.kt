/*
 * Turns a RoomBannedMemberListViewState into list models: a header counting the banned members
 * that pass the search filter, then one clickable row per such member. Clicks go to the Callback,
 * which RoomBannedMemberListFragment sets while its view exists.
 */
package com.velvotro.mobile.features.roomprofile.banned

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileMatrixItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.roomprofile.members.RoomMemberSummaryFilter
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * The banned members of a room that match the filter, under a count.
 */
class RoomBannedMemberListController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val roomMemberSummaryFilter: RoomMemberSummaryFilter,
) : TypedEpoxyController<RoomBannedMemberListViewState>() {

    interface Callback {
        fun onBannedMemberClicked(roomMember: MatrixItem)
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomBannedMemberListViewState?) {
        val host = this
        data ?: return
        // The injected filter keeps the search term as its own state, so the term must be set
        // before the test calls on the next line; each build resets it from the view state.
        roomMemberSummaryFilter.filter = data.filter
        val members = data.bannedMembers.filter(roomMemberSummaryFilter::test)
        profileSectionItem {
            id("members")
            // The count is of filtered members, so with 5 banned and a search matching 2 the
            // header uses the plural form for 2.
            title(host.stringProvider.getQuantityString(R.plurals.room_banned_member_list_count, members.size, members.size))
        }
        members.forEach { member ->
            profileMatrixItem {
                id(member.id)
                matrixItem(member)
                avatarRenderer(host.avatarRenderer)
                // The callback is read at click time, so a click after the fragment has cleared it
                // does nothing.
                clickListener { host.callback?.onBannedMemberClicked(member) }
            }
        }
    }
}
