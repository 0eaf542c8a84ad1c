/*
 * Turns UserVerificationViewState into list items. update stores the state and asks Epoxy to
 * rebuild. buildModels shows the shield when isMine, then one status or step branch chosen from
 * pendingRequest, then a closing button for any successful request. buildTransaction picks the
 * step from transactionData and whether the request is ready, and the notice, waiting and action
 * helpers build the items. Each button reports through listener, except the scan button, which
 * calls scanListener.
 */
package com.velvotro.mobile.features.crypto.verification.user

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.velvotro.lib.core.utils.epoxy.charsequence.toEpoxyCharSequence
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.crypto.verification.epoxy.bottomSheetVerificationActionItem
import com.velvotro.mobile.features.crypto.verification.epoxy.bottomSheetVerificationBigImageItem
import com.velvotro.mobile.features.crypto.verification.epoxy.bottomSheetVerificationEmojisItem
import com.velvotro.mobile.features.crypto.verification.epoxy.bottomSheetVerificationNoticeItem
import com.velvotro.mobile.features.crypto.verification.epoxy.bottomSheetVerificationQrCodeItem
import com.velvotro.mobile.features.crypto.verification.epoxy.bottomSheetVerificationWaitingItem
import com.velvotro.mobile.features.html.EventHtmlRenderer
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import javax.inject.Inject

/**
 * The steps of a verification with another user: waiting, the choice to start, the emojis or QR code to compare,
 * and the trusted shield.
 */
