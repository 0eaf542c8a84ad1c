/*
 * Builds one row per member of SpacePeopleViewState that passes RoomMemberSummaryFilter for the
 * state's currentFilter, and reports row clicks through listener.
 */
package com.velvotro.mobile.features.spaces.people

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomprofile.members.RoomMemberSummaryFilter
import com.velvotro.mobile.features.spaces.manage.RoomManageSelectionItem_
import javax.inject.Inject
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The members of a space that match the filter.
 */
class SpacePeopleListController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val colorProvider: ColorProvider,
        private val stringProvider: StringProvider,
        private val dimensionConverter: DimensionConverter,
        private val roomMemberSummaryFilter: RoomMemberSummaryFilter,
) : TypedEpoxyController<SpacePeopleViewState>() {

    /**
     * Set by SpacePeopleFragment; while it is null, clicks do nothing.
     */
    var listener: ((MatrixItem) -> Unit)? = null

    override fun buildModels(data: SpacePeopleViewState?) {
        // No state yet builds no rows.
        data ?: return
        // The filter object is reconfigured on every build, so its text always comes from the
        // state being drawn.
        roomMemberSummaryFilter.filter = data.currentFilter
        // Each row's id is the member id, which Epoxy uses to match rows between builds.
        data.members.filter(roomMemberSummaryFilter::test).forEach { member ->
            RoomManageSelectionItem_()
                    .id(member.id)
                    .matrixItem(member)
                    .avatarRenderer(avatarRenderer)
                    .itemClickListener { listener?.invoke(member) }
                    .addTo(this)
        }
    }
}
