package com.velvotro.mobile.features.home.room.detail.timeline.helper

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Builds the reactions summary of timeline events.
 */
@ActivityScoped
class ReactionsSummaryFactory @Inject constructor()
