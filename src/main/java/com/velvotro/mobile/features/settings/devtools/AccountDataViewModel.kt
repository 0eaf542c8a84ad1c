/*
 * Marks the list as loading, then subscribes to the session's user account data events with an
 * empty type set. On each emission it replaces the state with a Success holding the events sorted
 * by type.
 */
package com.velvotro.mobile.features.settings.devtools

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * All the user's account data events, kept up to date.
 */
class AccountDataViewModel @AssistedInject constructor(
    @Assisted initialState: AccountDataViewState,
    private val session: Session,
) : VectorViewModel<AccountDataViewState, DevToolsListAction, DevToolsListViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<AccountDataViewModel, AccountDataViewState> {
        override fun create(initialState: AccountDataViewState): AccountDataViewModel
    }

    companion object : MavericksViewModelFactory<AccountDataViewModel, AccountDataViewState> by hiltMavericksViewModelFactory()

    init {
        setState { copy(accountData = Loading()) }
        viewModelScope.launch {
            // Only the call that gets the flow is inside runCatching, so Fail is set only when
            // that call throws. Collection runs in onSuccess and lasts as long as viewModelScope.
            runCatching { session.accountDataService().getUserAccountDataEventsFlow(emptySet()) }
                    .onSuccess { flow -> flow.collect { events -> setState { copy(accountData = Success(events.sortedBy { it.type })) } } }
                    .onFailure { setState { copy(accountData = Fail(it)) } }
        }
    }

    /**
     * DevToolsListAction has no subclasses, so there is no action to handle.
     */
    override fun handle(action: DevToolsListAction) = Unit
}
