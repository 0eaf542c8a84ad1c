/*
 * Keeps at most one open session in an atomic reference and mirrors every change into
 * ActiveSessionDataSource's stream. Replacing or clearing the session releases the old one by
 * removing the listener and closing it.
 */
package com.velvotro.mobile.core.di

import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.features.session.SessionListener
import org.gallarel.android.sdk.api.session.Session
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the session that the app works with, if any: it is opened when set, with [SessionListener] listening to it,
 * and closed when cleared or replaced.
 */
@Singleton
class ActiveSessionHolder @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val sessionListener: SessionListener,
) {

    private val activeSessionReference = AtomicReference<Session?>()

    fun setActiveSession(session: Session) {
        val previous = activeSessionReference.getAndSet(session)
        // Setting the same session again does nothing, so it is never opened twice and its
        // listener is never added twice.
        if (previous === session) return
        // The old session is released before the new one is opened.
        previous?.let(::release)
        session.open()
        session.addListener(sessionListener)
        activeSessionDataSource.stream.value = session
    }

    fun clearActiveSession() {
        activeSessionReference.getAndSet(null)?.let(::release)
        activeSessionDataSource.stream.value = null
    }

    fun hasActiveSession(): Boolean = activeSessionReference.get() != null

    fun getSafeActiveSession(): Session? = activeSessionReference.get()

    /**
     * Throws IllegalStateException when no session is set; getSafeActiveSession is the form that
     * returns null.
     */
    fun getActiveSession(): Session = getSafeActiveSession() ?: throw IllegalStateException("You should authenticate before using this")

    private fun release(session: Session) {
        session.removeListener(sessionListener)
        session.close()
    }
}
