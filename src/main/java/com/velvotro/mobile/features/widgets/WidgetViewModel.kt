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
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.json.JSONException
import org.json.JSONObject

data class WidgetViewState(
        val roomId: String = "",
        val baseUrl: String = "",
        val widgetId: String? = null,
        val urlParams: Map<String, String> = emptyMap(),
        /** The user has let the widget see who they are, and its URL is filled in: the page can load. */
        val ready: Boolean = false,
) : MavericksState {
    constructor(args: WidgetArgs) : this(args.roomId, args.baseUrl, args.widgetId, args.urlParams)

    /** The page to load: the base URL with the widget's parameters. */
    val url: String
        get() = if (urlParams.isEmpty()) baseUrl else baseUrl + (if ('?' in baseUrl) "&" else "?") +
                urlParams.entries.joinToString("&") { "${it.key}=${it.value}" }
}

sealed class WidgetAction : VectorViewModelAction {
    object Close : WidgetAction()
    /** Loads the page if the user allowed the widget, asks them if they haven't decided yet. */
    object LoadWidget : WidgetAction()
    /** A request that the page posted through the bridge, as JSON. */
    data class WidgetRequest(val json: String) : WidgetAction()
}

sealed class WidgetViewEvents : VectorViewEvents {
    object Close : WidgetViewEvents()
    object AskPermission : WidgetViewEvents()
    /** The answer to post back to the page, as JSON. */
    data class PostMessage(val json: String) : WidgetViewEvents()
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
            WidgetAction.LoadWidget -> loadWidget()
            is WidgetAction.WidgetRequest -> viewModelScope.launch {
                val answer = try {
                    widgetPostAPIHandler.handle(JSONObject(action.json), awaitState().widgetId)
                } catch (e: JSONException) {
                    return@launch
                }
                postViewEvent(WidgetViewEvents.PostMessage(answer.toString()))
                // a sticker sent closes the picker
                if (answer.optString("action") == "m.sticker" && answer.optJSONObject("response")?.has("success") == true) postViewEvent(WidgetViewEvents.Close)
            }
        }
    }

    /**
     * The page gets the widget's URL filled in and the user's OpenID token, which its server checks with the homeserver.
     * With no widget, the page is the integration manager's, with the user's token there.
     */
    private fun loadWidget() = withState { state ->
        val widgets = session.widgetService()
        if (state.widgetId == null) return@withState loadIntegrationManager(state.roomId)
        val widget = (widgets.getRoomWidgets(state.roomId) + widgets.getUserWidgets(WidgetArgsBuilder.STICKER_PICKER_TYPE, state.roomId))
                .firstOrNull { it.widgetId == state.widgetId } ?: return@withState postViewEvent(WidgetViewEvents.Close)
        when (widgets.isWidgetAllowed(widget)) {
            null -> postViewEvent(WidgetViewEvents.AskPermission)
            false -> postViewEvent(WidgetViewEvents.Close)
            true -> viewModelScope.launch {
                val token = runCatching { session.openIdService().getOpenIdToken() }.getOrNull()
                setState { copy(baseUrl = widgets.getWidgetComputedUrl(widget), urlParams = urlParams + listOfNotNull(token?.let { "openid_token" to it.accessToken }), ready = true) }
            }
        }
    }

    private fun loadIntegrationManager(roomId: String) {
        viewModelScope.launch {
            val manager = session.integrationManagerService()
            val config = manager.takeIf { it.isIntegrationEnabled() }?.getPreferredConfig() ?: return@launch postViewEvent(WidgetViewEvents.Close)
            runCatching { manager.getScalarToken(config) }
                    .onSuccess { token -> setState { copy(baseUrl = config.uiUrl, urlParams = urlParams + ("scalar_token" to token) + ("room_id" to roomId), ready = true) } }
                    .onFailure { postViewEvent(WidgetViewEvents.Close) }
        }
    }
}
