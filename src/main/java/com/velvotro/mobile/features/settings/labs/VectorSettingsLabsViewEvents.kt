/*
 * Root of the labs screen's one-off view events; none are declared here.
 */
package com.velvotro.mobile.features.settings.labs

import com.velvotro.mobile.core.platform.VectorViewEvents

sealed class VectorSettingsLabsViewEvents : VectorViewEvents
