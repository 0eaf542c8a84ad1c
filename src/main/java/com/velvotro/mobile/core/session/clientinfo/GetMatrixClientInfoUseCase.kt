/*
 * Looks up the account-data event named by the client-information prefix plus the device id and
 * maps its content to MatrixClientInfoContent. It returns null when the event or its content is
 * absent.
 */
package com.velvotro.mobile.core.session.clientinfo

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Reads the client information that a device published (see [SetMatrixClientInfoUseCase]).
 */
class GetMatrixClientInfoUseCase @Inject constructor() {

    fun execute(session: Session, clientInfoDeviceId: String): MatrixClientInfoContent? {
        val content = session.accountDataService()
            .getUserAccountDataEvent("io.element.matrix_client_information.$clientInfoDeviceId")
            ?.content
            ?: return null
        // A value that is missing or is not a String becomes null; for example, a numeric version
        // yields version = null.
        return MatrixClientInfoContent(
            name = content["name"] as? String,
            version = content["version"] as? String,
            url = content["url"] as? String,
        )
    }
}
