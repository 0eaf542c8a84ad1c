package com.velvotro.mobile.features.home.room.detail.upgrade

import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Upgrades a room to a new room version.
 */
class UpgradeRoomViewModelTask @Inject constructor(
        private val session: Session,
        private val stringProvider: StringProvider,
)
