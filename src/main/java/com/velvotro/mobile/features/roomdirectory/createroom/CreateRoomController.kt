/*
 * Turns a CreateRoomViewState into the rows of the create room form. Every click reports one
 * string resource id, the title of the row clicked, and the fragment dispatches on those ids. The
 * visibility row decides whether the alias row or the encryption row is shown. The advanced toggle
 * decides whether the federation row is shown. The class is open, and the fragment uses
 * CreateSubSpaceController in its place for a space inside a space.
 */
package com.velvotro.mobile.features.roomdirectory.createroom

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.form.FormAdvancedToggleItem_
import javax.inject.Inject

/**
 * The create room form: name, topic, visibility (with the alias of a public room) and encryption, the advanced settings
 * (who may join from other servers) behind a toggle, then the create button; a row opens its editor (or is the action) through [listener].
 */
open class CreateRoomController @Inject constructor(
        private val stringProvider: StringProvider,
        private val roomAliasErrorFormatter: RoomAliasErrorFormatter,
) : TypedEpoxyController<CreateRoomViewState>() {

    /**
     * The argument identifies the row by its title resource id. For the advanced toggle it is
     * always room_permissions_show_advanced, whichever title is shown.
     */
    fun interface Listener {
        fun onRowClicked(row: Int)
    }

    var listener: Listener? = null

    override fun buildModels(data: CreateRoomViewState?) {
        // With no state, no rows are built.
        data ?: return
        val strings = stringProvider
        // Inside the profileActionItem blocks, this is the model being built, so the controller is
        // captured here to reach its listener.
        val host = this
        row(R.string.create_room_name_section, data.roomName, host)
        row(R.string.create_room_topic_section, data.roomTopic, host)
        profileActionItem {
            id("visibility")
            title(strings.getString(R.string.create_room_settings_section))
            subtitle(strings.getString(if (data.isPublic) R.string.create_room_public else R.string.create_room_private))
            listener { host.listener?.onRowClicked(R.string.create_room_settings_section) }
        }
        if (data.isPublic) {
            // Shows the full alias built from the local part and the server name. For example,
            // "team" and "example.org" give "#team:example.org"; an empty local part gives
            // "#:example.org".
            row(R.string.create_room_alias_section, "#${data.aliasLocalPart}:${data.homeServerName}", host)
        } else {
            profileActionItem {
                id("encryption")
                title(strings.getString(R.string.create_room_encryption_title))
                subtitle(strings.getString(if (data.isEncrypted) R.string.create_room_encrypted else R.string.create_room_not_encrypted))
                listener { host.listener?.onRowClicked(R.string.create_room_encryption_title) }
            }
        }
        // Only the title and expanded state change with showAdvanced; the click id stays the same,
        // and the fragment maps it to a toggle.
        FormAdvancedToggleItem_()
                .id("advanced")
                .title(strings.getString(if (data.showAdvanced) R.string.room_permissions_hide_advanced else R.string.room_permissions_show_advanced))
                .expanded(data.showAdvanced)
                .listener { host.listener?.onRowClicked(R.string.room_permissions_show_advanced) }
                .addTo(this)
        if (data.showAdvanced) {
            profileActionItem {
                id("federation")
                // The title and the blocked subtitle include the homeserver name, since only that
                // server's users may join when federation is off.
                title(strings.getString(R.string.create_room_disable_federation_title, data.homeServerName))
                subtitle(if (data.disableFederation) strings.getString(R.string.create_room_federation_blocked, data.homeServerName)
                        else strings.getString(R.string.create_room_federation_allowed))
                listener { host.listener?.onRowClicked(R.string.create_room_disable_federation_title) }
            }
        }
        profileActionItem {
            id("create")
            // While a creation runs, the button shows the creating text but still reports clicks;
            // the view model ignores Create until isCreating is false again.
            title(strings.getString(if (data.isCreating) R.string.create_room_creating else R.string.create_room_action_create))
            listener { host.listener?.onRowClicked(R.string.create_room_action_create) }
        }
    }

    /**
     * A text row whose model id is its title resource, so each row built this way has a distinct,
     * stable id.
     */
    private fun row(titleRes: Int, value: String, host: CreateRoomController) {
        val title = stringProvider.getString(titleRes)
        profileActionItem {
            id(titleRes)
            title(title)
            subtitle(value)
            listener { host.listener?.onRowClicked(titleRes) }
        }
    }
}
