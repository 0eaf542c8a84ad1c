/*
 * Decides how this session gets verified. At creation it records whether the account has a default
 * secret-storage key, which makes the controller show the secure-storage button. A request action
 * asks the SDK's verification service to reach our other sessions and tracks the call in
 * pendingRequest. The secure-storage action only emits a view event for the fragment.
 */
package com.velvotro.mobile.features.crypto.verification.self

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.crypto.verification.SupportedVerificationMethodsProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session

/**
 * Verification of this session by another of ours: sends the request with the methods this device supports; or
 * by the secure storage, when the account has one.
 */
class SelfVerificationViewModel @AssistedInject constructor(
    @Assisted initialState: SelfVerificationViewState,
    private val session: Session,
    private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
    private val rawService: RawService,
    private val stringProvider: StringProvider,
    private val matrix: Matrix,
) : VectorViewModel<SelfVerificationViewState, SelfVerificationAction, SelfVerificationViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SelfVerificationViewModel, SelfVerificationViewState> {
        override fun create(initialState: SelfVerificationViewState): SelfVerificationViewModel
    }

    /**
     * Lets Mavericks build this view model through Hilt using Factory.
     */
    companion object : MavericksViewModelFactory<SelfVerificationViewModel, SelfVerificationViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * Runs once per view model; a null default key id leaves hasSecureStorage false.
         */
        setState { copy(hasSecureStorage = session.cryptoService().sharedSecretStorageService().getDefaultKeyId() != null) }
    }

    override fun handle(action: SelfVerificationAction) {
        when (action) {
            SelfVerificationAction.VerifyWithSecureStorage -> postViewEvent(SelfVerificationViewEvents.OpenSecureStorage)
            SelfVerificationAction.RequestSelfVerification -> {
                // Collected at each press and sent with the request as the methods this device can
                // use.
                val methods = supportedVerificationMethodsProvider.provide()
                // execute puts Loading into pendingRequest first, then either Success with the
                // request or Fail with the thrown error. The controller shows these as the wait
                // item or an error notice.
                suspend {
                    session.cryptoService().verificationService().requestSelfKeyVerification(methods)
                }.execute { copy(pendingRequest = it) }
            }
        }
    }
}
