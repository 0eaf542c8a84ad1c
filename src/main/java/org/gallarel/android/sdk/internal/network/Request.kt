/*
 * Runs a request of the client-server API and retries only when the server reports a rate limit
 * (or, with canRetry, a failure that may pass when sent again). Each failure is normalised, logged
 * and checked for a certificate problem. It is then either waited out and tried again, or mapped to
 * an SDK Failure and thrown. The loop ends only by returning or throwing.
 */
package org.gallarel.android.sdk.internal.network

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.KotlinNullPointerException
import kotlinx.coroutines.delay
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.getRetryDelay
import org.gallarel.android.sdk.api.failure.isLimitExceededError
import org.gallarel.android.sdk.api.failure.shouldBeRetried
import org.gallarel.android.sdk.internal.network.ssl.CertUtil
import retrofit2.HttpException
import timber.log.Timber

/**
 * Runs [requestBlock], a call of a Retrofit API. Only rate-limited requests are retried unless [canRetry]: then a
 * failure that may pass when sent again is retried too, with a growing delay.
 */
internal suspend fun <T> executeRequest(
        globalErrorReceiver: GlobalErrorReceiver?,
        canRetry: Boolean = false,
        requestBlock: suspend () -> T,
): T {
    val maxDelayBeforeRetry = 32_000L
    val maxRetriesCount = 4
    // nbOfTurn counts failed calls, so with maxRetriesCount 4 a rate-limited request runs at
    // most four times: failures one to three wait and loop, and the fourth is thrown.
    var nbOfTurn = 0
    var delayMillis = 1_000L
    while (true) {
        try {
            return requestBlock()
        } catch (throwable: Throwable) {
            // A KotlinNullPointerException here means the response body was null; HTTP errors
            // are converted through globalErrorReceiver so the later checks see SDK failure
            // types.
            val failure: Throwable = when (throwable) {
                is KotlinNullPointerException -> IllegalStateException("The request returned a null body")
                is HttpException              -> throwable.toFailure(globalErrorReceiver)
                else                          -> throwable
            }
            // Holds the HTTP method plus the URL cut at "?", which keeps query parameters out
            // of the log; it is null for non-HTTP failures.
            val originalRequestDescription = (throwable as? HttpException)?.response()?.raw()?.request
                    ?.let { "${it.method} ${it.url.toString().substringBefore("?")}" }
            if (originalRequestDescription == null) {
                Timber.e("Exception when executing request")
            } else {
                Timber.e("Exception when executing request $originalRequestDescription")
            }
            // Certificate errors are thrown before nbOfTurn is raised, so they are never
            // retried or wrapped.
            CertUtil.getCertificateException(failure)?.let { certificateException ->
                throw certificateException
            }

            nbOfTurn++

            if (failure.isLimitExceededError() && nbOfTurn < maxRetriesCount) {
                // The value goes to delay, so it is in milliseconds; anything above 32_000 is
                // thrown as-is instead of waited on.
                val timeInSecondToWait = failure.getRetryDelay(1_000L)
                if (timeInSecondToWait > maxDelayBeforeRetry) throw failure
                delay(timeInSecondToWait)
            } else {
                if (canRetry && nbOfTurn < maxRetriesCount && failure.shouldBeRetried()) {
                    delay(delayMillis)
                    // Delays run 1_000, 2_000, 4_000 and so on, capped at 32_000.
                    delayMillis = (delayMillis * 2L).coerceAtMost(maxDelayBeforeRetry)
                } else {
                    // IOExceptions become NetworkConnection, server errors, requests for
                    // user-interactive authentication and cancellation pass through unchanged,
                    // and everything else is wrapped in Unknown.
                    throw when (failure) {
                        is IOException                                 -> Failure.NetworkConnection(failure)
                        is Failure.ServerError, is Failure.OtherServerError, is Failure.RegistrationFlowError,
                        is CancellationException                       -> failure
                        else                                           -> Failure.Unknown(failure)
                    }
                }
            }
        }
    }
}
