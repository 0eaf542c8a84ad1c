/*
 * Turns a matrix.to link into the user, room or space it points at, and carries out the card's
 * actions. The link is parsed at construction. An unreadable link becomes a failed item plus an
 * error event. A room link is shown at once and is then replaced by the homeserver's preview. A
 * user link stays Loading until the profile is refreshed. Actions read the current item and call
 * the session or DirectRoomHelper in viewModelScope. They answer with a view event that opens a
 * room or space, shows an error or dismisses.
 */
package com.velvotro.mobile.features.matrixto

import android.net.Uri
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.createdirect.DirectRoomHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.MatrixItem

sealed interface MatrixToAction : VectorViewModelAction {
    object Dismiss : MatrixToAction
    /** Opens the direct chat with the user of the link, created if there is none. */
    object StartChatting : MatrixToAction
    /** Opens the room or space of the link, joined first if the user isn't in it. */
    object OpenOrJoin : MatrixToAction
}

sealed interface MatrixToViewEvents : VectorViewEvents {
    object Dismiss : MatrixToViewEvents
    data class OpenRoom(val roomId: String) : MatrixToViewEvents
    data class OpenSpace(val spaceId: String) : MatrixToViewEvents
    data class ShowError(val message: CharSequence) : MatrixToViewEvents
}

/**
 * Reads the matrix.to link of the sheet into the user (with the profile the homeserver gives) or room it points at.
 */
class MatrixToBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: MatrixToBottomSheetState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val directRoomHelper: DirectRoomHelper,
        private val errorFormatter: ErrorFormatter,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<MatrixToBottomSheetState, MatrixToAction, MatrixToViewEvents>(initialState) {

    /**
     * Mavericks supplies the initial state, and the other constructor arguments come from the
     * dependency graph.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<MatrixToBottomSheetViewModel, MatrixToBottomSheetState> {
        override fun create(initialState: MatrixToBottomSheetState): MatrixToBottomSheetViewModel
    }

    init {
        val item = parse(initialState.deepLink)
        setState {
            // A user stays Loading until its profile is refreshed. A room or space is shown at
            // once from the link alone. Null means the link could not be read.
            copy(matrixItem = item?.let { if (it is MatrixItem.UserItem) Loading() else Success(it) }
                    ?: Fail(IllegalArgumentException(stringProvider.getString(R.string.matrix_to_invalid_link))))
        }
        // This error event closes the sheet with a toast. The Fail state alone would also dismiss
        // it, but without the message.
        if (item == null) postViewEvent(MatrixToViewEvents.ShowError(stringProvider.getString(R.string.matrix_to_invalid_link)))
        // A failed preview posts an error, which closes the sheet. The item built from the link is
        // left unchanged.
        if (item is MatrixItem.RoomItem) viewModelScope.launch {
            // With an empty via-server list, the preview is asked for by the id alone.
            runCatching { session.roomService().getRoomPreview(item.id, emptyList()) }
                    .onSuccess { preview ->
                        val name = preview.name ?: preview.canonicalAlias
                        // The preview's roomId replaces the link's id, so a link by alias is later
                        // joined and opened by its room id. The room type decides between
                        // SpaceItem and RoomItem.
                        val previewed = if (preview.roomType == RoomSummary.SPACE_TYPE) MatrixItem.SpaceItem(preview.roomId, name, preview.avatarUrl)
                        else MatrixItem.RoomItem(preview.roomId, name, preview.avatarUrl)
                        // Counts as joined only when a local summary exists with JOIN membership.
                        // A room not known locally counts as not joined.
                        val joined = session.roomService().getRoomSummary(preview.roomId)?.membership == Membership.JOIN
                        setState { copy(matrixItem = Success(previewed), roomPreview = preview, isJoined = joined) }
                    }
                    .onFailure { postViewEvent(MatrixToViewEvents.ShowError(errorFormatter.toHumanReadable(it))) }
        }
        if (item is MatrixItem.UserItem) viewModelScope.launch {
            // If no user is known after the refresh, the item built from the link is kept.
            runCatching { session.profileService().refreshProfile(item.id) }
                    .onSuccess { setState { copy(matrixItem = Success(session.userService().getUser(item.id)?.toMatrixItem() ?: item)) } }
                    .onFailure { failure ->
                        postViewEvent(MatrixToViewEvents.ShowError(errorFormatter.toHumanReadable(failure)))
                        // The Fail state makes the sheet request a dismiss, on top of the error
                        // event.
                        setState { copy(matrixItem = Fail(failure)) }
                    }
        }
    }

    override fun handle(action: MatrixToAction) {
        when (action) {
            MatrixToAction.Dismiss -> postViewEvent(MatrixToViewEvents.Dismiss)
            // Nothing happens until the item is Success. isJoined is checked first, so a joined
            // room or space is opened without joining again. On success the space or room is
            // opened by the item's id.
            MatrixToAction.OpenOrJoin -> withState { state ->
                val item = state.matrixItem() ?: return@withState
                viewModelScope.launch {
                    runCatching {
                        when {
                            state.isJoined -> Unit
                            item is MatrixItem.SpaceItem -> session.spaceService().joinSpace(item.id)
                            else -> session.roomService().joinRoom(item.id)
                        }
                    }
                            .onSuccess { postViewEvent(if (item is MatrixItem.SpaceItem) MatrixToViewEvents.OpenSpace(item.id) else MatrixToViewEvents.OpenRoom(item.id)) }
                            .onFailure { postViewEvent(MatrixToViewEvents.ShowError(errorFormatter.toHumanReadable(it))) }
                }
            }
            MatrixToAction.StartChatting -> withState { state ->
                val userId = state.matrixItem()?.id ?: return@withState
                viewModelScope.launch {
                    runCatching { directRoomHelper.ensureDMExists(userId) }
                            .onSuccess { postViewEvent(MatrixToViewEvents.OpenRoom(it)) }
                            .onFailure { postViewEvent(MatrixToViewEvents.ShowError(errorFormatter.toHumanReadable(it))) }
                }
            }
        }
    }

    /**
     * Mavericks finds the view model's factory on its companion, and creation is delegated to
     * hiltMavericksViewModelFactory.
     */
    companion object : MavericksViewModelFactory<MatrixToBottomSheetViewModel, MatrixToBottomSheetState> by hiltMavericksViewModelFactory() {
        private const val PREFIX = "https://matrix.to/#/"

        /** `@user:server` gives a user, `#alias:server` or `!roomId:server` a room; anything else null. */
        fun parse(link: String): MatrixItem? {
            // Example: the prefix followed by %40x%3Aserver/y?via=z is cut at '?', then at '/',
            // and decoded last, giving @x:server, which becomes a UserItem.
            val id = Uri.decode(link.removePrefix(PREFIX).substringBefore('?').substringBefore('/'))
            // A link without the prefix is refused here, even though id was already computed. The
            // id needs a ':' and at least 4 characters, so @a:b passes and @:b does not.
            if (!link.startsWith(PREFIX) || !id.contains(':') || id.length < 4) return null
            return when (id[0]) {
                '@' -> MatrixItem.UserItem(id)
                '#', '!' -> MatrixItem.RoomItem(id)
                else -> null
            }
        }

        /** The event that a room's link names after the room (`.../#/!room:server/$event`), if any. */
        fun eventIdOf(link: String): String? =
                link.removePrefix(PREFIX).substringBefore('?').split('/').getOrNull(1)?.takeIf { it.startsWith('$') }
    }
}
