package com.velvotro.mobile.features.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.BuildMeta
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Follows the device's location from the enabled providers and tells its callbacks of each update.
 */
@Singleton
class LocationTracker @Inject constructor(
        private val context: Context,
        private val activeSessionHolder: ActiveSessionHolder,
        private val buildMeta: BuildMeta,
) : LocationListener {

    interface Callback {
        fun onLocationUpdate(locationData: LocationData)
        fun onNoLocationProviderAvailable()
    }

    private val locationManager = context.getSystemService(LocationManager::class.java)
    private val callbacks = mutableListOf<Callback>()
    private var isStarted = false

    /** The last location that a provider gave, if any. */
    var lastLocation: LocationData? = null
        private set

    fun addCallback(callback: Callback) {
        if (callback !in callbacks) callbacks.add(callback)
    }

    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
        if (callbacks.isEmpty()) stop()
    }

    /** Listens to the enabled providers; tells the callbacks when none is available or allowed. */
    fun start() {
        if (isStarted) return lastLocation?.let { location -> callbacks.toList().forEach { it.onLocationUpdate(location) } } ?: Unit
        val allowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        val providers = locationManager?.getProviders(true).orEmpty()
        if (!allowed || providers.isEmpty()) {
            callbacks.toList().forEach { it.onNoLocationProviderAvailable() }
            return
        }
        isStarted = true
        providers.forEach { provider ->
            locationManager!!.requestLocationUpdates(provider, MIN_TIME_MILLIS, MIN_DISTANCE_METERS, this, Looper.getMainLooper())
        }
        providers.mapNotNull { locationManager!!.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { onLocationChanged(it) }
    }

    fun stop() {
        if (!isStarted) return
        isStarted = false
        locationManager?.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        val locationData = LocationData(
                latitude = location.latitude,
                longitude = location.longitude,
                uncertainty = location.accuracy.toDouble().takeIf { location.hasAccuracy() },
        )
        lastLocation = locationData
        callbacks.toList().forEach { it.onLocationUpdate(locationData) }
    }

    private companion object {
        const val MIN_TIME_MILLIS = 2_000L
        const val MIN_DISTANCE_METERS = 1f
    }
}
