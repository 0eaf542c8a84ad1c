package org.gallarel.android.sdk.internal.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.failure.Failure
import org.json.JSONObject
import java.io.IOException

/** An answer of the homeserver: its HTTP code and its JSON body (empty when the body isn't JSON). */
internal data class MatrixResponse(val code: Int, val body: JSONObject) {
    val isSuccessful: Boolean get() = code in 200..299
}

/**
 * Sends the JSON requests of the client-server API with OkHttp, off the main thread.
 */
internal class MatrixHttp(private val okHttpClient: OkHttpClient) {

    /** Sends the request and returns the answer whatever its code; a network failure throws [Failure.NetworkConnection]. */
    suspend fun execute(method: String, url: String, body: JSONObject? = null, accessToken: String? = null): MatrixResponse =
            withContext(Dispatchers.IO) {
                val request = Request.Builder()
                        .url(url)
                        .method(method, body?.toString()?.toRequestBody(JSON))
                        .apply { accessToken?.let { header("Authorization", "Bearer $it") } }
                        .build()
                try {
                    okHttpClient.newCall(request).execute().use { response ->
                        val text = response.body?.string().orEmpty()
                        MatrixResponse(response.code, runCatching { JSONObject(text) }.getOrDefault(JSONObject()))
                    }
                } catch (e: IOException) {
                    throw Failure.NetworkConnection(e)
                }
            }

    /** Like [execute], but an answer that isn't a success throws its [Failure]. */
    suspend fun request(method: String, url: String, body: JSONObject? = null, accessToken: String? = null): JSONObject {
        val response = execute(method, url, body, accessToken)
        if (!response.isSuccessful) throw response.toFailure()
        return response.body
    }

    companion object {
        private val JSON = "application/json".toMediaType()
    }
}

/** The [Failure] of an answer that isn't a success: a Matrix error when the body has an `errcode`. */
internal fun MatrixResponse.toFailure(): Failure = failureOf(body.toString(), code, globalErrorReceiver = null)
