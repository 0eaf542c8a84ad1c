package com.velvotro.mobile.features.spaces.notification

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.invite.AutoAcceptInvites
import javax.inject.Inject

/**
 * Counts the unread notifications of the rooms of the spaces (without invites when they are accepted automatically).
 */
class GetNotificationCountForSpacesUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val autoAcceptInvites: AutoAcceptInvites,
)
