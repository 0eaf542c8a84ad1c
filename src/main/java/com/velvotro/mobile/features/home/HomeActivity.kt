/*
 * Hosts the home screen: it adds the room list (new or tabbed layout, chosen by a preference) and
 * the drawer fragments once, then feeds four flows into the UI through lifecycleScope. The
 * fragments talk back through HomeSharedActionViewModel to open or close the drawer.
 * HomeActivityViewModel drives the first-sync text and the one-time screens, and the
 * unknown-device view model raises the review-login alert. Setup also starts the room shortcuts,
 * may request the notification permission and offers a bug report after a crash.
 */
package com.velvotro.mobile.features.home

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.airbnb.mvrx.viewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.databinding.ActivityHomeBinding
import com.velvotro.mobile.features.analytics.ui.consent.AnalyticsOptInActivity
import com.velvotro.mobile.features.notifications.NotificationDrawerManager
import com.velvotro.mobile.features.home.room.list.home.release.ReleaseNotesActivity
import com.velvotro.mobile.features.permalink.PermalinkHandler
import com.velvotro.mobile.features.popup.PopupAlertManager
import com.velvotro.mobile.features.popup.VectorAlert
import com.velvotro.mobile.features.rageshake.VectorUncaughtExceptionHandler
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterType
import com.velvotro.mobile.features.settings.devices.v2.othersessions.OtherSessionsActivity
import com.velvotro.mobile.features.settings.devices.v2.overview.SessionOverviewActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * The home: the room list (the tabbed or the new layout) with the drawer on its side; while the first sync runs,
 * its step covers the list. It keeps the launcher's shortcuts to the rooms and the user's avatar colours.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>() {

    @Inject lateinit var vectorUncaughtExceptionHandler: VectorUncaughtExceptionHandler
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var popupAlertManager: PopupAlertManager
    @Inject lateinit var shortcutsHandler: ShortcutsHandler
    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var initSyncStepFormatter: InitSyncStepFormatter
    @Inject lateinit var spaceStateHandler: SpaceStateHandler
    @Inject lateinit var unifiedPushHelper: UnifiedPushHelper
    @Inject lateinit var nightlyProxy: NightlyProxy
    @Inject lateinit var notificationPermissionManager: NotificationPermissionManager

    private val homeActivityViewModel: HomeActivityViewModel by viewModel()
    private val userColorAccountDataViewModel: UserColorAccountDataViewModel by viewModel()
    private val unknownDeviceDetectorSharedViewModel: UnknownDeviceDetectorSharedViewModel by viewModel()

    /**
     * Registered as a field because a launcher must be registered before the activity reaches
     * STARTED; the grant result is ignored.
     */
    private val postPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun getBinding(): ActivityHomeBinding = ActivityHomeBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // After recreation the fragment manager restores both fragments itself, so adding them
        // again would stack duplicates in the containers.
        if (supportFragmentManager.fragments.isEmpty()) {
            val detail = if (vectorPreferences.isNewAppLayoutEnabled()) NewHomeDetailFragment::class.java else HomeDetailFragment::class.java
            supportFragmentManager.beginTransaction()
                    .add(R.id.homeDetailFragmentContainer, detail, null)
                    .add(R.id.homeDrawerFragmentContainer, HomeDrawerFragment::class.java, null)
                    .commit()
        }
        // The fragments look this type up in the activity's ViewModelProvider without a factory,
        // so they get the instance created here. The commit() above runs its transaction later,
        // after this line.
        val sharedActionFactory = viewModelFactory { initializer { HomeSharedActionViewModel(activeSessionHolder.getActiveSession()) } }
        ViewModelProvider(this, sharedActionFactory)[HomeSharedActionViewModel::class.java].stream()
                .onEach(::handleSharedAction)
                .launchIn(lifecycleScope)
        homeActivityViewModel.stateFlow.onEach(::render).launchIn(lifecycleScope)
        homeActivityViewModel.viewEvents.onEach(::handleViewEvent).launchIn(lifecycleScope)
        // distinctUntilChanged keeps an unchanged list of sessions from cancelling and reposting
        // the same alert.
        unknownDeviceDetectorSharedViewModel.stateFlow.map { it.unknownSessions }.distinctUntilChanged().onEach(::alertUnknownSessions).launchIn(lifecycleScope)
        // Sent after the collectors above are launched. It starts sync and push setup and may post
        // the release notes, analytics opt-in or verify-session events that handleViewEvent turns
        // into screens.
        homeActivityViewModel.handle(HomeActivityViewActions.ViewStarted)
        // Lives as long as the home: it applies the user's colours to the avatars.
        userColorAccountDataViewModel.hashCode()
        shortcutsHandler.observeRoomsAndBuildShortcuts(lifecycleScope)
        notificationPermissionManager.eventuallyRequestPermission(this, postPermissionLauncher)
        offerBugReportAfterCrash()
    }

    /** After a crash, the next start offers to report it. */
    private fun offerBugReportAfterCrash() {
        vectorUncaughtExceptionHandler.activate()
        if (!vectorUncaughtExceptionHandler.didAppCrash()) return
        // Cleared before the dialog is built, so the offer is made once for a crash whether the
        // user reports it or cancels.
        vectorUncaughtExceptionHandler.clearAppCrashStatus()
        AlertDialog.Builder(this)
                .setMessage(R.string.bug_report_app_crashed)
                .setPositiveButton(R.string.bug_report_title) { _, _ -> bugReporter.openBugReportScreen(this) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /**
     * Drawer requests from the fragments: the avatar opens the drawer, and a space created from
     * the drawer closes it.
     */
    private fun handleSharedAction(action: HomeActivitySharedAction) {
        when (action) {
            HomeActivitySharedAction.OpenDrawer -> views.drawerLayout.openDrawer(GravityCompat.START)
            HomeActivitySharedAction.CloseDrawer -> views.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    private fun handleViewEvent(event: HomeActivityViewEvents) {
        when (event) {
            HomeActivityViewEvents.ShowReleaseNotes -> startActivity(ReleaseNotesActivity.newIntent(this))
            HomeActivityViewEvents.ShowAnalyticsOptIn -> startActivity(Intent(this, AnalyticsOptInActivity::class.java))
            // The Verify action passes the context the alert manager gives it to the navigator.
            // The Later action has an empty body.
            HomeActivityViewEvents.CurrentSessionNotVerified -> popupAlertManager.postVectorAlert(
                    VectorAlert(
                            "verify_session", getString(R.string.crypto_verify_session_title), getString(R.string.crypto_verify_session_text),
                            listOf(
                                    VectorAlert.Action(getString(R.string.crypto_verify)) { navigator.requestSelfSessionVerification(it) },
                                    VectorAlert.Action(getString(R.string.crypto_later)) { },
                            )
                    )
            )
        }
    }

    /**
     * Example: Downloading at 40 formats that step with 40. For every other sync state the view
     * model sets the step to null, which hides the text without clearing it.
     */
    private fun render(state: HomeActivityViewState) {
        val step = state.initialSyncStep
        views.homeInitSyncText.isVisible = step != null
        if (step != null) {
            views.homeInitSyncText.text = initSyncStepFormatter.format(step, state.initialSyncProgress)
        }
    }

    /** The newest new login asks whether it was the user, else the unverified sessions ask for a review. */
    private fun alertUnknownSessions(sessions: List<DeviceDetectionInfo>) {
        // Cancelled first on every new list, so an empty list removes the alert and a changed list
        // replaces it rather than adding a second one under the same id.
        popupAlertManager.cancelAlert(REVIEW_LOGIN_ALERT)
        if (sessions.isEmpty()) return
        // The first session flagged isNew decides the alert, so the list's order picks which one.
        val newest = sessions.firstOrNull { it.isNew }?.deviceInfo
        val (title, text) = if (newest != null) {
            // A device without a display name is shown by its id.
            getString(R.string.crypto_new_login_title) to getString(R.string.crypto_new_login_text, newest.displayName ?: newest.deviceId)
        } else {
            getString(R.string.crypto_unverified_sessions_title) to getString(R.string.crypto_unverified_sessions_text)
        }
        // Example: sessions A (not new) and B (new) give IgnoreNewLogin([B]). With neither new,
        // IgnoreDevice gets the ids of both. Sessions without an id are dropped.
        val ignore = if (newest != null) {
            UnknownDeviceDetectorAction.IgnoreNewLogin(listOfNotNull(newest.deviceId))
        } else {
            UnknownDeviceDetectorAction.IgnoreDevice(sessions.mapNotNull { it.deviceInfo.deviceId })
        }
        // Built from the Context the alert hands to the action. A null device id becomes an empty
        // string for the overview screen.
        val review = { context: Context ->
            if (newest != null) SessionOverviewActivity.newIntent(context, newest.deviceId.orEmpty())
            else OtherSessionsActivity.newIntent(context, DeviceManagerFilterType.UNVERIFIED, excludeCurrentDevice = true)
        }
        popupAlertManager.postVectorAlert(VectorAlert(REVIEW_LOGIN_ALERT, title, text, listOf(
                VectorAlert.Action(getString(R.string.crypto_review)) {
                    // Both buttons send the same ignore action; Review only adds opening the
                    // session screen after it.
                    unknownDeviceDetectorSharedViewModel.handle(ignore)
                    it.startActivity(review(it))
                },
                VectorAlert.Action(getString(R.string.crypto_later)) { unknownDeviceDetectorSharedViewModel.handle(ignore) },
        )))
    }

    companion object {
        /**
         * Used by both cancelAlert and postVectorAlert, so each new list replaces the alert posted
         * for the previous one.
         */
        private const val REVIEW_LOGIN_ALERT = "review_login"

        fun newIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)
    }
}
