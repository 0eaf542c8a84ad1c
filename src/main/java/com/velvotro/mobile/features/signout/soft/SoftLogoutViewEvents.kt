package com.velvotro.mobile.features.signout.soft

import com.velvotro.mobile.core.platform.VectorViewEvents

/**
 * What [SoftLogoutViewModel] tells the soft logout screen, once.
 */
sealed interface SoftLogoutViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : SoftLogoutViewEvents
    object SignInAgainSuccess : SoftLogoutViewEvents
    object ClearData : SoftLogoutViewEvents
}
