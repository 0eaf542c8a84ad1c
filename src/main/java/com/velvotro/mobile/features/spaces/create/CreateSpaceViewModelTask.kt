package com.velvotro.mobile.features.spaces.create

import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session

/**
 * Creates the space that [CreateSpaceViewModel] has gathered, with its first rooms and invites.
 */
class CreateSpaceViewModelTask @Inject constructor(
        private val session: Session,
        private val vectorPreferences: VectorPreferences,
        private val rawService: RawService,
)
