package com.velvotro.mobile.features.onboarding.ftueauth

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * Checks the sign-in form before it is sent: neither field may be empty.
 */
class LoginFieldsValidation @Inject constructor(
        private val stringProvider: StringProvider,
) {
    fun validate(usernameOrId: String, password: String): LoginValidationResult = LoginValidationResult(
            usernameOrId = usernameOrId,
            password = password,
            usernameError = stringProvider.getString(R.string.error_empty_field_enter_user_name).takeIf { usernameOrId.isBlank() },
            passwordError = stringProvider.getString(R.string.error_empty_field_your_password).takeIf { password.isEmpty() },
    )
}

/** The form's fields and what is wrong with them (null: nothing). */
data class LoginValidationResult(
        val usernameOrId: String,
        val password: String,
        val usernameError: String?,
        val passwordError: String?,
) {
    fun isValid() = usernameError == null && passwordError == null
}
