package com.velvotro.mobile.core.utils

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import javax.inject.Inject

/**
 * The ringtone of incoming calls: the app's own (the system default here) or one the user picked.
 */
class RingtoneUtils @Inject constructor(private val context: Context) {

    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(context)

    fun useDefaultRingtone(): Boolean = prefs.getBoolean(SETTINGS_CALL_RINGTONE_USE_DEFAULT_PREFERENCE_KEY, true)

    fun setUseDefaultRingtone(useDefault: Boolean) {
        prefs.edit { putBoolean(SETTINGS_CALL_RINGTONE_USE_DEFAULT_PREFERENCE_KEY, useDefault) }
    }

    /** The ringtone that calls play: the stored one unless the default is used. */
    fun getCallRingtoneUri(): Uri? {
        val stored = prefs.getString(SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY, null)
        return if (useDefaultRingtone() || stored == null) RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE) else Uri.parse(stored)
    }

    fun setCallRingtoneUri(uri: Uri) {
        prefs.edit { putString(SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY, uri.toString()) }
    }

    /** The title of the ringtone that calls play, if the system knows it. */
    fun getCallRingtoneName(): String? = getCallRingtoneUri()?.let { RingtoneManager.getRingtone(context, it)?.getTitle(context) }

    companion object {
        const val SETTINGS_CALL_RINGTONE_USE_DEFAULT_PREFERENCE_KEY = "SETTINGS_CALL_RINGTONE_USE_RIOT_PREFERENCE_KEY"
        const val SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY = "SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY"
    }
}
