/*
 * Exercises the PIN lock: the lock screen view model in create and verify modes, the PinLocker's
 * choice of when to ask for the code, and the check made by a real activity. The view model is
 * assembled from real keystore crypto, key migrators and a biometrics helper over an in-memory
 * PKCS12 KeyStore. SharedPrefPinCodeStore and VectorPreferences both read the default shared
 * preferences, so a code saved or a grace flag changed mid-test is seen by the locker and the
 * activities. Time spent away is simulated by idling the main looper for given durations, so
 * timers posted there fire as they would in the app.
 */
package com.velvotro.mobile.features.pin

import android.app.KeyguardManager
import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import androidx.biometric.BiometricManager
import com.airbnb.mvrx.Mavericks
import com.velvotro.lib.core.utils.timer.DefaultClock
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import com.velvotro.mobile.features.pin.lockscreen.biometrics.BiometricHelper
import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenConfiguration
import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenMode
import com.velvotro.mobile.features.pin.lockscreen.crypto.KeyStoreCrypto
import com.velvotro.mobile.features.pin.lockscreen.crypto.LockScreenKeyRepository
import com.velvotro.mobile.features.pin.lockscreen.crypto.LockScreenKeysMigrator
import com.velvotro.mobile.features.pin.lockscreen.crypto.migrations.LegacyPinCodeMigrator
import com.velvotro.mobile.features.pin.lockscreen.crypto.migrations.MissingSystemKeyMigrator
import com.velvotro.mobile.features.pin.lockscreen.crypto.migrations.SystemKeyV1Migrator
import com.velvotro.mobile.features.pin.lockscreen.pincode.PinCodeHelper
import com.velvotro.mobile.features.pin.lockscreen.ui.LockScreenAction
import com.velvotro.mobile.features.pin.lockscreen.ui.LockScreenViewEvent
import com.velvotro.mobile.features.pin.lockscreen.ui.LockScreenViewModel
import com.velvotro.mobile.features.pin.lockscreen.ui.LockScreenViewState
import com.velvotro.mobile.features.pin.lockscreen.ui.PinCodeState
import com.velvotro.mobile.features.settings.VectorPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.KeyStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LockScreenTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val sdk = object : BuildVersionSdkIntProvider {
        // Every component that branches on the Android version sees SDK level 35.
        override fun get() = 35
    }
    /**
     * Loading with null leaves an empty PKCS12 store in memory, which serves as the keystore for
     * the crypto and the migrators.
     */
    private val keyStore = KeyStore.getInstance("PKCS12").apply { load(null) }
    private val store = SharedPrefPinCodeStore(PreferenceManager.getDefaultSharedPreferences(context))

    @Before
    fun setUp() {
        // Mavericks has to be initialized before any LockScreenViewModel is created.
        Mavericks.initialize(debugMode = false)
    }

    private val prefs = VectorPreferences(context, DefaultClock(), BuildMeta(false, "id", "Velvotro", "1"), object : VectorFeatures {},
            PreferenceManager.getDefaultSharedPreferences(context), StringProvider(context.resources))

    /**
     * Builds every helper afresh, but shares keyStore, store and prefs with the rest of the test.
     */
    private fun viewModel(mode: LockScreenMode): LockScreenViewModel {
        val cryptoFactory = object : KeyStoreCrypto.Factory {
            override fun provide(keyAlias: String, requireUnlock: Boolean) = KeyStoreCrypto(keyAlias, requireUnlock, context, sdk, keyStore)
        }
        // The aliases "pin" and "system" match those given to the migrators, so migration and the
        // key repository work on the same entries.
        val keys = LockScreenKeyRepository("pin", "system", cryptoFactory)
        val migrator = LockScreenKeysMigrator(
                LegacyPinCodeMigrator("pin", store, keyStore, SecretStoringUtils(context, keyStore, sdk), sdk),
                MissingSystemKeyMigrator("system", cryptoFactory, prefs, sdk),
                SystemKeyV1Migrator("system", keyStore, cryptoFactory, prefs),
                sdk,
        )
        val biometrics = object : BiometricHelper.BiometricHelperFactory {
            override fun create(configuration: LockScreenConfiguration) =
                    BiometricHelper(configuration, context, keys, BiometricManager.from(context), sdk)
        }
        // The code has 4 digits, biometrics and device credentials are off, and
        // needsNewCodeValidation makes CREATE ask for the code a second time.
        val configuration = LockScreenConfiguration(mode, 4, isBiometricsEnabled = false, isDeviceCredentialUnlockEnabled = false, needsNewCodeValidation = true)
        return LockScreenViewModel(LockScreenViewState(configuration), PinCodeHelper(keys, store), biometrics, migrator, sdk,
                context.getSystemService(KeyguardManager::class.java)!!)
    }

    /** The view model works on the main looper, which the test thread runs: it is idled until the event comes. */
    private fun LockScreenViewModel.enter(code: String): LockScreenViewEvent = runBlocking {
        handle(LockScreenAction.PinCodeEntered(code))
        // Up to 100 rounds: each one runs pending main-looper work, then waits 50 ms for an event.
        // If no event comes in any round, the call fails with "No event".
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            withTimeoutOrNull(50) { viewEvents.first() }?.let { return@runBlocking it }
        }
        error("No event")
    }

    @Test
    fun `a new code is asked twice and a different confirmation starts again, a missing code never verifies`() {
        val create = viewModel(LockScreenMode.CREATE)
        // The first code in CREATE clears the field without a failure flag and is kept as
        // FirstCodeEntered("1234").
        assertEquals(LockScreenViewEvent.ClearPinCode(confirmationFailed = false), create.enter("1234"))
        assertEquals(PinCodeState.FirstCodeEntered("1234"), runBlocking { create.awaitState() }.pinCodeState)
        // "4321" differs from "1234", so the field is cleared with confirmationFailed = true and
        // the state goes back to Idle.
        assertEquals(LockScreenViewEvent.ClearPinCode(confirmationFailed = true), create.enter("4321"))
        assertEquals(PinCodeState.Idle, runBlocking { create.awaitState() }.pinCodeState)

        // No code has been saved in this test, so a fresh VERIFY view model rejects "1234".
        assertEquals(LockScreenViewEvent.AuthFailure, viewModel(LockScreenMode.VERIFY).enter("1234"))
    }

    @Test
    fun `the locker asks at start and after the grace time away, once, never without a code, at once with the grace time off`() = runBlocking {
        val locker = PinLocker(store, prefs)
        // One absence from the app: a screen starts and is left, then the looper runs for the
        // given number of minutes.
        val away = { minutes: Long ->
            locker.onScreenStarted()
            locker.onScreenLeft()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        }
        // No code has been saved yet, so the locker never asks.
        assertEquals(false, locker.shouldAskPinCode())
        store.savePinCode("encrypted")
        // A locker created after a code is saved asks straight away at start.
        assertEquals(true, PinLocker(store, prefs).shouldAskPinCode())
        away(5)
        // After 5 minutes away it asks on the first call only; the second call returns false.
        assertEquals(listOf(true, false), listOf(locker.shouldAskPinCode(), locker.shouldAskPinCode()))
        locker.unlock()
        // One minute away is within the grace time, so no code is asked for.
        away(1)
        assertEquals(false, locker.shouldAskPinCode())
        // A single absence of 3 minutes does ask, so the grace time lies between 1 and 3 minutes.
        away(3)
        assertEquals(true, locker.shouldAskPinCode())
        locker.unlock()
        // commit() writes synchronously, so the locker reads the new flag at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("SETTINGS_SECURITY_USE_GRACE_PERIOD_FLAG", false).commit()
        away(0)
        // With the grace time off, 10 ms away is enough for the locker to ask again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertEquals(true, locker.shouldAskPinCode())
    }

    @Test
    fun `with the grace time off, going from one screen of the app to another is no leaving, and the app left asks again`() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("SETTINGS_SECURITY_USE_GRACE_PERIOD_FLAG", false).commit()
        runBlocking { store.savePinCode("encrypted") }
        val first = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        // A code is saved, so the first activity starts PinActivity as soon as it is set up.
        assertEquals(PinActivity::class.java.name, shadowOf(first.get()).nextStartedActivity?.component?.className)
        // Unlocks, so that only the later screen changes decide whether the code is asked again.
        first.get().pinLocker.unlock()
        // the system pauses the screen left, shows the next one a moment later, then stops the one left
        first.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val second = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        // The first screen stops only after the second one is set up, so the app is never without
        // a started screen and no PinActivity follows.
        first.stop()
        assertEquals(null, shadowOf(second.get()).nextStartedActivity)
        second.pause().stop()
        // This time no screen is started during the 100 ms, so the app counts as left and asks for
        // the code on restart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        second.restart().resume()
        assertEquals(PinActivity::class.java.name, shadowOf(second.get()).nextStartedActivity?.component?.className)
    }
}
