/*
 * Builds the list from the view state: a status row, plus a set-up row whose tap goes to
 * interactionListener when the account has no cross-signing keys. While the state is missing or
 * still loading, no rows are built.
 */
package com.velvotro.mobile.features.settings.crosssigning

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import javax.inject.Inject

/**
 * Cross-signing state in words: trusted, set up but not trusted here, or not set up (with the action to set it up).
 */
class CrossSigningSettingsController @Inject constructor(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val dimensionConverter: DimensionConverter,
) : TypedEpoxyController<CrossSigningSettingsViewState>() {

    var interactionListener: InteractionListener? = null

    override fun buildModels(data: CrossSigningSettingsViewState?) {
        data ?: return
        if (data.isLoading) return
        // Inside the model builder lambdas, this is the model being built, so the controller is
        // captured as host.
        val host = this
        val info = data.crossSigningInfo
        // For example, null info gives not set up, keys that are trusted give trusted, and keys
        // that are present but untrusted give not trusted.
        val status = when {
            info == null -> R.string.settings_cross_signing_not_set_up
            info.isTrusted() -> R.string.settings_cross_signing_trusted
            else -> R.string.settings_cross_signing_not_trusted
        }
        profileActionItem {
            id("status")
            title(host.stringProvider.getString(status))
        }
        if (info == null) {
            profileActionItem {
                id("initialize")
                title(host.stringProvider.getString(R.string.settings_cross_signing_initialize))
                // With no listener set, the tap does nothing.
                listener { host.interactionListener?.didTapInitializeCrossSigning() }
            }
        }
    }

    interface InteractionListener {
        fun didTapInitializeCrossSigning()
    }
}
