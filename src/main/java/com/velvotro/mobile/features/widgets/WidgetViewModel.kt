package com.velvotro.mobile.features.widgets

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

data class WidgetViewState(
        val roomId: String = "",
        val baseUrl: String = "",
        val widgetId: String? = null,
        val urlParams: Map<String, String> = emptyMap(),
) : MavericksState {
    constructor(args: WidgetArgs) : this(args.roomId, args.baseUrl, args.widgetId, args.urlParams)

    /** The page to load: the base URL with the widget's parameters. */
    val url: String
        get() = if (urlParams.isEmpty()) baseUrl else baseUrl + (if ('?' in baseUrl) "&" else "?") +
                urlParams.entries.joinToString("&") { "${it.key}=${it.value}" }
}

sealed class WidgetAction : VectorViewModelAction {
    object Close : WidgetAction()
}

sealed class WidgetViewEvents : VectorViewEvents {
    object Close : WidgetViewEvents()
}

class WidgetViewModel @AssistedInject constructor(
        @Assisted initialState: WidgetViewState,
        widgetPostAPIHandlerFactory: WidgetPostAPIHandler.Factory,
        private val stringProvider: StringProvider,
        private val session: Session,
) : VectorViewModel<WidgetViewState, WidgetAction, WidgetViewEvents>(initialState) {

    private val widgetPostAPIHandler = widgetPostAPIHandlerFactory.create(initialState.roomId)

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<WidgetViewModel, WidgetViewState> {
        override fun create(initialState: WidgetViewState): WidgetViewModel
    }

    companion object : MavericksViewModelFactory<WidgetViewModel, WidgetViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: WidgetAction) {
        when (action) {
            WidgetAction.Close -> postViewEvent(WidgetViewEvents.Close)
        }
    }
}
