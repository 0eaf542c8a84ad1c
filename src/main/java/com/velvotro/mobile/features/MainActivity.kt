/*
 * Entry activity that picks where the app goes first. It takes the session already active, or else
 * the last authenticated one, which it makes active. With a session it starts the app through
 * StartAppViewModel and reacts to its events; without one it opens onboarding and finishes. The
 * injected fields are set by Hilt_MainActivity before onCreate.
 */
package com.velvotro.mobile.features

import android.content.Intent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.features.start.StartAppAction
import com.velvotro.mobile.features.start.StartAppAndroidService
import com.velvotro.mobile.features.start.StartAppViewEvent
import com.velvotro.mobile.features.start.StartAppViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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

    private val startAppViewModel: StartAppViewModel by viewModel()

    override fun getBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // The last authenticated session is fetched only when none is active, and also makes it
        // active so later code finds it in activeSessionHolder.
        val session = activeSessionHolder.getSafeActiveSession()
                ?: singletonEntryPoint().authenticationService().getLastAuthenticatedSession()
                        ?.also { activeSessionHolder.setActiveSession(it) }
        // With a session the method ends in startSession; this activity then stays open until
        // AppStarted arrives.
        if (session != null) return startSession()
        // Only reached with no session, so the onboarding intent is the one started; finish
        // removes this activity from the back stack.
        startActivity(if (session == null) OnboardingActivity.newIntent(this) else HomeActivity.newIntent(this))
        finish()
    }

    /** Goes home once the session is ready; a long start says so and keeps the process alive with [StartAppAndroidService]. */
    private fun startSession() {
        // Collection is launched in lifecycleScope, so it stops when the activity is destroyed.
        startAppViewModel.viewEvents.onEach { event ->
            when (event) {
                StartAppViewEvent.StartForegroundService -> {
                    Toast.makeText(this, R.string.start_app_long_start, Toast.LENGTH_LONG).show()
                    // ContextCompat calls startForegroundService on API 26 and up and startService
                    // below it.
                    ContextCompat.startForegroundService(this, Intent(this, StartAppAndroidService::class.java))
                }
                StartAppViewEvent.AppStarted -> {
                    // Home replaces this activity, so back does not return here.
                    startActivity(HomeActivity.newIntent(this))
                    finish()
                }
            }
        }.launchIn(lifecycleScope)
        // StartApp is sent only after the event collector above is launched.
        startAppViewModel.handle(StartAppAction.StartApp)
    }
}
