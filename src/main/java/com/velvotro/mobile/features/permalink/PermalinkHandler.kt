package com.velvotro.mobile.features.permalink

import androidx.fragment.app.FragmentActivity
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.features.matrixto.MatrixToBottomSheet
import com.velvotro.mobile.features.matrixto.MatrixToBottomSheetViewModel
import com.velvotro.mobile.features.navigation.Navigator
import com.velvotro.mobile.features.roomdirectory.roompreview.RoomPreviewActivity
import com.velvotro.mobile.features.roomdirectory.roompreview.RoomPreviewData
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Opens matrix permalinks (rooms, users, events) that the user taps.
 */
class PermalinkHandler @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val userPreferencesProvider: UserPreferencesProvider,
        private val navigator: Navigator,
) {
    /**
     * Opens [link] when it is a matrix.to permalink: a user's opens the user's sheet; a room's (by id or alias, from the
     * homeserver's summary) opens the room, at the event it names, once joined, else the room's preview; a space's opens
     * its card in the sheet (Join or Open). False when
     * it is no permalink; a room that can't be found fails.
     */
    suspend fun launch(activity: FragmentActivity, link: String): Boolean {
        val item = MatrixToBottomSheetViewModel.parse(link) ?: return false
        if (item is MatrixItem.UserItem) {
            MatrixToBottomSheet.create(link).show(activity.supportFragmentManager, "MATRIX_TO")
            return true
        }
        val rooms = activeSessionHolder.getActiveSession().roomService()
        val room = rooms.getRoomPreview(item.id, emptyList())
        if (room.roomType == RoomSummary.SPACE_TYPE) {
            MatrixToBottomSheet.create(link).show(activity.supportFragmentManager, "MATRIX_TO")
        } else if (rooms.getRoomSummary(room.roomId)?.membership == Membership.JOIN) {
            navigator.openRoom(activity, room.roomId, MatrixToBottomSheetViewModel.eventIdOf(link))
        } else {
            activity.startActivity(RoomPreviewActivity.newIntent(activity, RoomPreviewData(room.roomId, room.canonicalAlias, room.name, room.topic, room.avatarUrl)))
        }
        return true
    }
}
