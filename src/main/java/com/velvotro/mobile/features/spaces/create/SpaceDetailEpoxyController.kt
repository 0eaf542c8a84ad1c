/*
 * Builds the details step of space creation: a single-line name field that shows nameInlineError,
 * a multi-line topic field, and a Next row. Each keystroke sends the full current text as
 * NameChanged or TopicChanged. Next sends NextFromDetails, and any checks are left to whatever
 * handles that action.
 */
package com.velvotro.mobile.features.spaces.create

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.form.FormEditTextItem_
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomdirectory.createroom.RoomAliasErrorFormatter
import javax.inject.Inject

/**
 * The form of the name and topic of a new space, then the next step.
 */
class SpaceDetailEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val roomAliasErrorFormatter: RoomAliasErrorFormatter,
) : TypedEpoxyController<CreateSpaceState>() {

    /**
     * Set and cleared by the owning fragment. Taps made while it is null are dropped.
     */
    var listener: ((CreateSpaceAction) -> Unit)? = null

    override fun buildModels(data: CreateSpaceState?) {
        data ?: return
        val host = this
        // A null nameInlineError is expected to mean no error under the field; otherwise its text
        // appears there.
        FormEditTextItem_().id("name").hint(stringProvider.getString(R.string.create_room_name_section)).value(data.name).errorMessage(data.nameInlineError)
                .onTextChange { listener?.invoke(CreateSpaceAction.NameChanged(it)) }
                .addTo(this)
        // singleLine(false) lets a long topic wrap onto several lines.
        FormEditTextItem_().id("topic").hint(stringProvider.getString(R.string.create_room_topic_section)).value(data.topic).singleLine(false)
                .onTextChange { listener?.invoke(CreateSpaceAction.TopicChanged(it)) }
                .addTo(this)
        profileActionItem {
            id("next")
            title(host.stringProvider.getString(R.string.create_space_next))
            listener { host.listener?.invoke(CreateSpaceAction.NextFromDetails) }
        }
    }
}
