/*
 * Keeps the avatar colour overrides of MatrixItemColorProvider in step with the user's
 * override-colours account data while the home is shown. The init block collects the account data
 * event flow in viewModelScope, so each emitted value reaches the provider and collection ends
 * when the view model is cleared. The view model has no real state or actions: it uses the dummy
 * state and ignores every action.
 */
package com.velvotro.mobile.features.home

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.EmptyAction
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorDummyViewState
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataTypes

/**
 * Lives as long as the home: the place where the user's colour settings from the account data apply to the avatars.
 */
class UserColorAccountDataViewModel @AssistedInject constructor(
        @Assisted initialState: VectorDummyViewState,
        private val session: Session,
        private val matrixItemColorProvider: MatrixItemColorProvider,
) : VectorViewModel<VectorDummyViewState, EmptyAction, EmptyViewEvents>(initialState) {

    /**
     * Assisted injection lets Hilt supply the session and the colour provider while Mavericks
     * passes only the initial state.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<UserColorAccountDataViewModel, VectorDummyViewState> {
        override fun create(initialState: VectorDummyViewState): UserColorAccountDataViewModel
    }

    /**
     * Routes Mavericks' creation of this view model through the Hilt assisted factory above.
     */
    companion object : MavericksViewModelFactory<UserColorAccountDataViewModel, VectorDummyViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * A null event (no such account data) or null content becomes an empty map, so the
         * provider is handed an empty map rather than keeping the previous overrides unchanged.
         */
        session.accountDataService().getUserAccountDataEventFlow(UserAccountDataTypes.TYPE_OVERRIDE_COLORS)
                .onEach { matrixItemColorProvider.setOverrideColors(it?.content.orEmpty()) }
                .launchIn(viewModelScope)
    }

    /**
     * There are no actions to handle.
     */
    override fun handle(action: EmptyAction) = Unit
}
