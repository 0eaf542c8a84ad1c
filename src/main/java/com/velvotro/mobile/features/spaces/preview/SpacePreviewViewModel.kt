package com.velvotro.mobile.features.spaces.preview

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.platform.VectorViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

class SpacePreviewViewModel @AssistedInject constructor(
        @Assisted initialState: SpacePreviewState,
        private val errorFormatter: ErrorFormatter,
        private val session: Session,
) : VectorViewModel<SpacePreviewState, SpacePreviewViewAction, SpacePreviewViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpacePreviewViewModel, SpacePreviewState> {
        override fun create(initialState: SpacePreviewState): SpacePreviewViewModel
    }

    companion object : MavericksViewModelFactory<SpacePreviewViewModel, SpacePreviewState> by hiltMavericksViewModelFactory()

    init {
        viewModelScope.launch {
            runCatching { session.spaceService().getSpaceHierarchy(initialState.idOrAlias) }
                    .onSuccess { hierarchy -> setState { withHierarchy(hierarchy) } }
                    .onFailure { postViewEvent(SpacePreviewViewEvents.Failure(it)) }
        }
    }

    override fun handle(action: SpacePreviewViewAction) {
        when (action) {
            SpacePreviewViewAction.DismissAction -> postViewEvent(SpacePreviewViewEvents.Dismiss)
        }
    }
}
