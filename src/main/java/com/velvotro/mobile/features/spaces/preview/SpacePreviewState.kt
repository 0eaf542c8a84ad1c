package com.velvotro.mobile.features.spaces.preview

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModelAction
import java.io.Serializable
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState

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
        val name: String? = null,
        /** Whether the user is invited to the space (Accept, Decline), rather than free to join it (Join, Cancel). */
        val isInvited: Boolean = false,
        val topic: String? = null,
        val memberCount: Int = 0,
        val children: List<SpacePreviewChild> = emptyList(),
) : MavericksState {
    constructor(args: SpacePreviewArgs) : this(idOrAlias = args.idOrAlias)

    /** The space's topic and member count, and its rooms, from its [hierarchy] (the space first). */
    fun withHierarchy(hierarchy: List<RoomStrippedState>) = copy(
            name = hierarchy.firstOrNull()?.let { it.name ?: it.canonicalAlias },
            topic = hierarchy.firstOrNull()?.topic,
            memberCount = hierarchy.firstOrNull()?.numJoinedMembers ?: 0,
            children = hierarchy.drop(1).map { SpacePreviewChild(it.roomId, it.name ?: it.roomId, it.topic, it.avatarUrl, it.numJoinedMembers, 1) },
    )
}

sealed interface SpacePreviewViewAction : VectorViewModelAction {
    /** Joins the space (accepting its invite, if any). */
    object AcceptInvite : SpacePreviewViewAction
    /** Declines the invite to the space. */
    object DismissInvite : SpacePreviewViewAction
    object DismissAction : SpacePreviewViewAction
}

sealed interface SpacePreviewViewEvents : VectorViewEvents {
    object Dismiss : SpacePreviewViewEvents
    data class JoinSuccess(val spaceId: String) : SpacePreviewViewEvents
    data class Failure(val throwable: Throwable) : SpacePreviewViewEvents
}
