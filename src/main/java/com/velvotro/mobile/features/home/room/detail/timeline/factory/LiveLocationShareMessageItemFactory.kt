package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import com.velvotro.mobile.features.location.UrlMapProvider
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

class LiveLocationShareMessageItemFactory @Inject constructor(
        private val session: Session,
        private val dimensionConverter: DimensionConverter,
        private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val urlMapProvider: UrlMapProvider,
        private val locationPinProvider: LocationPinProvider,
        private val vectorDateFormatter: VectorDateFormatter,
)
