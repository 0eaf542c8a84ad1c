package org.gallarel.android.sdk.internal.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.gallarel.android.sdk.api.util.MatrixJsonParser
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The path prefix of the client-server API. */
internal const val URI_API_PREFIX_PATH_R0 = "_matrix/client/v3/"

/** The path prefix of the content repository. */
internal const val URI_API_MEDIA_PREFIX_PATH = "_matrix/media/v3/"

/** A JSON object as a map. */
internal typealias JsonDict = Map<String, @JvmSuppressWildcards Any>

/**
 * Builds the Retrofit of a homeserver: one OkHttp client, bodies with the SDK's Moshi.
 */
internal object RetrofitFactory {
    fun create(okHttpClient: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl.trimEnd('/') + "/")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(MatrixJsonParser.moshi))
            .build()
}

/** Adds the session's access token to each request that has no Authorization of its own (an identity server's). */
internal class AccessTokenInterceptor(private val accessToken: () -> String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (chain.request().header("Authorization") != null) return chain.proceed(chain.request())
        val token = accessToken() ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
