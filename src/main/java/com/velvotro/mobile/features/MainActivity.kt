package com.velvotro.mobile.features

import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.databinding.ActivityMainBinding
import com.velvotro.mobile.features.analytics.VectorAnalytics
import com.velvotro.mobile.features.home.HomeActivity
import com.velvotro.mobile.features.home.ShortcutsHandler
import com.velvotro.mobile.features.notifications.NotificationDrawerManager
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import com.velvotro.mobile.features.pin.lockscreen.crypto.LockScreenKeyRepository
import com.velvotro.mobile.features.pin.lockscreen.pincode.PinCodeHelper
import com.velvotro.mobile.features.popup.PopupAlertManager
import com.velvotro.mobile.features.ui.UiStateRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The launcher: opens the stored session, if any, and goes home with it; with no account yet it opens the onboarding.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var uiStateRepository: UiStateRepository
    @Inject lateinit var shortcutsHandler: ShortcutsHandler
    @Inject lateinit var pinCodeHelper: PinCodeHelper
    @Inject lateinit var popupAlertManager: PopupAlertManager
    @Inject lateinit var vectorAnalytics: VectorAnalytics
    @Inject lateinit var lockScreenKeyRepository: LockScreenKeyRepository

    override fun getBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        val session = activeSessionHolder.getSafeActiveSession()
                ?: singletonEntryPoint().authenticationService().getLastAuthenticatedSession()
                        ?.also { activeSessionHolder.setActiveSession(it) }
        startActivity(if (session == null) OnboardingActivity.newIntent(this) else HomeActivity.newIntent(this))
        finish()
    }
}
