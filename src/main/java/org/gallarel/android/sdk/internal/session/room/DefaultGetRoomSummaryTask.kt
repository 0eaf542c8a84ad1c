/*
 * Fetches a room's stripped state from the room API and retries only when the server reports a
 * rate limit. Each failure is normalised, logged and checked for a certificate problem. It is then
 * either waited out and tried again, or mapped to an SDK Failure and thrown. The loop ends only by
 * returning or throwing.
 */
package org.gallarel.android.sdk.internal.session.room

import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.KotlinNullPointerException
import kotlinx.coroutines.delay
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.getRetryDelay
import org.gallarel.android.sdk.api.failure.isLimitExceededError
import org.gallarel.android.sdk.api.failure.shouldBeRetried
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.ssl.CertUtil
import org.gallarel.android.sdk.internal.network.toFailure
import retrofit2.HttpException
import timber.log.Timber

/**
 * Task used to get a stripped roomState
 */
internal class DefaultGetRoomSummaryTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetRoomSummaryTask {

    override suspend fun execute(params: GetRoomSummaryTask.Params): RoomStrippedState {
        // Only rate-limited requests are retried, generic retries are disabled
        val canRetry = false
        val maxDelayBeforeRetry = 32_000L
        val maxRetriesCount = 4
        // nbOfTurn counts failed calls, so with maxRetriesCount 4 a rate-limited request runs at
        // most four times: failures one to three wait and loop, and the fourth is thrown.
        var nbOfTurn = 0
        var delayMillis = 1_000L
        while (true) {
            try {
                return roomAPI.getRoomSummary(
                        params.roomId,
                        params.viaServers,
                )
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
                        // IOExceptions become NetworkConnection, server errors and cancellation
                        // pass through unchanged, and everything else is wrapped in Unknown.
                        throw when (failure) {
                            is IOException                                 -> Failure.NetworkConnection(failure)
                            is Failure.ServerError, is Failure.OtherServerError, is CancellationException -> failure
                            else                                           -> Failure.Unknown(failure)
                        }
                    }
                }
            }
        }
    }
}
