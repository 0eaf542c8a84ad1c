package org.gallarel.android.sdk.api.failure

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse
import java.io.IOException

/**
 * What a request to the homeserver failed with.
 */
sealed class Failure(cause: Throwable? = null) : Throwable(cause = cause) {
    /** Anything else, with the original throwable. */
    data class Unknown(val throwable: Throwable? = null) : Failure(throwable)

    /** The homeserver could not be reached. */
    data class NetworkConnection(val ioException: IOException? = null) : Failure(ioException)

    /** The homeserver answered with a Matrix error body. */
    data class ServerError(val error: MatrixError, val httpCode: Int) : Failure(RuntimeException(error.toString()))

    /** The homeserver answered with an error whose body is not a Matrix error. */
    data class OtherServerError(val errorBody: String, val httpCode: Int) : Failure(RuntimeException(errorBody))

    /** The homeserver asks for (another stage of) user-interactive authentication. */
    data class RegistrationFlowError(val registrationFlowResponse: RegistrationFlowResponse) : Failure(RuntimeException(registrationFlowResponse.toString()))
}

/**
 * The JSON error body of the client-server API.
 */
@JsonClass(generateAdapter = true)
data class MatrixError(
        @Json(name = "errcode") val code: String,
        @Json(name = "error") val message: String = "",
        @Json(name = "retry_after_ms") val retryAfterMillis: Long? = null,
        @Json(name = "soft_logout") val softLogout: Boolean? = null
) {
    companion object {
        const val M_UNKNOWN_TOKEN = "M_UNKNOWN_TOKEN"
        const val M_LIMIT_EXCEEDED = "M_LIMIT_EXCEEDED"
    }
}

/** True for a 429 answer carrying M_LIMIT_EXCEEDED. */
fun Throwable.isLimitExceededError(): Boolean =
        this is Failure.ServerError && httpCode == 429 && error.code == MatrixError.M_LIMIT_EXCEEDED

/** The delay in milliseconds the homeserver asks for before a retry, or [defaultValue] when it names none. */
fun Throwable.getRetryDelay(defaultValue: Long): Long =
        (this as? Failure.ServerError)?.error?.takeIf { it.code == MatrixError.M_LIMIT_EXCEEDED }?.retryAfterMillis ?: defaultValue

/** True for failures that may pass when the same request is sent again: connection problems and rate limits. */
fun Throwable.shouldBeRetried(): Boolean =
        this is Failure.NetworkConnection || this is IOException || isLimitExceededError()
