package com.velvotro.mobile.features.crypto.keys

import android.content.Context
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Imports room keys from a file that the user chooses into the session.
 */
class KeysImporter @Inject constructor(
    private val context: Context,
    private val session: Session,
)
