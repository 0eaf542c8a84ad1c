package com.velvotro.mobile.features.call.conference

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

data class JitsiCallViewState(
        val roomId: String,
        val widgetId: String,
        val enableVideo: Boolean,
) : MavericksState {
    constructor(args: VectorJitsiActivity.Args) : this(roomId = args.roomId, widgetId = args.widgetId, enableVideo = args.enableVideo)
}

sealed class JitsiCallViewActions : VectorViewModelAction

sealed class JitsiCallViewEvents : VectorViewEvents

class JitsiCallViewModel @AssistedInject constructor(
        @Assisted initialState: JitsiCallViewState,
        private val session: Session,
        private val jitsiService: JitsiService,
) : VectorViewModel<JitsiCallViewState, JitsiCallViewActions, JitsiCallViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<JitsiCallViewModel, JitsiCallViewState> {
        override fun create(initialState: JitsiCallViewState): JitsiCallViewModel
    }

    companion object : MavericksViewModelFactory<JitsiCallViewModel, JitsiCallViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: JitsiCallViewActions) = Unit
}
