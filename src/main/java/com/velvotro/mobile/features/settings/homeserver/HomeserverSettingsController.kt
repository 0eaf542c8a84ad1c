/*
 * Turns a homeserver URL and the result of a capabilities lookup into settings rows. setData hands
 * buildModels a Data; the address row always comes first, followed by version and capability rows
 * on success, one error row on failure, or one loading row otherwise. Most rows go through item(),
 * which resolves the title and sets the summary.
 */
package com.velvotro.mobile.features.settings.homeserver

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilities
import javax.inject.Inject

/**
 * The homeserver's address, then its spec versions and what it lets the user change.
 */
class HomeserverSettingsController @Inject constructor(
    private val stringProvider: StringProvider,
    private val errorFormatter: ErrorFormatter,
) : TypedEpoxyController<HomeserverSettingsController.Data>() {

    /**
     * capabilities is an Async so one Data can describe loading, failure and success alike.
     */
    data class Data(val url: String, val capabilities: Async<HomeServerCapabilities>)

    override fun buildModels(data: Data?) {
        /**
         * Null data builds no rows.
         */
        data ?: return
        /**
         * Inside the builder lambdas this is the model, so the controller is reached through host.
         */
        val host = this
        item("url", R.string.settings_home_server, data.url)
        when (val async = data.capabilities) {
            is Success -> {
                val capabilities = async()
                // Versions are comma-joined, e.g. [A, B] gives "A, B".
                item("versions", R.string.settings_home_server_versions, capabilities.versions.joinToString(", "))
                profileSectionItem {
                    id("capabilities")
                    title(host.stringProvider.getString(R.string.settings_home_server_capabilities))
                }
                // Each flag becomes the allowed or not-allowed string, e.g. canChangePassword
                // false shows not allowed.
                item("password", R.string.settings_home_server_change_password, allowed(capabilities.canChangePassword))
                item("displayName", R.string.settings_display_name, allowed(capabilities.canChangeDisplayName))
                item("avatar", R.string.settings_profile_picture, allowed(capabilities.canChangeAvatar))
                item("threePids", R.string.settings_home_server_change_3pid, allowed(capabilities.canChange3pid))
                // Summary string filled with the default room version, then every supported
                // version comma-joined.
                item(
                        "roomVersions", R.string.settings_home_server_room_versions,
                        stringProvider.getString(R.string.settings_home_server_room_versions_summary, capabilities.defaultRoomVersion, capabilities.roomVersions.joinToString(", "))
                )
            }
            is Fail -> profileActionItem {
                id("error")
                title(host.errorFormatter.toHumanReadable(async.error))
            }
            else -> profileActionItem {
                id("loading")
                title(host.stringProvider.getString(R.string.settings_home_server_loading))
            }
        }
    }

    private fun allowed(enabled: Boolean) = stringProvider.getString(if (enabled) R.string.settings_home_server_allowed else R.string.settings_home_server_not_allowed)

    /**
     * Ids must be unique within one build; each call site passes a different one.
     */
    private fun item(id: String, titleRes: Int, summary: String) {
        val host = this
        profileActionItem {
            id(id)
            title(host.stringProvider.getString(titleRes))
            subtitle(summary)
        }
    }
}
