/*
 * One-off signals from the view model. Dismiss makes BootstrapBottomSheet close.
 */
package com.velvotro.mobile.features.crypto.recover

import com.velvotro.mobile.core.platform.VectorViewEvents

sealed interface BootstrapViewEvents : VectorViewEvents {
    object Dismiss : BootstrapViewEvents
}
