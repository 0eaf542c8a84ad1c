package com.velvotro.mobile.features.invite

import javax.inject.Inject

/**
 * [AutoAcceptInvites] fixed when the app is built: invites are not accepted automatically.
 */
class CompileTimeAutoAcceptInvites @Inject constructor() : AutoAcceptInvites {
    override val hideInvites: Boolean = false
}
