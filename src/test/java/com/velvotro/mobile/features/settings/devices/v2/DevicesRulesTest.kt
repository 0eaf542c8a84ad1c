/*
 * Checks the session manager's pure rules against a clock fixed at 1000 days after the epoch. It
 * covers when a session counts as inactive, how the device filter selects and excludes entries,
 * how a device's trust level is derived from the current session's cross-signing, and how a
 * user-agent string maps to a device type and details. fullInfo builds list entries that differ
 * only in id, trust and inactivity.
 */
package com.velvotro.mobile.features.settings.devices.v2

import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterType
import com.velvotro.mobile.features.settings.devices.v2.filter.FilterDevicesUseCase
import com.velvotro.mobile.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import com.velvotro.mobile.features.settings.devices.v2.list.DeviceType
import com.velvotro.mobile.features.settings.devices.v2.verification.CurrentSessionCrossSigningInfo
import com.velvotro.mobile.features.settings.devices.v2.verification.GetEncryptionTrustLevelForCurrentDeviceUseCase
import com.velvotro.mobile.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase
import com.velvotro.mobile.features.settings.devices.v2.verification.GetEncryptionTrustLevelForOtherDeviceUseCase
import org.gallarel.android.sdk.api.session.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

/** The rules of the session manager's use cases. */
class DevicesRulesTest {

    /**
     * Fixing the time keeps results independent of the real clock. At 1000 days, now minus 90 days
     * is still a positive timestamp.
     */
    private val now = TimeUnit.DAYS.toMillis(1000)
    private val clock = object : Clock {
        override fun epochMillis() = now
    }

    @Test
    fun `a session is inactive from 90 days without activity, and never when not seen`() {
        val useCase = CheckIfSessionIsInactiveUseCase(clock)
        // The cutoff is inclusive: exactly 90 days without activity is inactive and 89 is not. A
        // timestamp of 0 or null means never seen, which is never inactive.
        assertTrue(useCase.execute(now - TimeUnit.DAYS.toMillis(90)))
        assertFalse(useCase.execute(now - TimeUnit.DAYS.toMillis(89)))
        assertFalse(useCase.execute(0))
        assertFalse(useCase.execute(null))
    }

    @Test
    fun `the filter keeps the sessions of its kind and drops the excluded ones`() {
        val verified = fullInfo("A", RoomEncryptionTrustLevel.Trusted)
        val unverified = fullInfo("B", RoomEncryptionTrustLevel.Warning)
        val inactive = fullInfo("C", RoomEncryptionTrustLevel.Warning, isInactive = true)
        val all = listOf(verified, unverified, inactive)
        val useCase = FilterDevicesUseCase()
        // VERIFIED keeps only Trusted entries, and UNVERIFIED keeps every Warning entry, inactive
        // or not. INACTIVE goes by isInactive alone, and the input order is kept.
        assertEquals(listOf(verified), useCase.execute(all, DeviceManagerFilterType.VERIFIED))
        assertEquals(listOf(unverified, inactive), useCase.execute(all, DeviceManagerFilterType.UNVERIFIED))
        assertEquals(listOf(inactive), useCase.execute(all, DeviceManagerFilterType.INACTIVE))
        // The excluded ids apply on top of the filter type: ALL_SESSIONS minus B leaves A and C.
        assertEquals(listOf(verified, inactive), useCase.execute(all, DeviceManagerFilterType.ALL_SESSIONS, listOf("B")))
    }

    @Test
    fun `trust of a device depends on cross-signing of the current session`() {
        val useCase = GetEncryptionTrustLevelForDeviceUseCase(GetEncryptionTrustLevelForCurrentDeviceUseCase(), GetEncryptionTrustLevelForOtherDeviceUseCase())
        val trustedSession = CurrentSessionCrossSigningInfo("ME", isCrossSigningInitialized = true, isCrossSigningVerified = true)
        val untrustedSession = trustedSession.copy(isCrossSigningVerified = false)
        // Built from the device id alone, this session has neither cross-signing initialized nor
        // verified.
        val legacy = CurrentSessionCrossSigningInfo("ME")
        val crossSigned = CryptoDeviceInfo("OTHER", "@a:localhost", DeviceTrustLevel(crossSigningVerified = true, locallyVerified = null))
        val locallyVerified = CryptoDeviceInfo("OTHER", "@a:localhost", DeviceTrustLevel(crossSigningVerified = false, locallyVerified = true))

        // No crypto info yields no trust level at all.
        assertNull(useCase.execute(trustedSession, null))
        // A device whose id equals the session's own, ME, is judged only by whether the current
        // session is cross-signing verified: Trusted if so, Warning if not.
        assertEquals(RoomEncryptionTrustLevel.Trusted, useCase.execute(trustedSession, CryptoDeviceInfo("ME", "@a:localhost")))
        assertEquals(RoomEncryptionTrustLevel.Warning, useCase.execute(untrustedSession, CryptoDeviceInfo("ME", "@a:localhost")))
        // For another device under a verified current session, cross-signing verification gives
        // Trusted and local verification alone gives Warning. Under an unverified current session,
        // even a cross-signed device gets Default.
        assertEquals(RoomEncryptionTrustLevel.Trusted, useCase.execute(trustedSession, crossSigned))
        assertEquals(RoomEncryptionTrustLevel.Warning, useCase.execute(trustedSession, locallyVerified))
        assertEquals(RoomEncryptionTrustLevel.Default, useCase.execute(untrustedSession, crossSigned))
        // Without cross-signing on the current session, local verification of the other device is
        // enough for Trusted.
        assertEquals(RoomEncryptionTrustLevel.Trusted, useCase.execute(legacy, locallyVerified))
    }

    @Test
    fun `the user agent tells the kind of device`() {
        val useCase = ParseDeviceUserAgentUseCase()
        // The client's own agent yields MOBILE together with the OS name and client name. A
        // Firefox agent maps to WEB, an Electron one to DESKTOP, and a missing agent to UNKNOWN
        // with no further details.
        assertEquals(DeviceExtendedInfo(DeviceType.MOBILE, "Android", "Velvotro"), useCase.execute("Velvotro/1.5 (Android 13; Pixel 7)"))
        assertEquals(DeviceType.WEB, useCase.execute("Mozilla/5.0 (Windows NT 10.0; Win64; x64) Firefox/120.0").deviceType)
        assertEquals(DeviceType.DESKTOP, useCase.execute("Mozilla/5.0 (X11; Linux x86_64) Electron/28.0").deviceType)
        assertEquals(DeviceExtendedInfo(DeviceType.UNKNOWN), useCase.execute(null))
    }

    /**
     * Every field other than id, trust and inactivity is fixed, so the filter decides on those
     * three alone.
     */
    private fun fullInfo(deviceId: String, trust: RoomEncryptionTrustLevel?, isInactive: Boolean = false) = DeviceFullInfo(
        deviceInfo = DeviceInfo(deviceId = deviceId),
        cryptoDeviceInfo = null,
        roomEncryptionTrustLevel = trust,
        isInactive = isInactive,
        isCurrentDevice = false,
        deviceExtendedInfo = DeviceExtendedInfo(DeviceType.UNKNOWN),
        matrixClientInfo = null,
    )
}
