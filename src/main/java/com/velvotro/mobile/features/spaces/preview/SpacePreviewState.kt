package com.velvotro.mobile.features.spaces.preview

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModelAction
import java.io.Serializable

data class SpacePreviewArgs(val idOrAlias: String) : Serializable

/** A room or sub-space of the previewed space, at [depth] in its tree. */
data class SpacePreviewChild(
        val roomId: String,
        val name: String,
        val topic: String?,
        val avatarUrl: String?,
        val memberCount: Int,
        val depth: Int,
)

data class SpacePreviewState(
        val idOrAlias: String = "",
        val topic: String? = null,
        val memberCount: Int = 0,
        val children: List<SpacePreviewChild> = emptyList(),
) : MavericksState {
    constructor(args: SpacePreviewArgs) : this(idOrAlias = args.idOrAlias)
}

sealed interface SpacePreviewViewAction : VectorViewModelAction {
    object DismissAction : SpacePreviewViewAction
}

sealed interface SpacePreviewViewEvents : VectorViewEvents {
    object Dismiss : SpacePreviewViewEvents
}
