/*
 * Builds the list for the email-invite step of space creation: INVITE_FIELDS text fields bound to
 * CreateSpaceState.default3pidInvite, followed by a Next row. Every keystroke and the Next tap
 * leave through listener as CreateSpaceAction values. While listener is null they are dropped.
 */
package com.velvotro.mobile.features.spaces.create

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.form.FormEditTextItem_
import javax.inject.Inject

/**
 * The form of the email invites of a private space for teammates (its form rows come with the form models), then Next.
 */
class SpaceAdd3pidEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
) : TypedEpoxyController<CreateSpaceState>() {

    var listener: ((CreateSpaceAction) -> Unit)? = null

    override fun buildModels(data: CreateSpaceState?) {
        // A null state builds no models, so the list stays empty.
        data ?: return
        // Inside the profileActionItem builder, this is the model, so the controller is captured
        // here.
        val host = this
        // Field index i reads default3pidInvite[i] and reports edits with that same i. The id
        // invite_i keeps each field's identity across rebuilds.
        repeat(INVITE_FIELDS) { index ->
            FormEditTextItem_().id("invite_$index").hint(stringProvider.getString(R.string.space_invite_email_hint)).value(data.default3pidInvite[index])
                    .onTextChange { listener?.invoke(CreateSpaceAction.DefaultInviteChanged(index, it)) }
                    .addTo(this)
        }
        profileActionItem {
            id("next")
            title(host.stringProvider.getString(R.string.space_invite_next))
            listener { host.listener?.invoke(CreateSpaceAction.NextFrom3pid) }
        }
    }

    private companion object {
        const val INVITE_FIELDS = 3
    }
}
