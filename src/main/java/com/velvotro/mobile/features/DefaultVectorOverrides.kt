package com.velvotro.mobile.features

import javax.inject.Inject

/** No developer overrides in this build: what the homeserver says applies. */
class DefaultVectorOverrides @Inject constructor() : VectorOverrides {
    override val forceLoginFallback: Boolean = false
}
