package org.gallarel.android.sdk.api.auth.data

import android.net.Uri

/**
 * Where the homeserver is.
 */
data class HomeServerConnectionConfig(
        val homeServerUri: Uri,
)
