package com.velvotro.mobile

import com.velvotro.mobile.features.analytics.store.AnalyticsStore
import homeserver.HomeServer
import homeserver.SignInOptions
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/** The homeserver stand-in, in-process on a free port for each test; users are registered on it by plain HTTP. */
class HomeServerRule(
        private val signIn: SignInOptions = SignInOptions(),
        private val port: Int = 0,
        private val serverName: String = "localhost",
) : ExternalResource() {

    lateinit var server: HomeServer
        private set

    val baseUrl: String get() = server.baseUrl

    override fun before() {
        // The users of the tests have answered the analytics opt-in already (HomeLastJobsTest answers it).
        AnalyticsStore(RuntimeEnvironment.getApplication()).setDidAskUserConsent()
        server = HomeServer(port, serverName, signIn).start()
    }

    override fun after() {
        AppWalker.closeAll()
        server.stop()
        // each test's app chains its crash handler to the one before it: the next one's chains to this, which fails its test with the crash
        Thread.setDefaultUncaughtExceptionHandler { _, throwable -> throw throwable }
    }

    /** Registers [username] through the dummy stage and answers the access token of the new device. */
    fun register(username: String, password: String): String {
        val account = JSONObject().put("username", username).put("password", password)
        val session = post("/_matrix/client/v3/register", account).getString("session")
        return post("/_matrix/client/v3/register", account.put("auth", JSONObject().put("type", "m.login.dummy").put("session", session)))
                .getString("access_token")
    }

    /** GETs [path] (with [accessToken] if given) and answers the JSON answer, whatever its code. */
    fun get(path: String, accessToken: String? = null): JSONObject {
        val request = Request.Builder().url(baseUrl + path).apply { accessToken?.let { header("Authorization", "Bearer $it") } }.build()
        return client.newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** POSTs [body] to [path] (with [accessToken] if given) and answers the JSON answer, whatever its code. */
    fun post(path: String, body: JSONObject, accessToken: String? = null): JSONObject {
        val request = Request.Builder().url(baseUrl + path).post(body.toString().toRequestBody("application/json".toMediaType()))
                .apply { accessToken?.let { header("Authorization", "Bearer $it") } }
                .build()
        return client.newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** PUTs [body] to [path] with [accessToken] and answers the JSON answer, whatever its code. */
    fun put(path: String, body: JSONObject, accessToken: String): JSONObject {
        val request = Request.Builder().url(baseUrl + path).put(body.toString().toRequestBody("application/json".toMediaType()))
                .header("Authorization", "Bearer $accessToken")
                .build()
        return client.newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    private companion object {
        val client = OkHttpClient()
    }
}
