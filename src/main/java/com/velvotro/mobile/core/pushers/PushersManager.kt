package com.velvotro.mobile.core.pushers

import com.velvotro.mobile.core.device.GetDeviceInfoUseCase
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.AppNameProvider
import com.velvotro.mobile.core.resources.LocaleProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.mdm.MdmService
import org.gallarel.android.sdk.api.session.pushers.Pusher
import javax.inject.Inject

/**
 * Registers and removes the pushers of the active session on the homeserver.
 */
class PushersManager @Inject constructor(
    private val unifiedPushHelper: UnifiedPushHelper,
    private val activeSessionHolder: ActiveSessionHolder,
    private val localeProvider: LocaleProvider,
    private val stringProvider: StringProvider,
    private val appNameProvider: AppNameProvider,
    private val getDeviceInfoUseCase: GetDeviceInfoUseCase,
    private val mdmService: MdmService,
) {
    /** The pusher of this device, if the homeserver has one. */
    fun getPusherForCurrentSession(): Pusher? {
        val session = activeSessionHolder.getSafeActiveSession() ?: return null
        val deviceId = session.sessionParams.deviceId
        return session.pushersService().getPushers().firstOrNull { it.deviceId == deviceId }
    }
}
