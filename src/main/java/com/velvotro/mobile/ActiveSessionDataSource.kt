package com.velvotro.mobile

import kotlinx.coroutines.flow.MutableStateFlow
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The active session as a stream, for those that follow its changes.
 */
@Singleton
class ActiveSessionDataSource @Inject constructor() {
    val stream = MutableStateFlow<Session?>(null)
}
