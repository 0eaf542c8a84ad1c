/*
 * Binds two preferences of the call-ringtone screen to ringtoneUtils: one whose summary is the
 * current ringtone's name and whose click opens the picker, and a switch for using the default
 * ringtone. bindPref sets both up from ringtoneUtils. A picked URI and a switch change are each
 * written through ringtoneUtils, and the name is then read back into the ringtone preference's
 * summary. The picker launcher is registered as a property, at fragment creation, because
 * registerForActivityResult must run before the fragment is started.
 */
package com.velvotro.mobile.features.settings

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.velvotro.mobile.R
import com.velvotro.mobile.core.utils.RingtoneUtils
import javax.inject.Inject

/**
 * Voice and video: the ringtone of incoming calls, picked with the system's ringtone picker.
 */
class VectorSettingsVoiceVideoFragment : Hilt_VectorSettingsVoiceVideoFragment() {

    @Inject lateinit var ringtoneUtils: RingtoneUtils

    override val preferenceXmlRes = R.xml.vector_settings_voice_video

    /** The system's ringtone picker; the ringtone picked becomes the call ringtone. */
    private val ringtonePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("DEPRECATION")
        val uri = result.data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) ?: return@registerForActivityResult
        // Only reached with a picked URI; a result with no data or without that extra has already
        // returned above and stores nothing.
        ringtoneUtils.setCallRingtoneUri(uri)
        findPref<Preference>(RingtoneUtils.SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY).summary = ringtoneUtils.getCallRingtoneName()
    }

    override fun bindPref() {
        val ringtone = findPref<Preference>(RingtoneUtils.SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY)
        ringtone.summary = ringtoneUtils.getCallRingtoneName()
        ringtone.setOnPreferenceClickListener {
            // The stored URI is passed as the existing one, so the picker opens with it selected.
            ringtonePicker.launch(
                    Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                            .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE)
                            .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, ringtoneUtils.getCallRingtoneUri())
            )
            true
        }
        findPref<SwitchPreferenceCompat>(RingtoneUtils.SETTINGS_CALL_RINGTONE_USE_DEFAULT_PREFERENCE_KEY).apply {
            isChecked = ringtoneUtils.useDefaultRingtone()
            setOnPreferenceChangeListener { _, newValue ->
                ringtoneUtils.setUseDefaultRingtone(newValue as Boolean)
                // Switching the default on or off can change which ringtone's name applies, so the
                // summary is refreshed.
                ringtone.summary = ringtoneUtils.getCallRingtoneName()
                true
            }
        }
    }
}
