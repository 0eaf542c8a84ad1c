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
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.velvotro.lib.core.utils.timer.DefaultClock
import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.core.pushers.UnifiedPushStore
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.call.dialpad.DialPadLookup
import com.velvotro.mobile.features.call.webrtc.VoipConfig
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.createdirect.DirectRoomHelper
import com.velvotro.mobile.features.settings.VectorPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CallTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val buildMeta = BuildMeta(isDebug = true, applicationId = "com.velvotro.mobile", applicationName = "Velvotro", versionName = "1")

    /** An interface whose members this test never reaches. */
    private inline fun <reified T> unused(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("unused: ${method.name}") } as T

    private fun callViewModel(isVideoCall: Boolean): VectorCallViewModel {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val prefs = context.getSharedPreferences("call-test", 0)
        val strings = StringProvider(context.resources)
        val pushHelper = UnifiedPushHelper(context, UnifiedPushStore(context, unused(), prefs), strings, Matrix(context), unused(), unused())
        val callManager = WebRtcCallManager(context, ActiveSessionDataSource(), unused(), pushHelper, VoipConfig(handleCallAssertedIdentityEvents = false))
        val directRoomHelper = DirectRoomHelper(unused(), unused(), unused(), VectorPreferences(context, DefaultClock(), buildMeta, unused(), prefs, strings))
        val state = VectorCallViewState(CallArgs("!room:localhost", "call1", "@bob:localhost", isIncomingCall = false, isVideoCall = isVideoCall))
        return VectorCallViewModel(state, unused(), callManager, CallProximityManager(context, buildMeta), DialPadLookup(unused(), callManager, directRoomHelper), directRoomHelper)
    }

    @Test
    fun `the call screen mutes, turns the video of a video call only, and hangs up`() = runBlocking {
        val voice = callViewModel(isVideoCall = false)
        voice.handle(VectorCallViewActions.ToggleMute)
        voice.handle(VectorCallViewActions.ToggleVideo)
        assertEquals(listOf(true, false), voice.awaitState().let { listOf(it.isAudioMuted, it.isVideoEnabled) })

        val video = callViewModel(isVideoCall = true)
        video.handle(VectorCallViewActions.ToggleVideo)
        assertEquals(listOf(false, false), video.awaitState().let { listOf(it.isAudioMuted, it.isVideoEnabled) })
        video.handle(VectorCallViewActions.EndCall)
        assertEquals(VectorCallViewEvents.Dismiss, video.viewEvents.first())
    }

    @Test
    fun `the proximity lock is held from start to stop, and only where the device supports it`() {
        val powerManager = context.getSystemService(PowerManager::class.java)
        val proximityManager = CallProximityManager(context, buildMeta)

        shadowOf(powerManager).setIsWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, false)
        proximityManager.start()
        assertNull(ShadowPowerManager.getLatestWakeLock())

        shadowOf(powerManager).setIsWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, true)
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
