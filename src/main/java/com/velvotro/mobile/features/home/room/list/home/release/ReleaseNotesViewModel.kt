/*
 * Holds the current release notes page and page count, fed by PageSelected from the fragment, and
 * answers a press of next with either the following page or a close event. There is no real view
 * state; the position lives in two private fields.
 */
package com.velvotro.mobile.features.home.room.list.home.release

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorDummyViewState
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

sealed interface ReleaseNotesAction : VectorViewModelAction {
    /**
     * Index of the page now shown and total number of pages.
     */
    data class PageSelected(val index: Int, val count: Int) : ReleaseNotesAction
    object NextPressed : ReleaseNotesAction
}

sealed interface ReleaseNotesViewEvents : VectorViewEvents {
    data class SelectPage(val index: Int) : ReleaseNotesViewEvents
    object Close : ReleaseNotesViewEvents
}

/**
 * Walks through the release notes pages: "next" goes to the following page, and closes the screen on the last one.
 */
class ReleaseNotesViewModel @AssistedInject constructor(
        @Assisted initialState: VectorDummyViewState,
) : VectorViewModel<VectorDummyViewState, ReleaseNotesAction, ReleaseNotesViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ReleaseNotesViewModel, VectorDummyViewState> {
        override fun create(initialState: VectorDummyViewState): ReleaseNotesViewModel
    }

    companion object : MavericksViewModelFactory<ReleaseNotesViewModel, VectorDummyViewState> by hiltMavericksViewModelFactory()

    /**
     * Both start at 0, so a next press before any PageSelected closes right away, since 0 + 1 >=
     * 0.
     */
    private var page = 0
    private var count = 0

    override fun handle(action: ReleaseNotesAction) {
        when (action) {
            is ReleaseNotesAction.PageSelected -> {
                page = action.index
                count = action.count
            }
            // Example with 2 pages: on page 0, 1 >= 2 is false and SelectPage(1) is posted; on
            // page 1, 2 >= 2 posts Close.
            ReleaseNotesAction.NextPressed ->
                postViewEvent(if (page + 1 >= count) ReleaseNotesViewEvents.Close else ReleaseNotesViewEvents.SelectPage(page + 1))
        }
    }
}
