package com.velvotro.mobile.features.home.room.detail.sticker

import com.velvotro.mobile.features.home.room.detail.RoomDetailViewEvents
import com.velvotro.mobile.features.widgets.WidgetArgsBuilder
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Opens the sticker picker of the session's sticker widget (the user's `m.stickerpicker` widget); with none, offers to
 * add one from the integration manager, or says that integrations are off.
 */
class StickerPickerActionHandler @Inject constructor(
        private val session: Session,
) {
    fun handle(roomId: String): RoomDetailViewEvents =
            session.widgetService().getUserWidgets(WidgetArgsBuilder.STICKER_PICKER_TYPE, roomId).firstOrNull()?.let(RoomDetailViewEvents::OpenStickerPicker)
                    ?: if (session.integrationManagerService().isIntegrationEnabled()) RoomDetailViewEvents.DisplayPromptForIntegrationManager
                    else RoomDetailViewEvents.DisplayEnableIntegrationsWarning
}
