/*
 * Decides whether the application section has something to show. The result is true only when
 * client info is present and at least one of name, version or url is non-empty. Null info gives
 * false.
 */
package com.velvotro.mobile.features.settings.devices.v2.details

import com.velvotro.mobile.core.session.clientinfo.MatrixClientInfoContent
import javax.inject.Inject

class CheckIfSectionApplicationIsVisibleUseCase @Inject constructor() {

    fun execute(matrixClientInfo: MatrixClientInfoContent?): Boolean =
        matrixClientInfo != null &&
            (!matrixClientInfo.name.isNullOrEmpty() || !matrixClientInfo.version.isNullOrEmpty() || !matrixClientInfo.url.isNullOrEmpty())
}
