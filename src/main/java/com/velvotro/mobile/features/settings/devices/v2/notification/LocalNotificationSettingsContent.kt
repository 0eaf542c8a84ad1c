package com.velvotro.mobile.features.settings.devices.v2.notification

/**
 * The account data with which a device without a pusher says whether its notifications are silenced (MSC3890).
 */
data class LocalNotificationSettingsContent(
    val isSilenced: Boolean?,
) {
    fun toContent(): Map<String, Any> = isSilenced?.let { mapOf(KEY_IS_SILENCED to it) }.orEmpty()

    companion object {
        const val KEY_IS_SILENCED = "is_silenced"

        fun type(deviceId: String) = "org.matrix.msc3890.local_notification_settings.$deviceId"

        fun fromContent(content: Map<String, Any>?): LocalNotificationSettingsContent? =
            content?.let { LocalNotificationSettingsContent(it[KEY_IS_SILENCED] as? Boolean) }
    }
}
