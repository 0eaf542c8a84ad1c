package com.velvotro.mobile.features.media

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.files.LocalFilesHelper
import javax.inject.Inject

/**
 * Loads and plays the videos of messages.
 */
class VideoContentRenderer @Inject constructor(
        private val localFilesHelper: LocalFilesHelper,
        private val activeSessionHolder: ActiveSessionHolder,
        private val errorFormatter: ErrorFormatter,
)
