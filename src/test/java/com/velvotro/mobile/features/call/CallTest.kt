/*
 * Two Robolectric checks for call screens. The first is that CallProximityManager takes the
 * proximity screen-off wake lock on start and releases it on stop, and takes nothing where that
 * lock level is unsupported. The second is that the generated view bindings of the call, call
 * controls, dial pad, transfer and Jitsi layouts inflate under the app theme. The binding test has
 * no assertions, because a binding's inflate throws when a view it expects is missing from its
 * layout.
 */
package com.velvotro.mobile.features.call

import android.os.PowerManager
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.databinding.ActivityCallBinding
import com.velvotro.mobile.databinding.ActivityCallTransferBinding
import com.velvotro.mobile.databinding.ActivityJitsiBinding
import com.velvotro.mobile.databinding.BottomSheetCallControlsBinding
import com.velvotro.mobile.databinding.BottomSheetCallDialPadBinding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager

@RunWith(RobolectricTestRunner::class)
class CallTest {

    /**
     * The app theme is needed so that themed attributes in the call layouts resolve when they are
     * inflated.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val buildMeta = BuildMeta(isDebug = true, applicationId = "com.velvotro.mobile", applicationName = "Velvotro", versionName = "1")

    @Test
    fun `the proximity lock is held from start to stop, and only where the device supports it`() {
        val powerManager = context.getSystemService(PowerManager::class.java)
        val proximityManager = CallProximityManager(context, buildMeta)

        // With the level unsupported, start must create no wake lock, so the shadow's latest lock
        // stays null.
        shadowOf(powerManager).setIsWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, false)
        proximityManager.start()
        assertNull(ShadowPowerManager.getLatestWakeLock())

        shadowOf(powerManager).setIsWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, true)
        // Start is called again after support is switched on. The lock created now must be held
        // until stop releases it.
        proximityManager.start()
        val wakeLock = ShadowPowerManager.getLatestWakeLock()
        assertTrue(wakeLock.isHeld)
        proximityManager.stop()
        assertFalse(wakeLock.isHeld)
    }

    @Test
    fun `the view bindings of the call screens find every view of their layouts`() {
        val inflater = LayoutInflater.from(context)
        ActivityCallBinding.inflate(inflater)
        BottomSheetCallControlsBinding.inflate(inflater)
        BottomSheetCallDialPadBinding.inflate(inflater)
        ActivityCallTransferBinding.inflate(inflater)
        ActivityJitsiBinding.inflate(inflater)
    }
}
