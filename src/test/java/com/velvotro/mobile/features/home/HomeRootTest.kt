/*
 * Tests three Home pieces under Robolectric with no server: when the unverified-sessions alert
 * shows again, how the first sync's step is written as text, and which spaces badge
 * NewHomeDetailViewModel keeps. Time comes from a Clock that returns the mutable field now, so a
 * test moves time by adding to it. Preferences take that clock and their own named
 * shared-preferences file. Mavericks is set up before each test because the view model needs it.
 */
package com.velvotro.mobile.features.home

import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import android.content.Context
import com.airbnb.mvrx.Mavericks
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.invite.AutoAcceptInvites
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.spaces.GetSpacesUseCase
import com.velvotro.mobile.features.spaces.notification.GetNotificationCountForSpacesUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.android.sdk.api.session.sync.InitialSyncStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeRootTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The clock reads this field on every call, so changing it moves time for every object built
     * with clock.
     */
    private var now = 1_000_000L
    private val clock = object : Clock {
        override fun epochMillis() = now
    }
    /**
     * The preferences take the test clock and a named store. Alert times written through them are
     * later compared against now.
     */
    private val preferences = VectorPreferences(context, clock, BuildMeta(false, "id", "Velvotro", "1"), object : VectorFeatures {},
            context.getSharedPreferences("home_root_test", Context.MODE_PRIVATE), StringProvider(context.resources))

    @Before
    fun setUp() {
        Mavericks.initialize(debugMode = false)
    }

    @Test
    fun `the unverified sessions alert comes back once a week has passed`() {
        val shouldShow = ShouldShowUnverifiedSessionsAlertUseCase(object : VectorFeatures {}, preferences, clock)
        // A device that was never marked as shown gets the alert at once.
        assertTrue(shouldShow.execute("DEV"))
        SetUnverifiedSessionsAlertShownUseCase(preferences, clock).execute(listOf("DEV"))
        // Worked example: the alert is marked shown at now = 1_000_000. One millisecond short of
        // ALERT_INTERVAL_MILLIS later it stays hidden. The next millisecond reaches the interval
        // exactly, and it shows again.
        now += ShouldShowUnverifiedSessionsAlertUseCase.ALERT_INTERVAL_MILLIS - 1
        assertFalse(shouldShow.execute("DEV"))
        now += 1
        assertTrue(shouldShow.execute("DEV"))
        // A null device id gets no alert.
        assertFalse(shouldShow.execute(null))
    }

    @Test
    fun `the first sync's step shows as text with its progress`() {
        val formatter = InitSyncStepFormatter(StringProvider(context.resources))
        assertEquals("Downloading your rooms… (40%)", formatter.format(InitialSyncStep.Downloading, 40))
        // Progress above 100 is printed as 100, so 120 becomes "(100%)".
        assertEquals("Importing your account… (100%)", formatter.format(InitialSyncStep.ImportingAccount, 120))
    }

    @Test
    fun `the spaces badge is red on highlights, grey on unread messages only, absent otherwise`() = runBlocking {
        val autoAccept = object : AutoAcceptInvites {
            override val hideInvites = false
        }
        val useCase = GetSpacesNotificationBadgeStateUseCase(GetNotificationCountForSpacesUseCase(ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()), autoAccept), GetSpacesUseCase())
        val viewModel = NewHomeDetailViewModel(NewHomeDetailViewState(), useCase)
        // This sends the counts and then waits up to 5 seconds for the resulting state, returning
        // its badge. All calls share one view model, so each call replaces the counts from the one
        // before.
        suspend fun badgeAfter(count: Int, highlights: Int): SpacesNotificationBadgeState {
            viewModel.handle(NewHomeDetailAction.SpacesUnreadChanged(count, highlights))
            return withTimeout(5_000) { viewModel.awaitState() }.spacesNotificationCounterBadgeState
        }
        // (3, 1): any highlight gives a red badge carrying the total of 3. (2, 0): unread messages
        // with no highlight give grey with 2. (0, 0): no badge.
        assertEquals(SpacesNotificationBadgeState.RedBadge(3), badgeAfter(3, 1))
        assertEquals(SpacesNotificationBadgeState.GreyBadge(2), badgeAfter(2, 0))
        assertEquals(SpacesNotificationBadgeState.None, badgeAfter(0, 0))
    }
}
