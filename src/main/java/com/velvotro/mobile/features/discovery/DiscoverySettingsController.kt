/*
 * Builds the discovery settings list from DiscoverySettingsState: a picture, the identity server
 * section with its URL and a change button, and, only when a server is set, a disconnect button
 * followed by the sharing status of the account's addresses. Clicks go to the Listener, which the
 * fragment implements. While the shares are loading or not yet requested, nothing shows below the
 * buttons.
 */
package com.velvotro.mobile.features.discovery

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.attributes.ButtonStyle
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.identity.ThreePid
import javax.inject.Inject

/**
 * Discovery's picture, the identity server with its buttons, the terms to accept if it asks, then each address with
 * whether it is shared.
 */
class DiscoverySettingsController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val errorFormatter: ErrorFormatter,
) : TypedEpoxyController<DiscoverySettingsState>() {

    var listener: Listener? = null

    override fun buildModels(data: DiscoverySettingsState?) {
        data ?: return
        // host names this controller inside the builder lambdas, whose receiver is the model
        // builder.
        val host = this
        settingsCenteredImageItem {
            id("image")
            drawableRes(R.drawable.ic_settings_discovery)
        }
        profileSectionItem {
            id("identityServer")
            title(host.stringProvider.getString(R.string.discovery_identity_server))
        }
        profileActionItem {
            id("identityServerUrl")
            title(data.identityServer ?: host.stringProvider.getString(R.string.discovery_no_identity_server))
        }
        settingsButtonItem {
            id("change")
            colorProvider(host.colorProvider)
            buttonTitleId(R.string.discovery_change_identity_server)
            buttonClickListener { host.listener?.onChangeIdentityServer() }
        }
        // Without a server there is nothing to disconnect and no sharing status, so the list ends
        // here; below this line data.identityServer is non-null.
        data.identityServer ?: return
        settingsButtonItem {
            id("disconnect")
            colorProvider(host.colorProvider)
            buttonTitleId(R.string.discovery_disconnect)
            buttonStyle(ButtonStyle.DESTRUCTIVE)
            buttonClickListener { host.listener?.onDisconnect() }
        }
        // A failure shows one row; when the server asked for its terms, the row says so and a
        // click opens them, otherwise the click does nothing.
        when (val shares = data.shares) {
            is Success -> shares().forEach { (threePid, shared) -> threePidItem(threePid, shared, threePid in data.pendingShares) }
            is Fail -> profileActionItem {
                id("error")
                title(host.stringProvider.getString(if (data.termsNeeded) R.string.discovery_review_terms else R.string.discovery_error))
                subtitle(host.errorFormatter.toHumanReadable(shares.error))
                listener { if (data.termsNeeded) host.listener?.onReviewTerms(data.identityServer) }
            }
            else -> Unit
        }
    }

    /**
     * The subtitle is chosen in order, so pending wins over shared: a pending phone number asks
     * for its texted code, and any other pending address for its email link.
     */
    private fun threePidItem(threePid: ThreePid, shared: Boolean, pending: Boolean) {
        val host = this
        profileActionItem {
            id(threePid.value)
            title(threePid.value)
            subtitle(host.stringProvider.getString(when {
                pending && threePid is ThreePid.Msisdn -> R.string.discovery_pending_msisdn
                pending -> R.string.discovery_pending_email
                shared -> R.string.discovery_shared
                else -> R.string.discovery_not_shared
            }))
            // The click passes the same flags, and the fragment uses them to choose between
            // sharing, finishing and revoking.
            listener { host.listener?.onThreePidClicked(threePid, shared, pending) }
        }
    }

    /**
     * DiscoverySettingsFragment implements this interface and clears it when its view is
     * destroyed.
     */
    interface Listener {
        fun onChangeIdentityServer()
        fun onDisconnect()
        fun onReviewTerms(identityServer: String)
        fun onThreePidClicked(threePid: ThreePid, shared: Boolean, pending: Boolean)
    }
}
