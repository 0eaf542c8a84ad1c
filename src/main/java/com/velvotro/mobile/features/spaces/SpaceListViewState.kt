package com.velvotro.mobile.features.spaces

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.home.room.list.UnreadCounterBadgeView
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The space list: the joined spaces, the invites (with who sent them), the selected space (null: home),
 * which spaces are expanded, and the unread count of each.
 */
data class SpaceListViewState(
        val spaces: List<MatrixItem> = emptyList(),
        val invites: List<MatrixItem> = emptyList(),
        val inviters: Map<String, String> = emptyMap(),
        val selectedSpaceId: String? = null,
        val expandedStates: Map<String, Boolean> = emptyMap(),
        val counts: Map<String, UnreadCounterBadgeView.State> = emptyMap(),
) : MavericksState

sealed interface SpaceListAction : VectorViewModelAction {
    data class SelectSpace(val spaceId: String?) : SpaceListAction
    data class ToggleExpand(val spaceId: String) : SpaceListAction
}

sealed interface SpaceListViewEvents : VectorViewEvents {
    data class OpenSpace(val spaceId: String?) : SpaceListViewEvents
}
