/*
 * View model with a dummy state that takes the session and analytics by injection but ignores
 * every action and emits no events. Mavericks creates it through the companion, which delegates to
 * the Hilt factory, and Hilt builds it through the assisted Factory with the initial state as the
 * only runtime argument.
 */
package com.velvotro.mobile.features.analytics.accountdata

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.EmptyAction
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorDummyViewState
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.analytics.VectorAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

/**
 * Keeps the analytics id in the user's account data, so that all their devices share it.
 */
class AnalyticsAccountDataViewModel @AssistedInject constructor(
        @Assisted initialState: VectorDummyViewState,
        private val session: Session,
        private val analytics: VectorAnalytics,
) : VectorViewModel<VectorDummyViewState, EmptyAction, EmptyViewEvents>(initialState) {

    /**
     * Hilt generates this factory: the initial state is supplied at creation, while the session
     * and analytics come from the graph.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<AnalyticsAccountDataViewModel, VectorDummyViewState> {
        override fun create(initialState: VectorDummyViewState): AnalyticsAccountDataViewModel
    }

    companion object : MavericksViewModelFactory<AnalyticsAccountDataViewModel, VectorDummyViewState> by hiltMavericksViewModelFactory()

    /**
     * Every action is ignored, returning Unit.
     */
    override fun handle(action: EmptyAction) = Unit
}
