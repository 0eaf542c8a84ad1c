package com.velvotro.mobile.features.widgets

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.themes.ThemeProvider
import java.io.Serializable
import javax.inject.Inject

/** What a widget screen opens: the widget's page, in which room. */
data class WidgetArgs(
        val baseUrl: String,
        val roomId: String,
        val widgetId: String? = null,
        val urlParams: Map<String, String> = emptyMap(),
) : Serializable

/**
 * Builds the arguments of a widget screen, with the theme the app shows.
 */
class WidgetArgsBuilder @Inject constructor(
        private val sessionHolder: ActiveSessionHolder,
        private val themeProvider: ThemeProvider,
) {

    /** The integration manager's page for the room, opened at its [screen] (e.g. `type_m.stickerpicker`) if any. */
    fun buildIntegrationManagerArgs(roomId: String, screen: String?): WidgetArgs = WidgetArgs(
            baseUrl = "",
            roomId = roomId,
            urlParams = themeParam() + listOfNotNull(screen?.let { "screen" to it }),
    )

    companion object {
        const val STICKER_PICKER_TYPE = "m.stickerpicker"
    }

    fun buildRoomWidgetArgs(roomId: String, widgetId: String, baseUrl: String): WidgetArgs = WidgetArgs(
            baseUrl = baseUrl,
            roomId = roomId,
            widgetId = widgetId,
            urlParams = themeParam(),
    )

    private fun themeParam() = mapOf("theme" to if (themeProvider.isLightTheme()) "light" else "dark")
}
