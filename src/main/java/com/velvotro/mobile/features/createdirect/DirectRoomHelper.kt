package com.velvotro.mobile.features.createdirect

import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataTypes
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody
import javax.inject.Inject

/**
 * Finds or creates the direct room with a user.
 */
class DirectRoomHelper @Inject constructor(
        private val rawService: RawService,
        private val session: Session,
        private val analyticsTracker: AnalyticsTracker,
        private val vectorPreferences: VectorPreferences,
) {
    /** The direct room with [userId] that the user is in (`m.direct`), else a new one that invites them. */
    suspend fun ensureDMExists(userId: String): String {
        val accountData = session.accountDataService()
        val direct = accountData.getUserAccountDataEvent(UserAccountDataTypes.TYPE_DIRECT_MESSAGES)?.content.orEmpty()
        val rooms = (direct[userId] as? List<*>).orEmpty()
        return rooms.filterIsInstance<String>().firstOrNull { session.roomService().getRoomSummary(it)?.membership == Membership.JOIN }
                ?: createDM(userId)
    }

    /** A new room that invites [userId] as a direct chat, then listed with them in the user's direct chats. */
    suspend fun createDM(userId: String): String {
        val body = CreateRoomBody(invitedUserIds = listOf(userId), isDirect = true, preset = CreateRoomPreset.PRESET_TRUSTED_PRIVATE_CHAT)
        val roomId = session.roomService().createRoom(body)
        val accountData = session.accountDataService()
        val direct = accountData.getUserAccountDataEvent(UserAccountDataTypes.TYPE_DIRECT_MESSAGES)?.content.orEmpty()
        accountData.updateUserAccountData(UserAccountDataTypes.TYPE_DIRECT_MESSAGES, direct + (userId to (direct[userId] as? List<*>).orEmpty() + roomId))
        return roomId
    }
}
