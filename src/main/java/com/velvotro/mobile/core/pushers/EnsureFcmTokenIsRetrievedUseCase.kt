package com.velvotro.mobile.core.pushers

import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Makes sure that the FCM token is known when FCM is the push distributor.
 */
class EnsureFcmTokenIsRetrievedUseCase @Inject constructor(
    private val unifiedPushHelper: UnifiedPushHelper,
    private val fcmHelper: FcmHelper,
    private val activeSessionHolder: ActiveSessionHolder,
)
