/*
 * Drives the screen for verifying another user through the SDK's verification service. On creation
 * it seeds the state with the other user, looks up the existing request and any running
 * transaction, loads the user's cross-signing keys, and subscribes to request events. Every later
 * change comes from those events or from handle, which forwards the user's answers to the request
 * or transaction that the state names. Handlers read ids from the state snapshot that withState
 * gives them.
 */
package com.velvotro.mobile.features.crypto.verification.user

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.crypto.verification.SupportedVerificationMethodsProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationEvent
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.Optional

/**
 * Verification with another user: loads the request, follows its transaction and the other user's trust, and
 * passes the user's answers to the SDK. The state changes are the reducers of this package.
 */
class UserVerificationViewModel @AssistedInject constructor(
    @Assisted initialState: UserVerificationViewState,
    internal val session: Session,
    private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
    private val stringProvider: StringProvider,
    private val matrix: Matrix,
) : VectorViewModel<UserVerificationViewState, UserVerificationAction, UserVerificationViewEvents>(initialState) {

    /**
     * Hilt builds the view model through this factory, passing the Mavericks initial state as the
     * assisted argument.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<UserVerificationViewModel, UserVerificationViewState> {
        override fun create(initialState: UserVerificationViewState): UserVerificationViewModel
    }

    /**
     * Mavericks looks up the view model factory on the companion, which delegates it to
     * hiltMavericksViewModelFactory.
     */
    companion object : MavericksViewModelFactory<UserVerificationViewModel, UserVerificationViewState> by hiltMavericksViewModelFactory()

    /**
     * Fetched once, during construction. It must stay above the init block, because property
     * initializers and init blocks run in declaration order and init already uses it.
     */
    private val verificationService = session.cryptoService().verificationService()

    init {
        /**
         * The other user starts as an item built from the id alone; UpdateOtherUser replaces it
         * later.
         */
        setState(SetOtherUserItemState(MatrixItem.UserItem(initialState.otherUserId)))
        setState(LoadingState)
        /**
         * Scanning is offered only when QR_CODE_SCAN is among the methods the provider returns.
         */
        setState { copy(canScanCode = VerificationMethod.QR_CODE_SCAN in supportedVerificationMethodsProvider.provide()) }
        viewModelScope.launch {
            val request = verificationService.getExistingVerificationRequest(initialState.otherUserId, initialState.transactionId)
            setState(if (request == null) RequestNotFoundState else ShowPendingRequestState(request))
            // An id from the args wins; with none, the request's id is adopted, so later events
            // and actions follow this request. Example: args id null and request id "t1" give a
            // state id of "t1".
            if (request != null) setState { copy(transactionId = transactionId ?: request.transactionId) }
            // A transaction already running when the screen opens is shown at once. Here a kind
            // that toData can't express leaves the state unchanged, unlike the event path.
            request?.let { verificationService.getExistingTransaction(it.otherUserId, it.transactionId) }?.toData()?.let { setState(ShowTransactionDataState(it)) }
        }
        /**
         * The coroutine above doesn't await this, so the trust lookup starts at once, apart from
         * the request lookup.
         */
        loadTrust()
        /**
         * Events for every request arrive for the whole lifetime of the view model, so
         * onVerificationEvent filters them.
         */
        verificationService.requestEventFlow()
                .onEach { onVerificationEvent(it) }
                .launchIn(viewModelScope)
    }

    /**
     * An event is accepted only for the same other user and, once the state has a transaction id,
     * only for that id. Example: with no id, an event for the same user with "t1" is accepted and
     * the id becomes "t1"; a later event with "t2" is then ignored.
     */
    private fun onVerificationEvent(event: VerificationEvent) = withState { state ->
        fun isOurs(otherUserId: String, tid: String) =
                otherUserId == state.otherUserId && (state.transactionId == null || tid == state.transactionId)
        when (event) {
            is VerificationEvent.RequestUpdated -> if (isOurs(event.request.otherUserId, event.request.transactionId)) {
                setState(ShowRequestState(event.request))
                // A request sent from this screen (self-verification) becomes the one it follows.
                if (state.transactionId == null) setState { copy(transactionId = event.request.transactionId) }
                // A finished request can change the other user's keys, so trust is reloaded.
                if (event.request.isDone) loadTrust()
            }
            is VerificationEvent.TransactionUpdated -> if (isOurs(event.transaction.otherUserId, event.transaction.transactionId)) {
                // A transaction that toData can't express, being neither SAS nor QR code, switches
                // the screen to the unsupported state.
                setState(event.transaction.toData()?.let { ShowTransactionDataState(it) } ?: UnsupportedTransactionState)
            }
        }
        // Keeps the result Unit rather than the value of the when.
        Unit
    }

    /**
     * Mavericks' execute reports Loading and then Success or Fail to the TrustedState reducer. The
     * keys are wrapped in Optional so that a null result still arrives as a value.
     */
    private fun loadTrust() = withState { state ->
        suspend {
            Optional(session.cryptoService().crossSigningService().getUserCrossSigningKeys(state.otherUserId))
        }.execute(reducer = TrustedState)
    }

    override fun handle(action: UserVerificationAction) = withState { state ->
        when (action) {
            // Ignored until a pending request is loaded, since starting SAS needs that request.
            UserVerificationAction.StartSasVerification -> state.pendingRequest()?.let { request ->
                viewModelScope.launch { startSasVerification(state, request) }
            }
            UserVerificationAction.SasMatchAction -> viewModelScope.launch { checkShortCodeVerified(state) }
            // With no transaction id the lookup uses an empty id. If the transaction found isn't
            // SAS, the answer is dropped.
            UserVerificationAction.SasDoNotMatchAction -> viewModelScope.launch {
                (verificationService.getExistingTransaction(state.otherUserId, state.transactionId ?: "") as? SasVerificationTransaction)?.shortCodeDoesNotMatch()
            }
            // Acts only once transaction data is loaded.
            UserVerificationAction.OtherUserDidNotScanned -> state.transactionData()?.let { data ->
                viewModelScope.launch { notifyQrCodeNotScanned(data) }
            }
            // The same lookup as the mismatch case, but only a QR code transaction takes this
            // answer.
            UserVerificationAction.OtherUserScannedSuccessfully -> viewModelScope.launch {
                (verificationService.getExistingTransaction(state.otherUserId, state.transactionId ?: "") as? QrCodeVerificationTransaction)?.otherUserScannedMyQrCode()
            }
            is UserVerificationAction.GotResultFromScanning -> state.pendingRequest()?.let { request ->
                viewModelScope.launch { verificationService.reciprocateQRVerification(state.otherUserId, request.transactionId, action.result) }
            }
            // Ignored without a loaded request. Dismiss is posted only after cancelling returns,
            // so if cancelling throws, the screen gets no Dismiss.
            UserVerificationAction.CancelRequest -> state.pendingRequest()?.let { request ->
                viewModelScope.launch {
                    cancelVerificationRequest(request)
                    postViewEvent(UserVerificationViewEvents.Dismiss)
                }
            }
            is UserVerificationAction.UpdateOtherUser -> setState(SetOtherUserItemState(action.item))
        }
        // Makes handle return Unit, whatever the when produces.
        Unit
    }
}
