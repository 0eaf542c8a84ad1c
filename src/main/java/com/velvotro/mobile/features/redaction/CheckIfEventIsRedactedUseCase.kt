package com.velvotro.mobile.features.redaction

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Tells whether an event of a room was redacted.
 */
class CheckIfEventIsRedactedUseCase @Inject constructor(private val session: Session)
