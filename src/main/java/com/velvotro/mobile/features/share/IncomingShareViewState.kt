package com.velvotro.mobile.features.share

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** What another app shares: a text or files. */
sealed interface SharedData {
    data class Text(val text: String) : SharedData
    data class Attachments(val attachmentData: List<ContentAttachmentData>) : SharedData
}

/**
 * The share screen: what is shared, the joined rooms (recently opened first) that match the filter, and the rooms
 * picked; a long click starts picking several.
 */
data class IncomingShareViewState(
        val sharedData: SharedData? = null,
        val filter: String = "",
        val filteredRoomSummaries: List<RoomSummary> = emptyList(),
        val selectedRoomIds: Set<String> = emptySet(),
        val isInMultiSelectionMode: Boolean = false,
) : MavericksState

sealed interface IncomingShareAction : VectorViewModelAction {
    data class SelectRoom(val roomSummary: RoomSummary, val enableMultiSelect: Boolean) : IncomingShareAction
    data class FilterWith(val filter: String) : IncomingShareAction
    data class UpdateSharedData(val sharedData: SharedData) : IncomingShareAction
    object ShareToSelectedRooms : IncomingShareAction
}

sealed interface IncomingShareViewEvents : VectorViewEvents {
    data class ShareToRooms(val roomIds: Set<String>, val sharedData: SharedData) : IncomingShareViewEvents
    /** A file is larger than the homeserver takes ([maxFileSize] bytes). */
    data class FileTooBig(val fileName: String, val maxFileSize: Long) : IncomingShareViewEvents
}
