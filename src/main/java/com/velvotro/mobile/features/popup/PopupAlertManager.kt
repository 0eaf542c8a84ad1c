package com.velvotro.mobile.features.popup

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows in-app alerts on top of the current activity.
 */
@Singleton
class PopupAlertManager @Inject constructor()
