package com.velvotro.mobile.features.home.room.detail.timeline.helper

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.features.home.room.detail.timeline.MessageColorProvider
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Binds the upload progress of the timeline's media to their items.
 */
@ActivityScoped
class ContentUploadStateTrackerBinder @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val messageColorProvider: MessageColorProvider,
        private val errorFormatter: ErrorFormatter,
)
