package com.velvotro.mobile.features.spaces.manage

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModelAction
import java.io.Serializable
import org.gallarel.android.sdk.api.util.MatrixItem

/** What the manage activity shows first for the space. */
enum class ManageType { AddRooms, AddRoomsOnlySpaces, Settings, ManageRooms }

data class SpaceManageArgs(val spaceId: String, val manageType: ManageType) : Serializable

data class SpaceManageViewState(
        val spaceId: String = "",
        val manageType: ManageType = ManageType.AddRooms,
) : MavericksState {
    constructor(args: SpaceManageArgs) : this(spaceId = args.spaceId, manageType = args.manageType)
}

sealed interface SpaceManagedSharedAction : VectorViewModelAction {
    object HandleBack : SpaceManagedSharedAction
}

sealed interface SpaceManagedSharedViewEvents : VectorViewEvents {
    object Finish : SpaceManagedSharedViewEvents
}

/** The rooms that can be added to the space, and those selected. */
data class SpaceAddRoomsState(
        val spaceId: String = "",
        val rooms: List<MatrixItem> = emptyList(),
        val selectionList: Map<String, Boolean> = emptyMap(),
        val dmIds: Set<String> = emptySet(),
) : MavericksState {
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
    constructor(args: SpaceManageArgs) : this(spaceId = args.spaceId)
}

sealed interface SpaceManageRoomViewAction : VectorViewModelAction {
    data class ToggleSelection(val roomId: String) : SpaceManageRoomViewAction
    object ClearSelection : SpaceManageRoomViewAction
}

sealed interface SpaceManageRoomViewEvents : VectorViewEvents {
    data class BulkActionFailure(val message: String) : SpaceManageRoomViewEvents
}
