/*
 * Renders the self-verification step from SelfVerificationViewState. The fragment passes each new
 * state to update, which stores it and asks Epoxy to rebuild. buildModels then picks items by the
 * request's Async state, and the buttons report SelfVerificationAction values through listener.
 */
package com.velvotro.mobile.features.crypto.verification.self

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Uninitialized
import com.velvotro.lib.core.utils.epoxy.charsequence.toEpoxyCharSequence
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.crypto.verification.epoxy.bottomSheetSelfWaitItem
import com.velvotro.mobile.features.crypto.verification.epoxy.bottomSheetVerificationActionItem
import com.velvotro.mobile.features.crypto.verification.epoxy.bottomSheetVerificationNoticeItem
import com.velvotro.mobile.features.html.EventHtmlRenderer
import javax.inject.Inject

/**
 * Before the request: what it does, the button to send it and the one to use the secure storage instead; after: waiting for another session; on error: why.
 */
class SelfVerificationController @Inject constructor(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val eventHtmlRenderer: EventHtmlRenderer,
) : EpoxyController() {

    /**
     * The fragment sets this while its view exists and clears it on destroy. Buttons read it at
     * click time, so clicks after that do nothing.
     */
    var listener: ((SelfVerificationAction) -> Unit)? = null

    /**
     * Latest state. It is null until the first update, and buildModels produces no items until
     * then.
     */
    private var state: SelfVerificationViewState? = null

    fun update(state: SelfVerificationViewState) {
        this.state = state
        requestModelBuild()
    }

    override fun buildModels() {
        val state = state ?: return
        // Item builder lambdas have their own receiver, so the controller's members are reached
        // through host.
        val host = this
        // Uninitialized means nothing has been sent yet. Loading and Success both land in the else
        // branch, so a sent request keeps showing the wait item.
        when (val request = state.pendingRequest) {
            is Uninitialized -> {
                bottomSheetVerificationNoticeItem {
                    id("notice")
                    notice(host.stringProvider.getString(R.string.crypto_verification_self_notice).toEpoxyCharSequence())
                }
                bottomSheetVerificationActionItem {
                    id("start")
                    title(host.stringProvider.getString(R.string.crypto_verification_self_start))
                    titleColor(host.colorProvider.getColor(R.color.crypto_positive))
                    listener { host.listener?.invoke(SelfVerificationAction.RequestSelfVerification) }
                }
                // The secure-storage choice appears only when the view model found a default
                // secret storage key.
                if (state.hasSecureStorage) {
                    bottomSheetVerificationActionItem {
                        id("quads")
                        title(host.stringProvider.getString(R.string.crypto_verification_self_use_quads))
                        titleColor(host.colorProvider.getColor(R.color.crypto_positive))
                        listener { host.listener?.invoke(SelfVerificationAction.VerifyWithSecureStorage) }
                    }
                }
            }
            is Fail -> bottomSheetVerificationNoticeItem {
                id("error")
                // A failure with no message shows an empty notice.
                notice(request.error.message.orEmpty().toEpoxyCharSequence())
            }
            else -> bottomSheetSelfWaitItem {
                id("wait")
            }
        }
    }
}
