package com.velvotro.mobile.features.devtools

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.notifications.TextHeaderItem_
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/** The draft of a custom event: its kind, type, state key and content. */
class RoomDevToolSendFormController @Inject constructor(
        private val stringProvider: StringProvider,
) : TypedEpoxyController<RoomDevToolViewState.SendEventDraft>() {

    override fun buildModels(data: RoomDevToolViewState.SendEventDraft?) {
        val strings = stringProvider
        data ?: return
        val title = if (data.isState) R.string.dev_tools_send_state_event else R.string.dev_tools_send_custom_event
        TextHeaderItem_().id("title").text(strings.getString(title)).addTo(this)
        profileActionItem {
            id("type")
            title(strings.getString(R.string.dev_tools_form_hint_type))
            subtitle(data.type)
        }
        if (data.isState) {
            profileActionItem {
                id("state_key")
                title(strings.getString(R.string.dev_tools_form_hint_state_key))
                subtitle(data.stateKey)
            }
        }
        profileActionItem {
            id("content")
            title(strings.getString(R.string.dev_tools_form_hint_event_content))
            subtitle(data.content)
        }
    }
}
