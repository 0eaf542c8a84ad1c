/*
 * Turns the view state into rows. While the identifiers load, one loading row is shown; a failure
 * shows one error row. Once loaded, there is an emails section, then a phone numbers section, with
 * a delete button on each row. After these come a row for each pending identifier and the address
 * error, when present. Clicks go to interactionListener, which the fragment sets and clears.
 */
package com.velvotro.mobile.features.settings.threepids

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.identity.ThreePid
import javax.inject.Inject

/**
 * Emails then phone numbers, each deletable; the emails being added, and the error of the last address typed.
 */
class ThreePidsSettingsController @Inject constructor(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val errorFormatter: ErrorFormatter,
) : TypedEpoxyController<ThreePidsSettingsViewState>() {

    var interactionListener: InteractionListener? = null

    override fun buildModels(data: ThreePidsSettingsViewState?) {
        // A null state builds no rows.
        data ?: return
        // Inside the model builders, this is the builder, so host points to the controller.
        val host = this
        when (val threePids = data.threePids) {
            // Uninitialized and Loading look the same: one loading row.
            Uninitialized, is Loading -> profileActionItem {
                id("loading")
                title(host.stringProvider.getString(R.string.settings_three_pid_loading))
            }
            is Fail -> profileActionItem {
                id("error")
                title(host.errorFormatter.toHumanReadable(threePids.error))
            }
            is Success -> {
                // The section header is added even when the filtered list is empty.
                section("emails", R.string.settings_three_pid_emails, threePids().filterIsInstance<ThreePid.Email>())
                section("msisdns", R.string.settings_three_pid_phone_numbers, threePids().filterIsInstance<ThreePid.Msisdn>())
            }
        }
        // Pending rows follow the sections whatever the load state, including while loading or
        // after a failure.
        data.pendingThreePids.forEach { pending ->
            profileActionItem {
                // The prefix keeps this id apart from the listed rows, whose id is the bare value,
                // even when both share a value.
                id("pending_${pending.value}")
                title(pending.value)
                // Phone numbers get their own pending text, since finishing them needs the texted
                // code.
                subtitle(host.stringProvider.getString(if (pending is ThreePid.Msisdn) R.string.settings_three_pid_msisdn_pending else R.string.settings_three_pid_pending))
                listener { host.interactionListener?.continueThreePid(pending) }
            }
        }
        // Shown last, and only while the state holds an error text.
        data.addressError?.let { error ->
            profileActionItem {
                id("addressError")
                title(error)
            }
        }
    }

    private fun section(id: String, titleRes: Int, threePids: List<ThreePid>) {
        val host = this
        profileSectionItem {
            id(id)
            title(host.stringProvider.getString(titleRes))
        }
        threePids.forEach { threePid ->
            threePidItem {
                // The value is the id, so two listed identifiers with the same value would share
                // it.
                id(threePid.value)
                title(threePid.value)
                // The icon is always set, so every listed row shows its delete button whenever a
                // listener is attached.
                iconResId(R.drawable.ic_settings_delete)
                deleteClickListener { host.interactionListener?.deleteThreePid(threePid) }
            }
        }
    }

    /**
     * Implemented by the fragment; the controller only calls it through the nullable
     * interactionListener.
     */
    interface InteractionListener {
        fun deleteThreePid(threePid: ThreePid)
        fun continueThreePid(threePid: ThreePid)
    }
}
