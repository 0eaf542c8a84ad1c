/*
 * Reducer that combines the view state with an asynchronous cross-signing lookup and records in
 * the isMine flag whether those keys are trusted.
 */
package com.velvotro.mobile.features.crypto.verification.user

import com.airbnb.mvrx.Async
import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo
import org.gallarel.android.sdk.api.util.Optional

internal object TrustedState : (UserVerificationViewState, Async<Optional<MXCrossSigningInfo>>) -> UserVerificationViewState {
    override fun invoke(state: UserVerificationViewState, it: Async<Optional<MXCrossSigningInfo>>): UserVerificationViewState {
        val cryptoCrossSigningKey: MXCrossSigningInfo? = it.invoke()?.value
        // Any missing piece yields false: an Async holding no value, an empty Optional, or keys
        // that are not trusted.
        val isTrusted = cryptoCrossSigningKey?.isTrusted() ?: false
        return state.copy(isMine = isTrusted)
    }
}
