/*
 * A fake session keeps account data in one map and pushers in one list, both as state flows.
 * Writes through the fake services therefore reach the status flow, and statusOf reads the current
 * status as that flow's first emission. GetNotificationsStatusUseCase is built from the pusher
 * check and the account-data check. The tests drive it by toggling the device's pusher, by
 * switching pusher toggling off, and by writing or deleting the published setting.
 */
package com.velvotro.mobile.features.settings.devices.v2.notification

import com.velvotro.mobile.features.location.TestSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent
import org.gallarel.android.sdk.api.session.pushers.Pusher
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Whether a session's notifications are on: through its pusher, else through its published setting. */
// Robolectric: kotlinx-coroutines reads android.os.Build when it finds Android classes on the classpath.
@RunWith(RobolectricTestRunner::class)
class GetNotificationsStatusUseCaseTest {

    /**
     * Holds each account-data event's content by type. The event flows are derived from this map,
     * so they emit after every write.
     */
    private val accountData = MutableStateFlow<Map<String, Map<String, Any>>>(emptyMap())
    private val pushers = MutableStateFlow<List<Pusher>>(emptyList())
    /**
     * Read on every canTogglePushers call, so a test can switch the pusher path off before asking
     * for the status.
     */
    private var canTogglePushers = true

    private val session = object : TestSession() {
        override val sessionParams = SessionParams("@alice:localhost", "ME")
        override fun termsService() = throw UnsupportedOperationException()
        override fun accountDataService() = object : SessionAccountDataService {
            override suspend fun updateUserAccountData(type: String, content: Map<String, Any>) {
                // Replaces only this type's content and keeps the other types.
                accountData.value = accountData.value + (type to content)
            }
            override fun getUserAccountDataEvent(type: String) = accountData.value[type]?.let { UserAccountDataEvent(type, it) }
            override fun getUserAccountDataEventFlow(type: String): Flow<UserAccountDataEvent?> =
                accountData.map { all -> all[type]?.let { UserAccountDataEvent(type, it) } }
            override fun getUserAccountDataEventsFlow(types: Set<String>) = throw UnsupportedOperationException()
        }
        override fun pushersService() = object : PushersService {
            override fun getPushers() = pushers.value
            override fun getPushersFlow(): Flow<List<Pusher>> = pushers
            override fun canTogglePushers() = canTogglePushers
            override suspend fun togglePusher(pusher: Pusher, enable: Boolean) {
                // Swaps the matching pusher for a copy with the new enabled flag and publishes the
                // new list, which the status flow then picks up.
                pushers.value = pushers.value.map { if (it == pusher) it.copy(enabled = enable) else it }
            }
        }
    }

    private val getAccountData = GetNotificationSettingsAccountDataUseCase()
    private val setAccountData = SetNotificationSettingsAccountDataUseCase()
    private val status = GetNotificationsStatusUseCase(
        CanToggleNotificationsViaPusherUseCase(),
        CanToggleNotificationsViaAccountDataUseCase(GetNotificationSettingsAccountDataUpdatesUseCase()),
    )

    /**
     * Takes only the first emission, the status at the time of the call, and blocks until it is
     * available.
     */
    private fun statusOf(deviceId: String) = runBlocking { status.execute(session, deviceId).first() }

    @Test
    fun `the pusher of the device decides, and toggling it changes the status`() = runBlocking {
        // An enabled pusher tied to ME gives ENABLED. After it is toggled off through the service,
        // the status reads DISABLED.
        pushers.value = listOf(Pusher("key", "ME", enabled = true))
        assertEquals(NotificationsStatus.ENABLED, statusOf("ME"))
        session.pushersService().togglePusher(pushers.value.first(), false)
        assertEquals(NotificationsStatus.DISABLED, statusOf("ME"))
    }

    @Test
    fun `without a pusher the published setting decides, and deleting it leaves no way to toggle`() = runBlocking {
        // JUnit builds a fresh instance per test, so there are no pushers here either. With pusher
        // toggling off and no published setting, the status is NOT_SUPPORTED. A silenced setting
        // for ME gives DISABLED and makes the account-data path usable, and deleting the settings
        // brings NOT_SUPPORTED back.
        canTogglePushers = false
        assertEquals(NotificationsStatus.NOT_SUPPORTED, statusOf("ME"))
        setAccountData.execute(session, "ME", LocalNotificationSettingsContent(isSilenced = true))
        assertEquals(NotificationsStatus.DISABLED, statusOf("ME"))
        assertEquals(true, CheckIfCanToggleNotificationsViaAccountDataUseCase(getAccountData).execute(session, "ME"))
        DeleteNotificationSettingsAccountDataUseCase(getAccountData, setAccountData).execute(session)
        assertEquals(NotificationsStatus.NOT_SUPPORTED, statusOf("ME"))
    }
}
