package com.velvotro.mobile.features.spaces.preview

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * The preview of a space: its topic and member count, then its rooms as a tree.
 */
class SpacePreviewController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
) : TypedEpoxyController<SpacePreviewState>() {

    override fun buildModels(data: SpacePreviewState?) {
        data ?: return
        addPreviewModels(data, avatarRenderer, stringProvider)
    }
}

/** The space's topic and member count, then its rooms. */
fun EpoxyController.addPreviewModels(data: SpacePreviewState, avatarRenderer: AvatarRenderer, stringProvider: StringProvider) {
    SpaceTopSummaryItem_()
            .id("top")
            .topic(data.topic)
            .formattedMemberCount(stringProvider.getQuantityString(R.plurals.space_member_count, data.memberCount, data.memberCount))
            .addTo(this)
    data.children.forEach { child ->
        RoomChildItem_()
                .id(child.roomId)
                .roomId(child.roomId)
                .title(child.name)
                .topic(child.topic)
                .avatarUrl(child.avatarUrl)
                .memberCount(if (child.memberCount > 0) child.memberCount.toString() else "")
                .depth(child.depth)
                .avatarRenderer(avatarRenderer)
                .addTo(this)
    }
}
