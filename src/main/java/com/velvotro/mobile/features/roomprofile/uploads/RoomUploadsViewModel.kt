/*
 * Turns a room's live timeline into a list of uploaded files and keeps track of which tab is
 * showing. Each emission of the timeline is cut down to sent, unredacted messages that carry a
 * url. These are mapped to RoomUpload and stored in reverse order. The state then splits that list
 * into media and files by mime type, and the only action flips showMedia.
 */
package com.velvotro.mobile.features.roomprofile.uploads

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.roomprofile.RoomProfileArgs
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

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
    /**
     * Builds the first state from the room profile arguments: only roomId is set, the list starts
     * empty and media is shown.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)

    /**
     * Recomputed on every read. Together with fileUploads it splits uploads in their stored order,
     * with each upload on exactly one side.
     */
    val mediaUploads: List<RoomUpload> get() = uploads.filter { it.isMedia() }
    val fileUploads: List<RoomUpload> get() = uploads.filterNot { it.isMedia() }
}

/** Images and videos are media; anything else is a file. */
fun RoomUpload.isMedia(): Boolean = mimeType?.startsWith("image/") == true || mimeType?.startsWith("video/") == true

sealed class RoomUploadsAction : VectorViewModelAction {
    data class ShowMedia(val showMedia: Boolean) : RoomUploadsAction()
}

sealed class RoomUploadsViewEvents : VectorViewEvents

/**
 * Holds the uploads of one room. session is used only in init, to find the room's timeline.
 */
class RoomUploadsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomUploadsViewState,
        private val session: Session,
) : VectorViewModel<RoomUploadsViewState, RoomUploadsAction, RoomUploadsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomUploadsViewModel, RoomUploadsViewState> {
        override fun create(initialState: RoomUploadsViewState): RoomUploadsViewModel
    }

    companion object : MavericksViewModelFactory<RoomUploadsViewModel, RoomUploadsViewState> by hiltMavericksViewModelFactory()

    /**
     * If the room is unknown or has no timeline service, the chain stops at null and uploads stay
     * empty. Each emission replaces the whole list rather than adding to it, and collection ends
     * with viewModelScope.
     */
    init {
        session.roomService().getRoom(initialState.roomId)?.timelineService()?.getTimelineEventsLive()
                ?.onEach { events -> setState { copy(uploads = events.mapNotNull { it.toUpload() }.reversed()) } }
                ?.launchIn(viewModelScope)
    }

    /** The file that a sent message carries, if any (a state event's `url`, e.g. the room's avatar, is none). */
    private fun TimelineEvent.toUpload(): RoomUpload? {
        // Returns null for events with no content and for anything that is not a message, was
        // redacted or is still being sent.
        val content = content?.takeUnless { root.type != EventType.MESSAGE || isRedacted || sendState.isSending() } ?: return null
        // A message without a string url carries no file and is skipped.
        val url = content["url"] as? String ?: return null
        val info = content["info"] as? Map<*, *>
        // A missing body gives an empty filename, a missing sender name falls back to the sender
        // id, and a missing timestamp becomes 0. Example: body a.pdf, url u1 and info.mimetype
        // application/pdf give filename a.pdf and mimeType application/pdf, and isMedia then
        // places it among the files.
        return RoomUpload(eventId, content["body"] as? String ?: "", info?.get("mimetype") as? String, url, senderName ?: senderId, root.originServerTs ?: 0)
    }

    override fun handle(action: RoomUploadsAction) {
        when (action) {
            is RoomUploadsAction.ShowMedia -> setState { copy(showMedia = action.showMedia) }
        }
    }
}
