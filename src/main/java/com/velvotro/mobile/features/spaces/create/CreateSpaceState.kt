/*
 * Holds what the space creation steps collect, the actions the step screens send to
 * CreateSpaceViewModel, and the events it sends back to move between steps or report the result.
 */
package com.velvotro.mobile.features.spaces.create

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModelAction

enum class SpaceType { Public, Private }

/** Who a private space is for: the user alone, or them and their teammates. */
enum class SpaceTopology { JustMe, MeAndTeammates }

/**
 * name stays null until the user types. nameInlineError is non-null only after NextFromDetails
 * finds the name blank, and the next NameChanged clears it. Both maps are keyed by row index, for
 * example {0: "General", 1: "Random"}.
 */
data class CreateSpaceState(
        val name: String? = null,
        val topic: String = "",
        val spaceType: SpaceType? = null,
        val spaceTopology: SpaceTopology? = null,
        val nameInlineError: String? = null,
        val defaultRooms: Map<Int, String?> = emptyMap(),
        val default3pidInvite: Map<Int, String?> = emptyMap(),
        val isCreating: Boolean = false,
) : MavericksState

sealed interface CreateSpaceAction : VectorViewModelAction {
    data class SetRoomType(val type: SpaceType) : CreateSpaceAction
    data class NameChanged(val name: String) : CreateSpaceAction
    data class TopicChanged(val topic: String) : CreateSpaceAction
    data class SetSpaceTopology(val topology: SpaceTopology) : CreateSpaceAction
    data class DefaultRoomNameChanged(val index: Int, val name: String) : CreateSpaceAction
    /**
     * The index is the key in default3pidInvite, so a repeated index replaces the earlier email.
     */
    data class DefaultInviteChanged(val index: Int, val email: String) : CreateSpaceAction
    object NextFromDetails : CreateSpaceAction
    object NextFrom3pid : CreateSpaceAction
    object CreateSpace : CreateSpaceAction
}

sealed interface CreateSpaceEvents : VectorViewEvents {
    object NavigateToDetails : CreateSpaceEvents
    object NavigateToChoosePrivateType : CreateSpaceEvents
    object NavigateToAddRooms : CreateSpaceEvents
    object NavigateToAdd3Pid : CreateSpaceEvents
    /**
     * Carries the id that the task returns for the new space.
     */
    data class SpaceCreated(val spaceId: String) : CreateSpaceEvents
    data class Failure(val throwable: Throwable) : CreateSpaceEvents
}
