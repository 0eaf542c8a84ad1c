package com.velvotro.mobile.features.roommemberprofile

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.createdirect.DirectRoomHelper
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem
import java.io.Serializable

data class RoomMemberProfileArgs(val userId: String, val roomId: String? = null) : Serializable

data class RoomMemberProfileViewState(
        val userId: String,
        val roomId: String?,
        val isMine: Boolean = false,
        val userColor: Int = 0,
) : MavericksState {
    constructor(args: RoomMemberProfileArgs) : this(userId = args.userId, roomId = args.roomId)
}

sealed class RoomMemberProfileAction : VectorViewModelAction {
    object MentionUser : RoomMemberProfileAction()
}

sealed class RoomMemberProfileViewEvents : VectorViewEvents {
    data class MentionUser(val userId: String) : RoomMemberProfileViewEvents()
}

class RoomMemberProfileViewModel @AssistedInject constructor(
        @Assisted initialState: RoomMemberProfileViewState,
        private val stringProvider: StringProvider,
        private val matrixItemColorProvider: MatrixItemColorProvider,
        private val directRoomHelper: DirectRoomHelper,
        private val session: Session,
) : VectorViewModel<RoomMemberProfileViewState, RoomMemberProfileAction, RoomMemberProfileViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomMemberProfileViewModel, RoomMemberProfileViewState> {
        override fun create(initialState: RoomMemberProfileViewState): RoomMemberProfileViewModel
    }

    companion object : MavericksViewModelFactory<RoomMemberProfileViewModel, RoomMemberProfileViewState> by hiltMavericksViewModelFactory()

    init {
        setState {
            copy(
                    isMine = session.myUserId == userId,
                    userColor = matrixItemColorProvider.getColor(MatrixItem.UserItem(userId)),
            )
        }
    }

    override fun handle(action: RoomMemberProfileAction) {
        when (action) {
            RoomMemberProfileAction.MentionUser -> withState { postViewEvent(RoomMemberProfileViewEvents.MentionUser(it.userId)) }
        }
    }
}
