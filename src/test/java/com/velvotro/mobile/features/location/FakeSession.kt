package com.velvotro.mobile.features.location

import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.signout.SignOutService
import org.gallarel.android.sdk.api.session.sync.SyncService
import org.gallarel.android.sdk.api.session.terms.TermsService
import org.gallarel.android.sdk.api.session.user.UserService
import java.lang.reflect.Proxy

/** A session of [userId] that answers its params, its user id and the [services] named by their accessor. */
fun fakeSession(userId: String, vararg services: Pair<String, Any>): Session {
    val params = SessionParams(userId = userId, deviceId = "DEVICE")
    return Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { _, method, _ ->
        when (method.name) {
            "getSessionParams" -> params
            "getMyUserId" -> userId
            "open", "close", "addListener", "removeListener" -> Unit
            else -> services.toMap()[method.name] ?: throw UnsupportedOperationException(method.name)
        }
    } as Session
}

/** A session double that opens, closes and takes listeners, and has none of the services it doesn't override. */
abstract class TestSession : Session {
    override fun open() = Unit
    override fun close() = Unit
    override fun addListener(listener: Session.Listener) = Unit
    override fun removeListener(listener: Session.Listener) = Unit
    override fun syncService(): SyncService = throw UnsupportedOperationException()
    override fun signOutService(): SignOutService = throw UnsupportedOperationException()
    override fun userService(): UserService = throw UnsupportedOperationException()
    override fun accountDataService(): SessionAccountDataService = throw UnsupportedOperationException()
    override fun termsService(): TermsService = throw UnsupportedOperationException()
    override fun profileService(): ProfileService = throw UnsupportedOperationException()
    override fun roomService(): RoomService = throw UnsupportedOperationException()
    override fun cryptoService(): CryptoService = throw UnsupportedOperationException()
}
