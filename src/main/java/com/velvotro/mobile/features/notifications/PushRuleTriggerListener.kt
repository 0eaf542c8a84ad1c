package com.velvotro.mobile.features.notifications

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands the events that the session's push rules trigger to the drawer.
 */
@Singleton
class PushRuleTriggerListener @Inject constructor(
        private val resolver: NotifiableEventResolver,
        private val notificationDrawerManager: NotificationDrawerManager,
)
