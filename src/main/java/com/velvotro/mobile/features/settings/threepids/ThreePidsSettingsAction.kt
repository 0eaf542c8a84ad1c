package com.velvotro.mobile.features.settings.threepids

import com.velvotro.mobile.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.identity.ThreePid

sealed class ThreePidsSettingsAction : VectorViewModelAction {
    data class AddEmail(val email: String) : ThreePidsSettingsAction()
    data class FinalizeAddingThreePid(val threePid: ThreePid) : ThreePidsSettingsAction()
    data class DeleteThreePid(val threePid: ThreePid) : ThreePidsSettingsAction()
}
