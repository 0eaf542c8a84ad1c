/*
 * Turns a decoded code into a one-off view event. The fragment's decoder sends CodeDecoded, handle
 * posts CodeParsed with the same text and flag, and the fragment ends the activity with it. The
 * view model keeps no state of its own.
 */
package com.velvotro.mobile.features.qrcode

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorDummyViewState
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

sealed interface QrCodeScannerAction : VectorViewModelAction {
    /** A code was read: [rawValue] is its text, [isQrCode] whether it came from a QR code. */
    data class CodeDecoded(val rawValue: String, val isQrCode: Boolean) : QrCodeScannerAction
}

sealed interface QrCodeScannerEvents : VectorViewEvents {
    data class CodeParsed(val result: String, val isQrCode: Boolean) : QrCodeScannerEvents
}

/**
 * Hands the text of a scanned code to the screen that asked for it.
 */
class QrCodeScannerViewModel @AssistedInject constructor(
        @Assisted initialState: VectorDummyViewState,
) : VectorViewModel<VectorDummyViewState, QrCodeScannerAction, QrCodeScannerEvents>(initialState) {

    /**
     * Hilt supplies this factory, and the companion object uses it so Mavericks can build the view
     * model from its initial state.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<QrCodeScannerViewModel, VectorDummyViewState> {
        override fun create(initialState: VectorDummyViewState): QrCodeScannerViewModel
    }

    companion object : MavericksViewModelFactory<QrCodeScannerViewModel, VectorDummyViewState> by hiltMavericksViewModelFactory()

    /**
     * Each action maps to exactly one event, and the state is never changed.
     */
    override fun handle(action: QrCodeScannerAction) {
        when (action) {
            is QrCodeScannerAction.CodeDecoded -> postViewEvent(QrCodeScannerEvents.CodeParsed(action.rawValue, action.isQrCode))
        }
    }
}
