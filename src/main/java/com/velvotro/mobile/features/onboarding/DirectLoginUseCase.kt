package com.velvotro.mobile.features.onboarding

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Signs in with a full Matrix id (@user:server) and a password: the homeserver is the one that the id's server names
 * in its .well-known, reached with [execute]'s scheme.
 */
class DirectLoginUseCase @Inject constructor(
        private val authenticationService: AuthenticationService,
        private val stringProvider: StringProvider,
        private val uriFactory: UriFactory,
) {
    suspend fun execute(matrixId: String, password: String, initialDeviceName: String, scheme: String = "https"): Result<Session> = runCatching {
        val server = matrixId.takeIf { it.startsWith("@") }?.substringAfter(":", "")?.takeIf { it.isNotBlank() }
                ?: throw InvalidMatrixIdException(stringProvider.getString(R.string.login_signin_matrix_id_error_invalid_matrix_id))
        val config = HomeServerConnectionConfig(uriFactory.parse("$scheme://$server"))
        authenticationService.directAuthentication(config, matrixId, password, initialDeviceName)
    }
}

/** The identifier is not a Matrix id of the form @user:server. */
class InvalidMatrixIdException(message: String) : IllegalArgumentException(message)
