package org.gallarel.android.sdk.internal.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.GlobalError
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse
import org.gallarel.android.sdk.api.util.MatrixJsonParser
import retrofit2.HttpException
import java.io.IOException

/**
 * Maps an HTTP error answer to a [Failure]: a 401 with the flows of user-interactive authentication gives a
 * [Failure.RegistrationFlowError]; a Matrix error body gives a [Failure.ServerError] (an unknown token is
 * also reported to [globalErrorReceiver]); any other body gives a [Failure.OtherServerError].
 */
internal fun HttpException.toFailure(globalErrorReceiver: GlobalErrorReceiver?): Failure =
        failureOf(response()?.errorBody()?.string().orEmpty(), code(), globalErrorReceiver)

/** The [Failure] of an error answer's [errorBody] and [httpCode], as [HttpException.toFailure] maps them. */
internal fun failureOf(errorBody: String, httpCode: Int, globalErrorReceiver: GlobalErrorReceiver?): Failure {
    if (httpCode == 401) {
        runCatching { MatrixJsonParser.moshi.adapter(RegistrationFlowResponse::class.java).fromJson(errorBody) }.getOrNull()
                ?.takeIf { it.flows != null }
                ?.let { return Failure.RegistrationFlowError(it) }
    }
    val matrixError = try {
        MatrixJsonParser.moshi.adapter(MatrixError::class.java).fromJson(errorBody)
    } catch (e: JsonDataException) {
        null
    } catch (e: JsonEncodingException) {
        null
    } catch (e: IOException) {
        null
    } ?: return Failure.OtherServerError(errorBody, httpCode)

    if (matrixError.code == MatrixError.M_UNKNOWN_TOKEN) {
        globalErrorReceiver?.handleGlobalError(GlobalError.InvalidToken(matrixError.softLogout == true))
    }
    return Failure.ServerError(matrixError, httpCode)
}
