/*
 * Turns a room's permissions view state into list rows. It builds a section title, then a toggle
 * that expands or collapses the list, then one row per power-level setting showing its role. The
 * toggle and the rows report taps through the callback, which the fragment sets and clears. When
 * collapsed, only keys in BASIC pass the filter. Rows are clickable only when the state says the
 * user may change power levels.
 */
package com.velvotro.mobile.features.roomprofile.permissions

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.form.FormAdvancedToggleItem_
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.EventType

/**
 * The role that each action of the room needs; the settings of each event type are behind a toggle.
 */
class RoomPermissionsController @Inject constructor(
        private val stringProvider: StringProvider,
        private val roleFormatter: RoleFormatter,
) : TypedEpoxyController<RoomPermissionsViewState>() {

    /**
     * Calls go through callback?., so a tap after the fragment has cleared the callback does
     * nothing.
     */
    interface Callback {
        fun toggleShowAllPermissions()
        fun onPowerLevelClicked(action: String)
    }

    /**
     * The fragment sets this in onViewCreated and sets it to null in onDestroyView.
     */
    var callback: Callback? = null

    /** The setting [action] of the power levels in words (an event type without any keeps its type). */
    fun titleOf(action: String): String = TITLES[action]?.let(stringProvider::getString) ?: action

    override fun buildModels(data: RoomPermissionsViewState?) {
        // host gives the model-building lambdas a way to reach the controller, because inside them
        // this refers to the model builder.
        val host = this
        // A null state builds no models, which leaves the list empty.
        data ?: return
        profileSectionItem {
            id("permissions")
            title(host.stringProvider.getString(R.string.room_permissions_title))
        }
        // The label shows hide or show depending on the current flag. The listener only asks the
        // view model to flip the flag, and the list is rebuilt when the new state arrives.
        FormAdvancedToggleItem_()
                .id("toggle")
                .title(stringProvider.getString(if (data.showAdvancedPermissions) R.string.room_permissions_hide_advanced else R.string.room_permissions_show_advanced))
                .expanded(data.showAdvancedPermissions)
                .listener { host.callback?.toggleShowAllPermissions() }
                .addTo(this)
        // When collapsed, keys outside BASIC, such as an event type, are dropped; when expanded,
        // every entry shows. For example, with the flag false and levels {ban=50, m.room.name=50},
        // only the ban row is built. Rows follow the map's iteration order.
        data.actionPowerLevels.filterKeys { data.showAdvancedPermissions || it in BASIC }.forEach { (action, powerLevel) ->
            profileActionItem {
                // The setting key serves as the model id, so each row keeps the same id across
                // rebuilds.
                id(action)
                title(host.titleOf(action))
                subtitle(host.roleFormatter.format(powerLevel))
                // Without the right to change power levels no listener is set, so the row shows
                // its role but ignores taps.
                if (data.canChangePowerLevels) listener { host.callback?.onPowerLevelClicked(action) }
            }
        }
    }

    private companion object {
        /** The settings shown without the toggle: the power levels' own, not those of an event type. */
        val BASIC = setOf("ban", "kick", "invite", "redact", "events_default", "state_default", "users_default")
        /**
         * Keys are the same strings used in actionPowerLevels. Any key missing here is shown by
         * titleOf as its raw key.
         */
        val TITLES = mapOf(
                "ban" to R.string.room_permissions_ban, "kick" to R.string.room_permissions_kick, "invite" to R.string.room_permissions_invite,
                "redact" to R.string.room_permissions_redact, "events_default" to R.string.room_permissions_events_default,
                "state_default" to R.string.room_permissions_state_default, "users_default" to R.string.room_permissions_users_default,
                EventType.STATE_ROOM_NAME to R.string.room_permissions_name, EventType.STATE_ROOM_POWER_LEVELS to R.string.room_permissions_power_levels,
                EventType.STATE_ROOM_HISTORY_VISIBILITY to R.string.room_permissions_history_visibility,
                EventType.STATE_ROOM_CANONICAL_ALIAS to R.string.room_permissions_canonical_alias, EventType.STATE_ROOM_AVATAR to R.string.room_permissions_avatar,
                EventType.STATE_ROOM_TOMBSTONE to R.string.room_permissions_tombstone, "m.room.server_acl" to R.string.room_permissions_server_acl,
                EventType.STATE_ROOM_ENCRYPTION to R.string.room_permissions_encryption,
        )
    }
}