class UserVerificationController @Inject constructor(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val eventHtmlRenderer: EventHtmlRenderer,
) : EpoxyController() {

    /**
     * Read at click time. It is null once the fragment's view is destroyed, and clicks then do
     * nothing.
     */
    var listener: ((UserVerificationAction) -> Unit)? = null

    /** Opens the scanner, whose result the screen hands back as [UserVerificationAction.GotResultFromScanning]. */
    var scanListener: (() -> Unit)? = null

    /**
     * Null before the first update, and nothing is built until then.
     */
    private var state: UserVerificationViewState? = null

    fun update(state: UserVerificationViewState) {
        this.state = state
        requestModelBuild()
    }

    override fun buildModels() {
        val state = state ?: return
        val host = this
        if (state.isMine) {
            bottomSheetVerificationBigImageItem {
                id("trusted")
                imageRes(R.drawable.crypto_shield_trusted)
            }
        }
        val request = state.pendingRequest
        // Order matters. Loading and Fail are handled first; after them, request() is the value
        // for Success and null for Uninitialized. So a request that is cancelled and also done
        // shows as cancelled, and Uninitialized adds nothing.
        when {
            request is Loading -> waiting(stringProvider.getString(R.string.crypto_verification_loading))
            request is Fail -> notice("error", request.error.message.orEmpty())
            request()?.cancelCode != null -> notice("cancelled", stringProvider.getString(R.string.crypto_verification_cancelled))
            request()?.isDone == true -> notice("done", stringProvider.getString(R.string.crypto_verification_done))
            request is Success -> buildTransaction(state, request())
        }
        // Every successful request gets one closing button, whichever branch ran above; every
        // label sends CancelRequest.
        if (request is Success) {
            // Example: isDone true gives the done label, cancelled but not done gives close, and
            // anything else gives cancel.
            val closeText = when {
                request().isDone -> R.string.crypto_done
                request().cancelCode != null -> R.string.crypto_close
                else -> R.string.crypto_verification_cancel
            }
            action("cancel", stringProvider.getString(closeText), R.color.crypto_destructive) {
                host.listener?.invoke(UserVerificationAction.CancelRequest)
            }
        }
    }

    private fun buildTransaction(state: UserVerificationViewState, request: PendingVerificationRequest) {
        val host = this
        // Uninitialized or Loading transaction data fall to the else branch, which offers to start
        // or shows a wait item.
        when (val data = state.transactionData) {
            is Fail -> notice("transaction_error", data.error.message.orEmpty())
            is Success -> {
                val emojis = data().emojiCodeRepresentation
                val qrCode = data().qrCodeText
                // Exactly seven emojis are needed to fill the seven slots; any other count falls
                // through to the QR checks.
                if (emojis != null && emojis.size == 7) {
                    notice("compare", stringProvider.getString(R.string.crypto_verification_compare_emojis))
                    bottomSheetVerificationEmojisItem {
                        id("emojis")
                        emojiRepresentation0(emojis[0])
                        emojiRepresentation1(emojis[1])
                        emojiRepresentation2(emojis[2])
                        emojiRepresentation3(emojis[3])
                        emojiRepresentation4(emojis[4])
                        emojiRepresentation5(emojis[5])
                        emojiRepresentation6(emojis[6])
                    }
                    action("match", stringProvider.getString(R.string.crypto_verification_they_match), R.color.crypto_positive) {
                        host.listener?.invoke(UserVerificationAction.SasMatchAction)
                    }
                    action("no_match", stringProvider.getString(R.string.crypto_verification_they_dont_match), R.color.crypto_destructive) {
                        host.listener?.invoke(UserVerificationAction.SasDoNotMatchAction)
                    }
                } else if (qrCode != null && data().qrCodeScannedByOther) {
                    // The other side scanned our code; the user confirms or denies that it worked.
                    notice("scanned", stringProvider.getString(R.string.crypto_verification_qr_scanned_by_other))
                    action("scanned_yes", stringProvider.getString(R.string.crypto_verification_qr_confirm), R.color.crypto_positive) {
                        host.listener?.invoke(UserVerificationAction.OtherUserScannedSuccessfully)
                    }
                    action("not_scanned", stringProvider.getString(R.string.crypto_verification_not_scanned), R.color.crypto_destructive) {
                        host.listener?.invoke(UserVerificationAction.OtherUserDidNotScanned)
                    }
                } else if (qrCode == null) {
                    // With no usable emojis and no QR text yet there is nothing to compare, so a
                    // wait item shows.
                    waiting(stringProvider.getString(R.string.crypto_verification_qr_waiting))
                } else {
                    // Our code is shown for the other user to scan. not_scanned reuses the id from
                    // the branch above, and the two cannot clash because only one branch runs.
                    notice("scan", stringProvider.getString(R.string.crypto_verification_scan_my_code))
                    bottomSheetVerificationQrCodeItem {
                        id("qr")
                        data(qrCode)
                    }
                    action("not_scanned", stringProvider.getString(R.string.crypto_verification_not_scanned), R.color.crypto_destructive) {
                        host.listener?.invoke(UserVerificationAction.OtherUserDidNotScanned)
                    }
                }
            }
            else -> if (request.isReady) {
                // A ready request with no transaction data offers to start the emoji comparison,
                // plus scanning their code when canScanCode is set.
                action("start_sas", stringProvider.getString(R.string.crypto_verification_start_emojis), R.color.crypto_positive) {
                    host.listener?.invoke(UserVerificationAction.StartSasVerification)
                }
                if (state.canScanCode) {
                    action("scan_code", stringProvider.getString(R.string.crypto_verification_scan_their_code), R.color.crypto_positive) {
                        host.scanListener?.invoke()
                    }
                }
            } else {
                // Until the request is ready, only a wait item shows.
                waiting(stringProvider.getString(R.string.crypto_verification_waiting_other_user))
            }
        }
    }

    /**
     * Epoxy needs ids unique within one build, so each call site passes its own id.
     */
    private fun notice(id: String, text: String) {
        bottomSheetVerificationNoticeItem {
            id(id)
            notice(text.toEpoxyCharSequence())
        }
    }

    private fun waiting(text: String) {
        bottomSheetVerificationWaitingItem {
            // The id is fixed because each build reaches waiting at most once: its callers sit in
            // mutually exclusive branches.
            id("waiting")
            title(text)
        }
    }

    private fun action(id: String, text: String, colorRes: Int, onClick: () -> Unit) {
        // The colour is resolved here, so the item gets a colour value rather than the resource
        // id.
        val color = colorProvider.getColor(colorRes)
        bottomSheetVerificationActionItem {
            id(id)
            title(text)
            titleColor(color)
            listener { onClick() }
        }
    }
}
