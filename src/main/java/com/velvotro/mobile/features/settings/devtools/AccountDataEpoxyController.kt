/*
 * Turns the account data Async into list rows. It shows a loading row while uninitialized or
 * loading, the error on failure, a no-result row for an empty list, and otherwise one row per
 * event.
 */
package com.velvotro.mobile.features.settings.devtools

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * One row per account data event: its type, and its content's keys.
 */
class AccountDataEpoxyController @Inject constructor(
    private val stringProvider: StringProvider,
) : TypedEpoxyController<AccountDataViewState>() {

    override fun buildModels(data: AccountDataViewState?) {
        // A null state builds no rows.
        data ?: return
        // Inside the model builders, this refers to the builder, so the controller is reached
        // through host.
        val host = this
        when (val accountData = data.accountData) {
            Uninitialized, is Loading -> profileActionItem {
                id("loading")
                title(host.stringProvider.getString(R.string.settings_devtools_loading))
            }
            is Fail -> profileActionItem {
                id("error")
                // Uses the error's class simple name when the error has no localized message.
                title(accountData.error.localizedMessage ?: accountData.error.javaClass.simpleName)
            }
            is Success -> if (accountData().isEmpty()) {
                profileActionItem {
                    id("empty")
                    title(host.stringProvider.getString(R.string.settings_devtools_no_result))
                }
            } else {
                accountData().forEach { event ->
                    profileActionItem {
                        // The event type is the row id, so Epoxy needs each type to appear only
                        // once.
                        id(event.type)
                        title(event.type)
                        // Keys are sorted and joined with ", ". For example, keys b and a give "a,
                        // b".
                        subtitle(event.content.keys.sorted().joinToString())
                    }
                }
            }
        }
    }
}
