package com.velvotro.mobile.core.session.clientinfo

import com.velvotro.mobile.core.resources.BuildMeta
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Records the app's name and version in the account data of the session's device.
 */
class UpdateMatrixClientInfoUseCase @Inject constructor(
    private val buildMeta: BuildMeta,
    private val setMatrixClientInfoUseCase: SetMatrixClientInfoUseCase,
) {
    suspend fun execute(session: Session): Result<Unit> =
            setMatrixClientInfoUseCase.execute(session, MatrixClientInfoContent(name = buildMeta.applicationName, version = buildMeta.versionName))
}
