/*
 * Turns a LegalsState into Epoxy rows. It adds an app title, then the app's own policies from
 * ElementLegals, then one section per server whose rows depend on how far that server's load has
 * got, and finally a third-party row when FlavorLegals reports one. Clicks go to the Listener,
 * which LegalsFragment sets only while its view exists.
 */
package com.velvotro.mobile.features.settings.legals

import android.content.res.Resources
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * The app's legal documents, the homeserver's and the identity server's, and the third-party notices when the flavor has them.
 */
class LegalsController @Inject constructor(
    private val stringProvider: StringProvider,
    private val resources: Resources,
    private val elementLegals: ElementLegals,
    private val errorFormatter: ErrorFormatter,
    private val flavorLegals: FlavorLegals,
) : TypedEpoxyController<LegalsState>() {

    var listener: Listener? = null

    override fun buildModels(data: LegalsState?) {
        // While there is no state yet, no rows are built.
        data ?: return
        // Captured here because inside each model builder block, this refers to the builder.
        val host = this
        profileSectionItem {
            id("appTitle")
            title(host.resources.getString(R.string.app_name))
        }
        // Each id is prefixed by its section, so a URL listed by both the app and a server still
        // gets distinct ids, for example app_x and hs_x.
        elementLegals.getData().forEach { policy -> policyItem("app_${policy.url}", policy) }
        serverSection("hs", R.string.settings_legals_homeserver, data.homeServer)
        serverSection("is", R.string.settings_legals_identity_server, data.identityServer)
        if (flavorLegals.hasThirdPartyNotices()) {
            profileActionItem {
                id("thirdParty")
                title(host.stringProvider.getString(R.string.settings_third_party_notices))
                listener { host.listener?.openThirdPartyNotice() }
            }
        }
    }

    private fun serverSection(id: String, titleRes: Int, policies: Async<List<ServerPolicy>>) {
        val host = this
        // Uninitialized adds nothing, so the section is absent when there is no identity server.
        // An empty Success also adds nothing, not even the title.
        when (policies) {
            Uninitialized -> Unit
            is Loading -> profileActionItem {
                id("${id}Loading")
                title(host.stringProvider.getString(R.string.settings_legals_loading))
            }
            is Success -> if (policies().isNotEmpty()) {
                profileSectionItem {
                    id("${id}Title")
                    title(host.stringProvider.getString(titleRes))
                }
                policies().forEach { policyItem("${id}_${it.url}", it) }
            }
            is Fail -> profileActionItem {
                id("${id}Error")
                // A failure shows as a single row with the formatted error, under no section
                // title.
                title(host.errorFormatter.toHumanReadable(policies.error))
            }
        }
    }

    private fun policyItem(id: String, policy: ServerPolicy) {
        val host = this
        profileActionItem {
            id(id)
            title(policy.name)
            subtitle(policy.url)
            // A click does nothing while no listener is set.
            listener { host.listener?.openPolicy(policy) }
        }
    }

    interface Listener {
        fun openPolicy(policy: ServerPolicy)
        fun openThirdPartyNotice()
    }
}
