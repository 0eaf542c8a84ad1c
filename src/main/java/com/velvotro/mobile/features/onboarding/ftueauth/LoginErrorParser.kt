package com.velvotro.mobile.features.onboarding.ftueauth

import com.velvotro.mobile.R
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.onboarding.InvalidMatrixIdException
import javax.inject.Inject

/**
 * Tells under which field of the sign-in form a failure shows: a malformed Matrix id under the identifier, any
 * other failure under the password.
 */
class LoginErrorParser @Inject constructor(
        private val errorFormatter: ErrorFormatter,
        private val stringProvider: StringProvider,
) {
    fun parse(throwable: Throwable): LoginErrorResult = when (throwable) {
        is InvalidMatrixIdException -> LoginErrorResult(
                usernameOrIdError = stringProvider.getString(R.string.login_signin_matrix_id_error_invalid_matrix_id),
                passwordError = null,
        )
        else -> LoginErrorResult(usernameOrIdError = null, passwordError = errorFormatter.toHumanReadable(throwable))
    }
}

/** The errors to show under each field (null: none). */
data class LoginErrorResult(val usernameOrIdError: String?, val passwordError: String?)
