/*
 * Turns the viewer's download action into a call to the download use case and reports the result
 * as a view event. The state is a dummy state, so the only output is the event stream that the
 * view observes. Dependency injection supplies the session and the use case, while Mavericks
 * supplies the initial state through the assisted factory.
 */
package com.velvotro.mobile.features.media

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorDummyViewState
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.media.domain.usecase.DownloadMediaUseCase
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * Saves the media that the viewer shows, on request, and tells the view how it went.
 */
class VectorAttachmentViewerViewModel @AssistedInject constructor(
        @Assisted initialState: VectorDummyViewState,
        private val session: Session,
        private val downloadMediaUseCase: DownloadMediaUseCase,
) : VectorViewModel<VectorDummyViewState, VectorAttachmentViewerAction, VectorAttachmentViewerViewEvents>(initialState) {

    /**
     * Mavericks creates the view model with the initial state, and Hilt supplies the other
     * constructor arguments through this assisted factory.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<VectorAttachmentViewerViewModel, VectorDummyViewState> {
        override fun create(initialState: VectorDummyViewState): VectorAttachmentViewerViewModel
    }

    /**
     * Mavericks looks for this companion to build the view model; it delegates to the Hilt-backed
     * factory above.
     */
    companion object : MavericksViewModelFactory<VectorAttachmentViewerViewModel, VectorDummyViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: VectorAttachmentViewerAction) {
        when (action) {
            is VectorAttachmentViewerAction.DownloadMedia -> viewModelScope.launch {
                // The save runs in viewModelScope, so it is cancelled when the view model is
                // cleared. Its Result is folded into exactly one event: the copied file on
                // success, or the thrown error on failure.
                downloadMediaUseCase.execute(action.file).fold(
                        onSuccess = { postViewEvent(VectorAttachmentViewerViewEvents.MediaDownloaded(it)) },
                        onFailure = { postViewEvent(VectorAttachmentViewerViewEvents.ErrorDownloadingMedia(it)) },
                )
            }
        }
    }
}
