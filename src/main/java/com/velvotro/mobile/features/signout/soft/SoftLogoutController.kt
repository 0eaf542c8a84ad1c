/*
 * Turns each SoftLogoutViewState passed to setData into list items: a retry row only when fetching
 * the login flow failed, then the clear-data button every time. Clicks go through listener, which
 * the fragment points at the view model.
 */
package com.velvotro.mobile.features.signout.soft

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.velvotro.mobile.R
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.signout.soft.epoxy.LoginCenterButtonItem_
import com.velvotro.mobile.features.signout.soft.epoxy.LoginErrorWithRetryItem_
import javax.inject.Inject

/**
 * The soft logout list: the failure to reach the homeserver (with retry) if any, then the button that clears
 * the data.
 */
class SoftLogoutController @Inject constructor(
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
) : TypedEpoxyController<SoftLogoutViewState>() {

    /**
     * While null, clicks on both items are ignored.
     */
    var listener: ((SoftLogoutAction) -> Unit)? = null

    override fun buildModels(data: SoftLogoutViewState) {
        val loginFlow = data.loginFlow
        // Uninitialized, Loading and Success add no error row.
        if (loginFlow is Fail) {
            LoginErrorWithRetryItem_()
                    .id("loginFlowError")
                    .text(errorFormatter.toHumanReadable(loginFlow.error))
                    .listener { listener?.invoke(SoftLogoutAction.RetryLoginFlow) }
                    .addTo(this)
        }
        // Added in every state, so clearing the data stays possible even when the homeserver
        // cannot be reached.
        LoginCenterButtonItem_()
                .id("clearData")
                .text(stringProvider.getString(R.string.soft_logout_clear_data_submit))
                .listener { listener?.invoke(SoftLogoutAction.ClearData) }
                .addTo(this)
    }
}
