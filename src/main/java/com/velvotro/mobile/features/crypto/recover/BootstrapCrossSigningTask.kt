package com.velvotro.mobile.features.crypto.recover

import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Sets up cross-signing and the secure backup of the session's secrets.
 */
class BootstrapCrossSigningTask @Inject constructor(
    private val session: Session,
    private val stringProvider: StringProvider,
)
