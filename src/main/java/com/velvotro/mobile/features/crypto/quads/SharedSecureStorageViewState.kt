package com.velvotro.mobile.features.crypto.quads

import com.airbnb.mvrx.MavericksState

/**
 * Which secrets are asked for, from which key, how the user unlocks the secure storage, and why it was refused.
 */
data class SharedSecureStorageViewState(
    val keyId: String? = null,
    val requestedSecrets: List<String> = emptyList(),
    val step: Step = Step.EnterPassphrase,
    val error: String? = null,
) : MavericksState {

    constructor(args: SharedSecureStorageActivity.Args) : this(keyId = args.keyId, requestedSecrets = args.requestedSecrets)

    enum class Step { EnterPassphrase, EnterKey, ResetAll }
}
