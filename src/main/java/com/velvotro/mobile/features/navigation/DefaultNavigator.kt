package com.velvotro.mobile.features.navigation

import android.content.Context
import android.net.Uri
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.debug.DebugNavigator
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.crypto.verification.SupportedVerificationMethodsProvider
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import com.velvotro.mobile.features.roomprofile.RoomProfileActivity
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.widgets.WidgetArgsBuilder
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's [Navigator]: starts each screen's activity.
 */
@Singleton
class DefaultNavigator @Inject constructor(
        private val sessionHolder: ActiveSessionHolder,
        private val vectorPreferences: VectorPreferences,
        private val widgetArgsBuilder: WidgetArgsBuilder,
        private val spaceStateHandler: SpaceStateHandler,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
        private val features: VectorFeatures,
        private val coroutineScope: CoroutineScope,
        private val analyticsTracker: AnalyticsTracker,
        private val debugNavigator: DebugNavigator,
) : Navigator {

    /** The sign-in screen takes the redirect over, with its data. */
    override fun loginSSORedirect(context: Context, data: Uri?) {
        context.startActivity(OnboardingActivity.newIntent(context).setData(data))
    }

    override fun openRoomProfile(context: Context, roomId: String) {
        context.startActivity(RoomProfileActivity.newIntent(context, roomId))
    }
}
