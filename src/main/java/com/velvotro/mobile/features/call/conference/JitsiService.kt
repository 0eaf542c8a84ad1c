package com.velvotro.mobile.features.call.conference

import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.call.conference.jwt.JitsiJWTFactory
import com.velvotro.mobile.features.settings.VectorLocaleProvider
import com.velvotro.mobile.features.themes.ThemeProvider
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Creates the Jitsi conference widgets of rooms and the options to join them.
 */
class JitsiService @Inject constructor(
        private val session: Session,
        private val rawService: RawService,
        private val stringProvider: StringProvider,
        private val themeProvider: ThemeProvider,
        private val jitsiJWTFactory: JitsiJWTFactory,
        private val clock: Clock,
        private val vectorLocaleProvider: VectorLocaleProvider,
)
