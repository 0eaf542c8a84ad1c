package com.velvotro.mobile.core.session.clientinfo

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Clears the client information recorded for the session's device (an empty content replaces it).
 */
class DeleteMatrixClientInfoUseCase @Inject constructor(
    private val setMatrixClientInfoUseCase: SetMatrixClientInfoUseCase,
) {
    suspend fun execute(session: Session): Result<Unit> =
            setMatrixClientInfoUseCase.execute(session, MatrixClientInfoContent())
}
