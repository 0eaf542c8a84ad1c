package com.velvotro.mobile.features.matrixto

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import java.io.Serializable
import org.gallarel.android.sdk.api.util.MatrixItem

/** The matrix.to link the sheet opens. */
data class MatrixToArgs(val matrixToLink: String) : Serializable

/**
 * The link of the sheet and what it points at: a user, or a room/space, or a failure when the link can't be read.
 */
data class MatrixToBottomSheetState(
        val deepLink: String,
        val matrixItem: Async<MatrixItem> = Uninitialized,
        /** Of a room or space: what the homeserver tells of it, and whether the user is in it. */
        val roomPreview: RoomStrippedState? = null,
        val isJoined: Boolean = false,
) : MavericksState {
    constructor(args: MatrixToArgs) : this(deepLink = args.matrixToLink)
}
