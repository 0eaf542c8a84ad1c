package com.velvotro.mobile.features.crypto.recover

import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Moves the secret of an existing key backup into the secure storage.
 */
class BackupToQuadSMigrationTask @Inject constructor(
    private val session: Session,
    private val stringProvider: StringProvider,
)
