/*
 * Talks to the pushers service of the active session. It finds the pusher whose device id is this
 * session's, adds an HTTP pusher for a push key and gateway, and removes one by push key. With no
 * active session, lookup returns null and the other two methods do nothing. Adding and removing
 * both use the app id from resources, so both must keep reading the same string.
 */
package com.velvotro.mobile.core.pushers

import com.velvotro.mobile.core.device.GetDeviceInfoUseCase
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.AppNameProvider
import com.velvotro.mobile.core.resources.LocaleProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.mdm.MdmService
import com.velvotro.mobile.R
import org.gallarel.android.sdk.api.session.pushers.HttpPusher
import org.gallarel.android.sdk.api.session.pushers.Pusher
import kotlin.math.abs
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
        // When several pushers carry this session's device id, only the first is returned.
        return session.pushersService().getPushers().firstOrNull { it.deviceId == deviceId }
    }

    /** Sets the HTTP pusher of this device: the homeserver sends its pushes to [gateway], naming [pushKey]. */
    suspend fun registerPusher(pushKey: String, gateway: String) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        // profileTag joins a fixed tag with the absolute hash of the user id, so each account gets
        // its own tag. For example, a hashCode of -42 gives the suffix _42. lang takes only the
        // language of the current locale.
        session.pushersService().addHttpPusher(HttpPusher(
                pushKey = pushKey,
                appId = stringProvider.getString(R.string.pusher_app_id),
                profileTag = PushersManagerKt.DEFAULT_PUSHER_FILE_TAG + "_" + abs(session.myUserId.hashCode()),
                lang = localeProvider.current().language,
                appDisplayName = appNameProvider.getAppName(),
                deviceDisplayName = getDeviceInfoUseCase.execute(),
                url = gateway,
                deviceId = session.sessionParams.deviceId.orEmpty(),
        ))
    }

    suspend fun unregisterPusher(pushKey: String) {
        // The pusher is matched by push key and app id together.
        activeSessionHolder.getSafeActiveSession()?.pushersService()?.removeHttpPusher(pushKey, stringProvider.getString(R.string.pusher_app_id))
    }
}
