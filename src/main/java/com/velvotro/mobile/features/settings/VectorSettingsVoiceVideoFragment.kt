package com.velvotro.mobile.features.settings

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.velvotro.mobile.R
import com.velvotro.mobile.core.utils.RingtoneUtils
import javax.inject.Inject

/**
 * Voice and video: the ringtone of incoming calls.
 */
class VectorSettingsVoiceVideoFragment : Hilt_VectorSettingsVoiceVideoFragment() {

    @Inject lateinit var ringtoneUtils: RingtoneUtils

    override val preferenceXmlRes = R.xml.vector_settings_voice_video

    override fun bindPref() {
        val ringtone = findPref<Preference>(RingtoneUtils.SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY)
        ringtone.summary = ringtoneUtils.getCallRingtoneName()
        findPref<SwitchPreferenceCompat>(RingtoneUtils.SETTINGS_CALL_RINGTONE_USE_DEFAULT_PREFERENCE_KEY).apply {
            isChecked = ringtoneUtils.useDefaultRingtone()
            setOnPreferenceChangeListener { _, newValue ->
                ringtoneUtils.setUseDefaultRingtone(newValue as Boolean)
                ringtone.summary = ringtoneUtils.getCallRingtoneName()
                true
            }
        }
    }
}
