/*
 * The states that GetNotificationsStatusUseCase gives for a device's notifications.
 */
package com.velvotro.mobile.features.settings.devices.v2.notification

enum class NotificationsStatus {
    ENABLED,
    DISABLED,
    NOT_SUPPORTED,
}
