package com.velvotro.mobile.features.invite

import com.velvotro.mobile.ActiveSessionDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Accepts the invites of the active session when [AutoAcceptInvites] says so.
 */
@Singleton
class InvitesAcceptor @Inject constructor(
        private val sessionDataSource: ActiveSessionDataSource,
        private val autoAcceptInvites: AutoAcceptInvites,
)
