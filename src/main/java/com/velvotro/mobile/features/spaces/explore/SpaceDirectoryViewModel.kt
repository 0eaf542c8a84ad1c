package com.velvotro.mobile.features.spaces.explore

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem

data class SpaceDirectoryArgs(val spaceId: String) : Serializable

data class SpaceDirectoryState(
        val spaceId: String = "",
        val children: List<MatrixItem> = emptyList(),
        val currentFilter: String = "",
) : MavericksState {
    constructor(args: SpaceDirectoryArgs) : this(spaceId = args.spaceId)

    /** The rooms whose name contains the filter. */
    val filteredChildren: List<MatrixItem>
        get() = children.filter { it.getBestName().contains(currentFilter, ignoreCase = true) }
}

sealed interface SpaceDirectoryViewAction : VectorViewModelAction {
    data class FilterRooms(val query: String) : SpaceDirectoryViewAction
}

sealed interface SpaceDirectoryViewEvents : VectorViewEvents {
    object Dismiss : SpaceDirectoryViewEvents
}

class SpaceDirectoryViewModel @AssistedInject constructor(
        @Assisted spaceDirectoryState: SpaceDirectoryState,
        private val session: Session,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<SpaceDirectoryState, SpaceDirectoryViewAction, SpaceDirectoryViewEvents>(spaceDirectoryState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceDirectoryViewModel, SpaceDirectoryState> {
        override fun create(initialState: SpaceDirectoryState): SpaceDirectoryViewModel
    }

    companion object : MavericksViewModelFactory<SpaceDirectoryViewModel, SpaceDirectoryState> by hiltMavericksViewModelFactory()

    override fun handle(action: SpaceDirectoryViewAction) {
        when (action) {
            is SpaceDirectoryViewAction.FilterRooms -> setState { copy(currentFilter = action.query) }
        }
    }
}
