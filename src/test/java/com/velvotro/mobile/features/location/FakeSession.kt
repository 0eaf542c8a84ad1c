package com.velvotro.mobile.features.location

import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import java.lang.reflect.Proxy

/** A session of [userId] that answers its params, its user id and the [services] named by their accessor. */
fun fakeSession(userId: String, vararg services: Pair<String, Any>): Session {
    val params = SessionParams(userId = userId, deviceId = "DEVICE")
    return Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { _, method, _ ->
        when (method.name) {
            "getSessionParams" -> params
            "getMyUserId" -> userId
            else -> services.toMap()[method.name] ?: throw UnsupportedOperationException(method.name)
        }
    } as Session
}
