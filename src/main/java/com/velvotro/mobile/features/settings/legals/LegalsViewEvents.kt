/*
 * Base type for one-off events that LegalsViewModel sends to its fragment.
 */
package com.velvotro.mobile.features.settings.legals

import com.velvotro.mobile.core.platform.VectorViewEvents

sealed class LegalsViewEvents : VectorViewEvents
