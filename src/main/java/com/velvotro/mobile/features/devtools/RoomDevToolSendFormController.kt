/*
 * Builds the send-event form from the view model's draft: a title, a type field, a state-key field
 * for state events only, a multi-line content field and a send button. Each text change and the
 * button click become actions for the interaction listener, which feeds them back into the draft,
 * so the next build shows the typed values.
 */
package com.velvotro.mobile.features.devtools

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.notifications.TextHeaderItem_
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.form.FormEditTextItem_
import javax.inject.Inject

/** The draft of a custom event: its kind, type, state key and content, and the button that sends it. */
class RoomDevToolSendFormController @Inject constructor(
        private val stringProvider: StringProvider,
) : TypedEpoxyController<RoomDevToolViewState.SendEventDraft>() {

    /**
     * Set by the owner; while it is null, edits and clicks are dropped.
     */
    var interactionListener: DevToolsInteractionListener? = null

    override fun buildModels(data: RoomDevToolViewState.SendEventDraft?) {
        val strings = stringProvider
        val listener = interactionListener
        // With no draft there is nothing to build, so the list stays empty.
        data ?: return
        val title = if (data.isState) R.string.dev_tools_send_state_event else R.string.dev_tools_send_custom_event
        TextHeaderItem_().id("title").text(strings.getString(title)).addTo(this)
        FormEditTextItem_().id("type").hint(strings.getString(R.string.dev_tools_form_hint_type)).value(data.type)
                .onTextChange { listener?.processAction(RoomDevToolAction.CustomEventTypeChange(it)) }
                .addTo(this)
        // Only state events carry a state key, so a plain event's form shows no such field.
        if (data.isState) {
            FormEditTextItem_().id("state_key").hint(strings.getString(R.string.dev_tools_form_hint_state_key)).value(data.stateKey)
                    .onTextChange { listener?.processAction(RoomDevToolAction.CustomEventStateKeyChange(it)) }
                    .addTo(this)
        }
        FormEditTextItem_().id("content").hint(strings.getString(R.string.dev_tools_form_hint_event_content)).value(data.content).singleLine(false)
                .onTextChange { listener?.processAction(RoomDevToolAction.CustomEventContentChange(it)) }
                .addTo(this)
        profileActionItem {
            id("send")
            title(strings.getString(R.string.dev_tools_send))
            listener { listener?.processAction(RoomDevToolAction.MenuItemSend) }
        }
    }
}
