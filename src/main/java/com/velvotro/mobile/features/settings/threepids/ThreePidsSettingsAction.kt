package com.velvotro.mobile.features.settings.threepids

import com.velvotro.mobile.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.identity.ThreePid

sealed class ThreePidsSettingsAction : VectorViewModelAction {
    data class AddEmail(val email: String) : ThreePidsSettingsAction()
    data class AddMsisdn(val msisdn: String) : ThreePidsSettingsAction()
    /** Adds [threePid] once validated; a phone number is validated first with the [smsCode] texted to it. */
    data class FinalizeAddingThreePid(val threePid: ThreePid, val smsCode: String? = null) : ThreePidsSettingsAction()
    data class DeleteThreePid(val threePid: ThreePid) : ThreePidsSettingsAction()
}
