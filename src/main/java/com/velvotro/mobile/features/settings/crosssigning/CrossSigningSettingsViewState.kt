package com.velvotro.mobile.features.settings.crosssigning

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo

/**
 * The user's cross-signing identity (null when the account has none).
 */
data class CrossSigningSettingsViewState(
    val crossSigningInfo: MXCrossSigningInfo? = null,
    val isLoading: Boolean = true,
) : MavericksState
