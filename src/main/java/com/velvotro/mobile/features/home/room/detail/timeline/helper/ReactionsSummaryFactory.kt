/*
 * Orders a message's reactions for display, by count from highest to lowest.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper

import dagger.hilt.android.scopes.ActivityScoped
import org.gallarel.android.sdk.api.session.room.timeline.ReactionSummary
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * The reactions under a message, the most given first.
 */
@ActivityScoped
class ReactionsSummaryFactory @Inject constructor() {
    /**
     * sortedByDescending is stable, so reactions with equal counts keep the event's order.
     */
    fun create(event: TimelineEvent): List<ReactionSummary> = event.reactions.sortedByDescending { it.count }
}
