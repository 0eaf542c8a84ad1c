/*
 * Holds the profile state and carries out the actions for one user, optionally within one room. At
 * construction it fills in whether the user is the session's own user, their colour and their
 * known profile. Inside a room it then follows the room state to keep membership, power levels and
 * the allowed actions up to date, and it follows the ignored-users account data to track whether
 * this user is ignored. Actions that do not need the server post view events directly. Server
 * calls run in request, where any failure becomes a Failure event.
 */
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
import com.velvotro.mobile.features.permalink.PermalinkFactory
import com.velvotro.mobile.features.roomprofile.members
import com.velvotro.mobile.features.roomprofile.powerLevelsHelper
import com.velvotro.mobile.features.roomprofile.stateContent
import com.velvotro.mobile.features.settings.ignored.IgnoredUsersController.Companion.IGNORED_USERS
import com.velvotro.mobile.features.settings.ignored.IgnoredUsersController.Companion.IGNORED_USER_LIST
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toContent
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.util.MatrixItem
import java.io.Serializable

/**
 * Serializable so it can travel as an intent extra and as Mavericks fragment arguments.
 */
data class RoomMemberProfileArgs(val userId: String, val roomId: String? = null) : Serializable

/**
 * [powerLevel]: the user's in the room (null out of a room); [canKick], [canBan], [canSetPowerLevel]: what the power
 * of the session's user allows on them.
 */
data class RoomMemberProfileViewState(
        val userId: String,
        val roomId: String?,
        val isMine: Boolean = false,
        val userColor: Int = 0,
        val matrixItem: MatrixItem = MatrixItem.UserItem(userId),
        val powerLevel: Int? = null,
        val canKick: Boolean = false,
        val canBan: Boolean = false,
        val canSetPowerLevel: Boolean = false,
        val isIgnored: Boolean = false,
) : MavericksState {
    /**
     * Used by Mavericks to build the first state from the fragment arguments. All other fields
     * keep their defaults until init updates them.
     */
    constructor(args: RoomMemberProfileArgs) : this(userId = args.userId, roomId = args.roomId)
}

sealed class RoomMemberProfileAction : VectorViewModelAction {
    object MentionUser : RoomMemberProfileAction()
    object OpenOrCreateDm : RoomMemberProfileAction()
    object IgnoreUser : RoomMemberProfileAction()
    object KickUser : RoomMemberProfileAction()
    object BanUser : RoomMemberProfileAction()
    data class SetPowerLevel(val powerLevel: Int) : RoomMemberProfileAction()
    object ShareRoomMemberProfile : RoomMemberProfileAction()
}

sealed class RoomMemberProfileViewEvents : VectorViewEvents {
    data class MentionUser(val userId: String) : RoomMemberProfileViewEvents()
    data class OpenRoom(val roomId: String) : RoomMemberProfileViewEvents()
    data class ShareRoomMemberProfile(val permalink: String) : RoomMemberProfileViewEvents()
    data class Failure(val throwable: Throwable) : RoomMemberProfileViewEvents()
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

    /**
     * Companion factory that Mavericks uses to create the view model through Hilt and the assisted
     * Factory.
     */
    companion object : MavericksViewModelFactory<RoomMemberProfileViewModel, RoomMemberProfileViewState> by hiltMavericksViewModelFactory()

    /**
     * Null when no roomId was given, or when the session does not return that room. In that case
     * every room-dependent flag stays false.
     */
    private val room = initialState.roomId?.let { session.roomService().getRoom(it) }
    /**
     * The latest power levels content seen in the room state, kept so that SetPowerLevel can
     * rewrite it.
     */
    private var powerLevelsContent: PowerLevelsContent? = null

