/*
 * Holds the state of one room's search and runs searches through that room's search service. The
 * state is built from SearchArgs, which carries the room id from the activity to the fragment.
 * Each SearchWith action stores the trimmed term and replaces any search still running. The
 * search's Async result goes into searchResult, which the fragment and SearchResultController
 * render.
 */
package com.velvotro.mobile.features.home.room.detail.search

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.search.SearchResult
import java.io.Serializable

/**
 * Serializable so that it can travel in the fragment's arguments bundle.
 */
data class SearchArgs(val roomId: String) : Serializable

data class SearchViewState(
        val roomId: String,
        val searchTerm: String? = null,
        /** The results of the last search, from the homeserver, newest first. */
        val searchResult: Async<SearchResult> = Uninitialized,
) : MavericksState {
    /**
     * Mavericks builds the initial state from the fragment argument through this constructor.
     */
    constructor(args: SearchArgs) : this(roomId = args.roomId)
}

sealed class SearchAction : VectorViewModelAction {
    data class SearchWith(val searchTerm: String) : SearchAction()
}

/**
 * Searches the messages of a room with the homeserver.
 */
class SearchViewModel @AssistedInject constructor(
        @Assisted initialState: SearchViewState,
        private val session: Session,
) : VectorViewModel<SearchViewState, SearchAction, EmptyViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SearchViewModel, SearchViewState> {
        override fun create(initialState: SearchViewState): SearchViewModel
    }

    /**
     * Lets fragmentViewModel create the view model through Hilt's assisted factory.
     */
    companion object : MavericksViewModelFactory<SearchViewModel, SearchViewState> by hiltMavericksViewModelFactory()

    /**
     * Null when the session has no such room; every search is then ignored.
     */
    private val room = session.roomService().getRoom(initialState.roomId)

    private var searchJob: Job? = null

    override fun handle(action: SearchAction) {
        when (action) {
            is SearchAction.SearchWith -> {
                // Whitespace-only terms are dropped without any state change; "  hi " becomes
                // "hi".
                val term = action.searchTerm.trim().takeIf { it.isNotEmpty() } ?: return
                val room = room ?: return
                // The term changes at once, before the new result arrives.
                setState { copy(searchTerm = term) }
                // Cancelling the previous job keeps an older search from overwriting a newer
                // result.
                searchJob?.cancel()
                // execute first sets a loading value and then Success or Fail, so the earlier
                // results vanish while the search runs.
                searchJob = suspend { room.searchService().search(term) }.execute { copy(searchResult = it) }
            }
        }
    }
}
