/*
 * Fetches the body of any URL as a string: getUrl builds a Retrofit on that URL, calls RawAPI
 * through executeRequest with no error receiver, then reads the body.
 */
package org.gallarel.android.sdk.internal.raw

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.GET
import retrofit2.http.Url

internal interface RawAPI {
    @GET
    suspend fun getUrl(@Url url: String): ResponseBody
}

/** The SDK's [RawService], on the SDK's HTTP client (no session: the data is public). */
internal class DefaultRawService(private val okHttpClient: OkHttpClient) : RawService {
    /**
     * Rate-limited calls are retried, and other failures are thrown as SDK Failures.
     */
    override suspend fun getUrl(url: String): String =
            executeRequest(null) { RetrofitFactory.create(okHttpClient, url).create(RawAPI::class.java).getUrl(url) }.string()
}
