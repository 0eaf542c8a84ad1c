package com.velvotro.mobile.features.home.room.detail.search

import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.format.DisplayableEventFormatter
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Shows the messages of a room that match the search.
 */
class SearchResultController @Inject constructor(
        private val session: Session,
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val dateFormatter: VectorDateFormatter,
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val userPreferencesProvider: UserPreferencesProvider,
        private val clock: Clock,
)
