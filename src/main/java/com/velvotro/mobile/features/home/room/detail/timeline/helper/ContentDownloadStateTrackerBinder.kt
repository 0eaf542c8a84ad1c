package com.velvotro.mobile.features.home.room.detail.timeline.helper

import com.velvotro.mobile.core.di.ActiveSessionHolder
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Binds the download progress of the timeline's files to their items.
 */
@ActivityScoped
class ContentDownloadStateTrackerBinder @Inject constructor(private val activeSessionHolder: ActiveSessionHolder)