    init {
        val userId = initialState.userId
        val isMine = session.myUserId == userId
        // Uses the session's stored profile when it has one, and otherwise keeps the bare item
        // built from the user id.
        setState {
            copy(
                    isMine = isMine,
                    userColor = matrixItemColorProvider.getColor(MatrixItem.UserItem(userId)),
                    matrixItem = session.userService().getUser(userId)?.toMatrixItem() ?: matrixItem,
            )
        }
        // Runs on every update of the room state events, and only when a room exists.
        room?.stateService()?.getStateEventsLive()?.onEach { events ->
            val member = events.members()[userId]
            val powerLevels = events.powerLevelsHelper()
            powerLevelsContent = events.stateContent(EventType.STATE_ROOM_POWER_LEVELS).toModel<PowerLevelsContent>()
            val level = powerLevels.getUserPowerLevelValue(userId)
            val myLevel = powerLevels.getUserPowerLevelValue(session.myUserId)
            // Counts as in the room when joined or invited. Kicking requires this.
            val inRoom = member?.membership == Membership.JOIN || member?.membership == Membership.INVITE
            // Strictly lower only: with the target at 50 and me at 100 this is true, and at 50 and
            // 50 it is false. It is never true for the session's own user.
            val outranked = !isMine && level < myLevel
            setState {
                copy(
                        matrixItem = member?.let { MatrixItem.UserItem(userId, it.displayName, it.avatarUrl) } ?: matrixItem,
                        powerLevel = level,
                        canKick = inRoom && outranked && powerLevels.isUserAbleToKick(session.myUserId),
                        canBan = member?.membership != Membership.BAN && outranked && powerLevels.isUserAbleToBan(session.myUserId),
                        canSetPowerLevel = (outranked || isMine) &&
                                powerLevels.isUserAllowedToSend(session.myUserId, true, EventType.STATE_ROOM_POWER_LEVELS),
                )
            }
        }?.launchIn(viewModelScope)
        // isIgnored is true only when the ignored-users content is a map that contains this user
        // id. Missing data or content that is not a map gives false.
        session.accountDataService().getUserAccountDataEventFlow(IGNORED_USER_LIST).onEach { event ->
            setState { copy(isIgnored = (event?.content?.get(IGNORED_USERS) as? Map<*, *>)?.containsKey(userId) == true) }
        }.launchIn(viewModelScope)
    }

    /**
     * Reads the current state once and dispatches on the action. Mention and share only post
     * events and make no server call.
     */
    override fun handle(action: RoomMemberProfileAction) = withState { state ->
        when (action) {
            RoomMemberProfileAction.MentionUser -> postViewEvent(RoomMemberProfileViewEvents.MentionUser(state.userId))
            RoomMemberProfileAction.ShareRoomMemberProfile ->
                postViewEvent(RoomMemberProfileViewEvents.ShareRoomMemberProfile(PermalinkFactory.MATRIX_TO_URL + state.userId))
            // Opens the existing direct room or creates one, then posts its id so the fragment can
            // open it.
            RoomMemberProfileAction.OpenOrCreateDm -> request {
                postViewEvent(RoomMemberProfileViewEvents.OpenRoom(directRoomHelper.ensureDMExists(state.userId)))
            }
            RoomMemberProfileAction.IgnoreUser -> request {
                val accountData = session.accountDataService()
                @Suppress("UNCHECKED_CAST")
                val ignored = accountData.getUserAccountDataEvent(IGNORED_USER_LIST)?.content?.get(IGNORED_USERS) as? Map<String, Any> ?: emptyMap()
                val updated = if (state.isIgnored) ignored - state.userId else ignored + (state.userId to emptyMap<String, Any>())
                accountData.updateUserAccountData(IGNORED_USER_LIST, mapOf(IGNORED_USERS to updated))
            }
            // Outside a room the non-null assertion throws inside request, so the error reaches
            // the fragment as a Failure event.
            RoomMemberProfileAction.KickUser -> request { room!!.membershipService().kick(state.userId) }
            RoomMemberProfileAction.BanUser -> request { room!!.membershipService().ban(state.userId) }
            is RoomMemberProfileAction.SetPowerLevel -> request {
                // Starts from the cached content, or from empty content if no power levels event
                // has been seen yet.
                val content = powerLevelsContent ?: PowerLevelsContent()
                // Adds or replaces this user's entry and keeps every other user's level. With
                // {me:100} and a target set to 50, the result is {me:100, target:50}.
                val updated = content.copy(users = content.users.orEmpty() + (state.userId to action.powerLevel))
                // The power levels state event is sent with an empty state key.
                room!!.stateService().sendStateEvent(EventType.STATE_ROOM_POWER_LEVELS, "", updated.toContent())
            }
        }
    }

    /**
     * Runs the block in viewModelScope, so it is cancelled along with the view model. Any
     * throwable from the block is posted as a Failure event and is not rethrown.
     */
    private fun request(block: suspend () -> Unit) {
        viewModelScope.launch {
            runCatching { block() }.onFailure { postViewEvent(RoomMemberProfileViewEvents.Failure(it)) }
        }
    }
}
