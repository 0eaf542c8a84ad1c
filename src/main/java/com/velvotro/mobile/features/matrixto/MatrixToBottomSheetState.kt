package com.velvotro.mobile.features.matrixto

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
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
) : MavericksState {
    constructor(args: MatrixToArgs) : this(deepLink = args.matrixToLink)
}
