/*
 * Collects the session's push events for as long as the scope lives. Each event is resolved into a
 * notifiable event, and the drawer is refreshed once per batch.
 */
package com.velvotro.mobile.features.notifications

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands the events that the session's push rules trigger to the drawer.
 */
@Singleton
class PushRuleTriggerListener @Inject constructor(
        private val resolver: NotifiableEventResolver,
        private val notificationDrawerManager: NotificationDrawerManager,
) {

    fun start(session: Session, scope: CoroutineScope) {
        // Events for which the resolver returns null are skipped.
        session.pushRuleService().getPushEvents()
                .onEach { pushEvents ->
                    pushEvents.forEach { resolver.resolveEvent(it.event, session, it.noisy)?.let(notificationDrawerManager::onNotifiableEventReceived) }
                    // Runs once per batch, even when nothing resolved, so the drawer catches up on
                    // the whole batch at once.
                    notificationDrawerManager.refreshNotificationDrawer()
                }
                .launchIn(scope)
    }
}
