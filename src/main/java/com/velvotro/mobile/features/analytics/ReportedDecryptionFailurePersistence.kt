package com.velvotro.mobile.features.analytics

import android.content.Context
import javax.inject.Inject

/**
 * Remembers which decryption failures were already reported, across restarts.
 */
class ReportedDecryptionFailurePersistence @Inject constructor(
        private val context: Context,
)
