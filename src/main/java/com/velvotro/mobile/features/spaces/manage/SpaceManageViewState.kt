/*
 * Holds the Mavericks states, launch arguments, actions and one-shot events of the space
 * management screens. SpaceManageArgs carries the space id and the first screen to show. Each of
 * the three states has a one-argument constructor taking those arguments, which Mavericks uses to
 * build the initial state. Views send the sealed action types to their view models' handle, and
 * the view models answer through the sealed event types; state changes come back separately
 * through invalidate.
 */
package com.velvotro.mobile.features.spaces.manage

import android.net.Uri
import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModelAction
import java.io.Serializable
import org.gallarel.android.sdk.api.util.MatrixItem

/** What the manage activity shows first for the space. */
enum class ManageType { AddRooms, AddRoomsOnlySpaces, Settings, ManageRooms }

/**
 * Serializable so it can travel as an Intent extra or in a Bundle.
 */
data class SpaceManageArgs(val spaceId: String, val manageType: ManageType) : Serializable

/** The space, what the activity shows first, and the space's settings as its state has them (with those the user may change). */
data class SpaceManageViewState(
        val spaceId: String = "",
        val manageType: ManageType = ManageType.AddRooms,
        val name: String = "",
        val topic: String = "",
        val avatarUrl: String = "",
        val isPublic: Boolean = false,
        val editableTypes: Set<String> = emptySet(),
) : MavericksState {
    /**
     * Only the id and the first screen come from the arguments; name, topic, avatar, visibility
     * and editable types keep their empty or false defaults until filled.
     */
    constructor(args: SpaceManageArgs) : this(spaceId = args.spaceId, manageType = args.manageType)
}

/**
 * SpaceSettingsFragment sends these. SetPublic carries the wanted value, which that fragment
 * computes as the negation of the state's isPublic.
 */
sealed interface SpaceManagedSharedAction : VectorViewModelAction {
    object HandleBack : SpaceManagedSharedAction
    data class SetName(val name: String) : SpaceManagedSharedAction
    data class SetTopic(val topic: String) : SpaceManagedSharedAction
    /**
     * Carries the picked image's Uri, not a server URL like avatarUrl in the state.
     */
    data class SetAvatar(val avatarUri: Uri) : SpaceManagedSharedAction
    data class SetPublic(val isPublic: Boolean) : SpaceManagedSharedAction
}

/**
 * In SpaceSettingsFragment only Failure is acted on.
 */
sealed interface SpaceManagedSharedViewEvents : VectorViewEvents {
    object Finish : SpaceManagedSharedViewEvents
    data class Failure(val throwable: Throwable) : SpaceManagedSharedViewEvents
}

/** The rooms that can be added to the space, and those selected. */
data class SpaceAddRoomsState(
        val spaceId: String = "",
        val rooms: List<MatrixItem> = emptyList(),
        val selectionList: Map<String, Boolean> = emptyMap(),
        val dmIds: Set<String> = emptySet(),
) : MavericksState {
    /**
     * Takes only spaceId; manageType is dropped.
     */
    constructor(args: SpaceManageArgs) : this(spaceId = args.spaceId)
}

sealed interface SpaceAddRoomActions : VectorViewModelAction {
    data class ToggleSelection(val roomId: String) : SpaceAddRoomActions
    object Save : SpaceAddRoomActions
}

sealed interface SpaceAddRoomsViewEvents : VectorViewEvents {
    object WarnUnsavedChanged : SpaceAddRoomsViewEvents
    object SavedDone : SpaceAddRoomsViewEvents
    data class SaveFailed(val throwable: Throwable) : SpaceAddRoomsViewEvents
}

/** The rooms of the space, those marked as suggested, and those selected. */
data class SpaceManageRoomViewState(
        val spaceId: String = "",
        val rooms: List<MatrixItem> = emptyList(),
        val suggested: Set<String> = emptySet(),
        val selectedRooms: List<String> = emptyList(),
) : MavericksState {
    /**
     * As in SpaceAddRoomsState, only spaceId is taken from the arguments.
     */
    constructor(args: SpaceManageArgs) : this(spaceId = args.spaceId)
}

sealed interface SpaceManageRoomViewAction : VectorViewModelAction {
    data class ToggleSelection(val roomId: String) : SpaceManageRoomViewAction
    object ClearSelection : SpaceManageRoomViewAction
    object RemoveSelected : SpaceManageRoomViewAction
}

sealed interface SpaceManageRoomViewEvents : VectorViewEvents {
    data class BulkActionFailure(val throwable: Throwable) : SpaceManageRoomViewEvents
}
