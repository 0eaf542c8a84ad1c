package com.velvotro.mobile.features.roommemberprofile

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * The user, then the actions on them: their sessions, their verification when not me, and a mention when they are in
 * the room and not me.
 */
class RoomMemberProfileController @Inject constructor(
        private val stringProvider: StringProvider,
        private val session: Session,
) : TypedEpoxyController<RoomMemberProfileViewState>() {

    interface Callback {
        fun onShowDeviceList()
        fun onMentionClicked()
        fun onVerifyClicked()
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomMemberProfileViewState?) {
        val host = this
        data ?: return
        profileSectionItem {
            id("user")
            title(data.userId)
        }
        profileActionItem {
            id("devices")
            title(host.stringProvider.getString(R.string.room_member_profile_sessions))
            listener { host.callback?.onShowDeviceList() }
        }
        if (!data.isMine) {
            profileActionItem {
                id("verify")
                title(host.stringProvider.getString(R.string.room_member_profile_verify))
                listener { host.callback?.onVerifyClicked() }
            }
        }
        if (data.roomId != null && !data.isMine) {
            profileActionItem {
                id("mention")
                title(host.stringProvider.getString(R.string.room_member_profile_mention))
                listener { host.callback?.onMentionClicked() }
            }
        }
    }
}
