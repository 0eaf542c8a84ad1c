package com.velvotro.mobile.core.di

import org.gallarel.android.sdk.api.session.Session
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the session that the app works with, if any.
 */
@Singleton
class ActiveSessionHolder @Inject constructor() {

    private val activeSessionReference = AtomicReference<Session?>()

    fun setActiveSession(session: Session) {
        activeSessionReference.set(session)
    }

    fun clearActiveSession() {
        activeSessionReference.set(null)
    }

    fun hasActiveSession(): Boolean = activeSessionReference.get() != null

    fun getSafeActiveSession(): Session? = activeSessionReference.get()

    fun getActiveSession(): Session = getSafeActiveSession() ?: throw IllegalStateException("You should authenticate before using this")
}
