/*
 * Turns a SpaceListViewState into Epoxy rows: one SpaceInviteItem per invite, then one
 * SpaceSummaryItem per joined space, each keyed by its room id. Clicks are forwarded to callback,
 * which the fragment sets, and carry the row's space id.
 */
package com.velvotro.mobile.features.spaces

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.list.UnreadCounterBadgeView
import javax.inject.Inject

/**
 * The space list: the invites first, then the spaces.
 */
open class SpaceSummaryController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
) : TypedEpoxyController<SpaceListViewState>() {

    /**
     * Null until the host assigns it; clicks before then do nothing.
     */
    var callback: Callback? = null

    override fun buildModels(data: SpaceListViewState?) {
        // setData with null builds no rows.
        data ?: return
        // An invite with no inviter entry shows the invited-by text with an empty name.
        data.invites.forEach { invite ->
            SpaceInviteItem_()
                    .id(invite.id)
                    .matrixItem(invite)
                    .avatarRenderer(avatarRenderer)
                    .inviter(stringProvider.getString(R.string.space_invited_by, data.inviters[invite.id].orEmpty()))
                    .onInviteSelectedListener { callback?.onSpaceInviteSelected(invite.id) }
                    .onLongClickListener { callback?.onSpaceInvitePreview(invite.id) }
                    .addTo(this)
        }
        // A space with no state entry is shown collapsed, with a zero, unhighlighted badge. Only
        // the last space gets a separator: with 3 spaces, index 2 has showSeparator true.
        data.spaces.forEachIndexed { index, space ->
            SpaceSummaryItem_()
                    .id(space.id)
                    .matrixItem(space)
                    .avatarRenderer(avatarRenderer)
                    .selected(space.id == data.selectedSpaceId)
                    .expanded(data.expandedStates[space.id] ?: false)
                    .countState(data.counts[space.id] ?: UnreadCounterBadgeView.State(0, false))
                    .showSeparator(index == data.spaces.lastIndex)
                    .listener { callback?.onSpaceSelected(space.id) }
                    .toggleExpand { callback?.onToggleExpand(space.id) }
                    .onMore { callback?.onSpaceSettings(space.id) }
                    .addTo(this)
        }
    }

    interface Callback {
        fun onSpaceSelected(spaceId: String?)
        fun onSpaceInviteSelected(spaceId: String)
        fun onToggleExpand(spaceId: String)
        /**
         * Settings and preview have empty defaults, so a host may implement only the first three
         * methods.
         */
        fun onSpaceSettings(spaceId: String) = Unit
        fun onSpaceInvitePreview(spaceId: String) = Unit
    }
}
