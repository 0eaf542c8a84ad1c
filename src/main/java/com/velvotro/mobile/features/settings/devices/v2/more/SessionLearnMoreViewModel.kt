/*
 * A Mavericks view model for the learn-more sheet, created by Hilt through assisted injection. The
 * companion delegates to hiltMavericksViewModelFactory, which uses the assisted Factory below to
 * build the view model from its initial state.
 */
package com.velvotro.mobile.features.settings.devices.v2.more

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Holds what the learn-more sheet explains; it has no actions.
 */
class SessionLearnMoreViewModel @AssistedInject constructor(
    @Assisted initialState: SessionLearnMoreViewState,
) : VectorViewModel<SessionLearnMoreViewState, VectorViewModelAction, VectorViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SessionLearnMoreViewModel, SessionLearnMoreViewState> {
        override fun create(initialState: SessionLearnMoreViewState): SessionLearnMoreViewModel
    }

    companion object : MavericksViewModelFactory<SessionLearnMoreViewModel, SessionLearnMoreViewState> by hiltMavericksViewModelFactory()

    /**
     * This screen has no actions, so every action is ignored.
     */
    override fun handle(action: VectorViewModelAction) = Unit
}
