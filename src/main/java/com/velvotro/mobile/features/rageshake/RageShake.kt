package com.velvotro.mobile.features.rageshake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.getSystemService
import androidx.fragment.app.FragmentActivity
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.navigation.Navigator
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject
import kotlin.math.sqrt

/**
 * Offers the bug report screen when the user shakes the device (while its screen is shown and the setting is on);
 * the offer can also turn the shake off, or open the settings where it is.
 */
class RageShake @Inject constructor(
    private val activity: FragmentActivity,
    private val bugReporter: BugReporter,
    private val navigator: Navigator,
    private val sessionHolder: ActiveSessionHolder,
    private val vectorPreferences: VectorPreferences,
) : SensorEventListener {

    private val sensorManager: SensorManager? get() = activity.getSystemService()
    private var dialog: AlertDialog? = null

    fun start() {
        if (!vectorPreferences.isRageshakeEnabled()) return
        sensorManager?.run { getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let { registerListener(this@RageShake, it, SensorManager.SENSOR_DELAY_UI) } }
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        if (sqrt(x * x + y * y + z * z) < SHAKE_THRESHOLD || dialog?.isShowing == true) return
        dialog = AlertDialog.Builder(activity)
                .setMessage(R.string.rageshake_detected)
                .setPositiveButton(R.string.bug_report_title) { _, _ -> bugReporter.openBugReportScreen(activity) }
                .setNeutralButton(R.string.rageshake_disable) { _, _ -> vectorPreferences.setRageshakeEnabled(false); stop() }
                .apply { if (sessionHolder.hasActiveSession()) setNegativeButton(R.string.home_drawer_settings) { _, _ -> navigator.openSettings(activity) } }
                .show()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private companion object {
        /** About 2.7 g, well beyond walking or turning the phone over. */
        const val SHAKE_THRESHOLD = 26f
    }
}
