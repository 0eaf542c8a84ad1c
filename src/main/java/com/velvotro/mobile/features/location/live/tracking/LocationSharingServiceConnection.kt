/*
 * Keeps a set of UI callbacks and relays the service's room ids to them. bind registers a callback
 * and either answers from the connected service or binds once. On connection this object becomes
 * the service's callback, so each room change reaches every callback as onLocationServiceRunning.
 * On disconnection it drops the service and tells the callbacks it stopped.
 */
package com.velvotro.mobile.features.location.live.tracking

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Binds to the live location service and tells its callbacks in which rooms it shares.
 */
@Singleton
class LocationSharingServiceConnection @Inject constructor(
        private val context: Context,
        private val activeSessionHolder: ActiveSessionHolder,
) : ServiceConnection, LocationSharingAndroidService.Callback {

    interface Callback {
        fun onLocationServiceRunning(roomIds: Set<String>)
        fun onLocationServiceStopped()
    }

    private val callbacks = mutableSetOf<Callback>()
    /**
     * Stops a second bindService while one binding is pending.
     */
    private var isBound = false
    private var locationSharingAndroidService: LocationSharingAndroidService? = null

    fun bind(callback: Callback) {
        callbacks.add(callback)
        val service = locationSharingAndroidService
        if (service != null) {
            callback.onLocationServiceRunning(service.getRoomIdsOfActiveLives())
        } else if (!isBound) {
            // The flags are 0, without BIND_AUTO_CREATE, so binding does not create the service. A
            // connection comes only once something has started it.
            isBound = context.bindService(Intent(context, LocationSharingAndroidService::class.java), this, 0)
        }
    }

    /**
     * Only removes the listener; the binding is kept.
     */
    fun unbind(callback: Callback) {
        callbacks.remove(callback)
    }

    override fun onServiceConnected(className: ComponentName?, binder: IBinder?) {
        // Setting callback already makes the service push its room ids.
        locationSharingAndroidService = (binder as? LocationSharingAndroidService.LocalBinder)?.getService()?.also {
            it.callback = this
        }
        // This pushes them again, so callbacks may get the same set twice.
        locationSharingAndroidService?.let { onRoomIdsUpdate(it.getRoomIdsOfActiveLives()) }
    }

    override fun onServiceDisconnected(className: ComponentName) {
        // Cleared so that the next bind binds again.
        isBound = false
        locationSharingAndroidService?.callback = null
        locationSharingAndroidService = null
        // Iterates a copy, so a callback can unbind during the call.
        callbacks.toList().forEach { it.onLocationServiceStopped() }
    }

    override fun onRoomIdsUpdate(roomIds: Set<String>) {
        callbacks.toList().forEach { it.onLocationServiceRunning(roomIds) }
    }
}
