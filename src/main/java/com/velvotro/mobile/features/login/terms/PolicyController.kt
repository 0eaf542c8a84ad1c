/*
 * Epoxy controller that turns a Data of policies and accepted URLs into one PolicyItem row per
 * policy, forwarding tick and open taps to its listener.
 */
package com.velvotro.mobile.features.login.terms

import com.airbnb.epoxy.TypedEpoxyController
import org.gallarel.android.sdk.api.auth.registration.Policy
import javax.inject.Inject

/**
 * Lists the policies of a homeserver, each with its check box.
 */
class PolicyController @Inject constructor() : TypedEpoxyController<PolicyController.Data>() {

    /** The policies, and the URLs of those already accepted. */
    data class Data(val policies: List<Policy>, val accepted: Set<String>)

    interface PolicyControllerListener {
        fun setChecked(url: String, isChecked: Boolean)
        fun openPolicy(url: String)
    }

    /**
     * Taps are dropped while no listener is set.
     */
    var listener: PolicyControllerListener? = null
    /**
     * Null leaves each row's layout padding as it is.
     */
    var horizontalPadding: Int? = null

    override fun buildModels(data: Data) {
        // Each row's Epoxy id is its policy URL, so Epoxy matches rows across rebuilds by URL, and
        // both callbacks report that URL.
        data.policies.forEach { policy ->
            PolicyItem_()
                    .id(policy.url)
                    .checked(policy.url in data.accepted)
                    .title(policy.name)
                    .subtitle(policy.url)
                    .horizontalPadding(horizontalPadding)
                    .checkChangeListener { _, isChecked -> listener?.setChecked(policy.url, isChecked) }
                    .clickListener { listener?.openPolicy(policy.url) }
                    .addTo(this)
        }
    }
}
