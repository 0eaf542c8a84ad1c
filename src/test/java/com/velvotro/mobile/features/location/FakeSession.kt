package com.velvotro.mobile.features.location

import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import java.lang.reflect.Proxy

/** A session of [userId] that answers only its params and user id: the tests here need no service. */
fun fakeSession(userId: String): Session {
    val params = SessionParams(userId = userId, deviceId = "DEVICE")
    return Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { _, method, _ ->
        when (method.name) {
            "getSessionParams" -> params
            "getMyUserId" -> userId
            else -> throw UnsupportedOperationException(method.name)
        }
    } as Session
}
