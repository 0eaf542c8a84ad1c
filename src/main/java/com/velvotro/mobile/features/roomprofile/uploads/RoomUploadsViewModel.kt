package com.velvotro.mobile.features.roomprofile.uploads

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.roomprofile.RoomProfileArgs
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

/** A file sent in a room: its event, name, type, location, sender and time. */
data class RoomUpload(
        val eventId: String,
        val filename: String,
        val mimeType: String?,
        val url: String?,
        val senderName: String,
        val originServerTs: Long,
)

/** The files sent in a room, and whether the screen shows its media or its other files. */
data class RoomUploadsViewState(
        val roomId: String,
        val uploads: List<RoomUpload> = emptyList(),
        val showMedia: Boolean = true,
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)

    val mediaUploads: List<RoomUpload> get() = uploads.filter { it.isMedia() }
    val fileUploads: List<RoomUpload> get() = uploads.filterNot { it.isMedia() }
}

/** Images and videos are media; anything else is a file. */
fun RoomUpload.isMedia(): Boolean = mimeType?.startsWith("image/") == true || mimeType?.startsWith("video/") == true

sealed class RoomUploadsAction : VectorViewModelAction {
    data class ShowMedia(val showMedia: Boolean) : RoomUploadsAction()
}

sealed class RoomUploadsViewEvents : VectorViewEvents

class RoomUploadsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomUploadsViewState,
        private val session: Session,
) : VectorViewModel<RoomUploadsViewState, RoomUploadsAction, RoomUploadsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomUploadsViewModel, RoomUploadsViewState> {
        override fun create(initialState: RoomUploadsViewState): RoomUploadsViewModel
    }

    override fun handle(action: RoomUploadsAction) {
        when (action) {
            is RoomUploadsAction.ShowMedia -> setState { copy(showMedia = action.showMedia) }
        }
    }
}
