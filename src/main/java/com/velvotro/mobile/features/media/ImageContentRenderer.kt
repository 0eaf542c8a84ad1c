package com.velvotro.mobile.features.media

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.files.LocalFilesHelper
import com.velvotro.mobile.core.utils.DimensionConverter
import javax.inject.Inject

/**
 * Loads the images of messages into views.
 */
class ImageContentRenderer @Inject constructor(
        private val localFilesHelper: LocalFilesHelper,
        private val activeSessionHolder: ActiveSessionHolder,
        private val dimensionConverter: DimensionConverter,
)
