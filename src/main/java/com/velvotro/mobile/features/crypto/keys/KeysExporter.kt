package com.velvotro.mobile.features.crypto.keys

import android.content.Context
import com.velvotro.mobile.core.dispatchers.CoroutineDispatchers
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Exports the session's room keys to a file that the user chooses.
 */
class KeysExporter @Inject constructor(
    private val session: Session,
    private val context: Context,
    private val dispatchers: CoroutineDispatchers,
)
