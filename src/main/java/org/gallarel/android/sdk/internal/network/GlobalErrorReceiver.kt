package org.gallarel.android.sdk.internal.network

import org.gallarel.android.sdk.api.failure.GlobalError

/**
 * Receives the errors that concern the whole session rather than one request.
 */
internal interface GlobalErrorReceiver {
    fun handleGlobalError(globalError: GlobalError)
}
