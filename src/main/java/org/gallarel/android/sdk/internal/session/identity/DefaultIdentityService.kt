/*
 * Connects the account to one identity server through its v2 API, and uses that server to look up,
 * bind and unbind email addresses and phone numbers. The server's base URL is read from account
 * data on every call. identity() puts a cached access token on each identity-server request, and
 * register renews that token whenever the URL has changed. Binding takes two calls in order on the
 * same instance: startBindThreePid records a validation sid, then finalizeBindThreePid submits the
 * code and asks the homeserver to bind that sid.
 */
package org.gallarel.android.sdk.internal.session.identity

import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.identity.IdentityService
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url
import java.util.UUID

/**
 * get and post take an absolute URL, so one interface reaches any server; the other two calls are
 * homeserver paths.
 */
internal interface IdentityAPI {
    /** The identity server's own API, at its URL; [auth] is its access token ("Bearer …"). */
    @GET
    suspend fun get(@Url url: String, @Header("Authorization") auth: String? = null): JsonDict

    @POST
    suspend fun post(@Url url: String, @Body body: JsonDict, @Header("Authorization") auth: String? = null): JsonDict

    @POST(URI_API_PREFIX_PATH_R0 + "user/{userId}/openid/request_token")
    suspend fun requestOpenIdToken(@Path("userId") userId: String, @Body body: JsonDict): JsonDict

    @POST(URI_API_PREFIX_PATH_R0 + "account/3pid/{action}")
    suspend fun bindOrUnbind(@Path("action") action: String, @Body body: JsonDict): JsonDict
}

/**
 * The identity server through the identity service API v2: registered with an OpenID token of the homeserver (the access
 * token is kept in memory and taken again after a restart); addresses validated by it, then bound through the homeserver.
 */
internal class DefaultIdentityService(
        private val myUserId: String,
        private val identityAPI: IdentityAPI,
        private val accountDataService: SessionAccountDataService,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : IdentityService {

    /**
     * Holds the token together with the URL it was issued for, so a token from one server is never
     * sent to another.
     */
    private var accessToken: Pair<String, String>? = null
    /**
     * One secret per instance, sent with every requestToken, submission and bind that this
     * instance starts.
     */
    private val clientSecret = UUID.randomUUID().toString()
    private var sendAttempt = 0
    /** The validation session (and the URL its texted code goes to) of each address being shared. */
    private val pendingSids = mutableMapOf<ThreePid, Pair<String, String?>>()

    /**
     * Null when the account data is missing or its base_url is not a string, which also covers the
     * empty map that disconnect writes.
     */
    override fun getCurrentIdentityServerUrl(): String? =
            accountDataService.getUserAccountDataEvent(IDENTITY_SERVER_TYPE)?.content?.get("base_url") as? String

    override suspend fun setNewIdentityServer(url: String) {
        val baseUrl = url.trimEnd('/')
        // The server is probed and registered before its URL is saved, so if either step throws,
        // the earlier server stays current.
        executeRequest(globalErrorReceiver) { identityAPI.get("$baseUrl$API") }
        register(baseUrl)
        accountDataService.updateUserAccountData(IDENTITY_SERVER_TYPE, mapOf("base_url" to baseUrl))
    }

    override suspend fun disconnect() {
        accessToken = null
        accountDataService.updateUserAccountData(IDENTITY_SERVER_TYPE, emptyMap())
    }

    override suspend fun getAccessToken(): String {
        val baseUrl = getCurrentIdentityServerUrl() ?: throw IllegalStateException("No identity server")
        // A cached token is reused only while the current URL equals the one it came with;
        // otherwise register runs and replaces the cache.
        return accessToken?.takeIf { it.first == baseUrl }?.second ?: register(baseUrl)
    }

    /**
     * The homeserver's OpenID answer is posted unchanged as the body of account/register; the
     * reply's token is cached with [baseUrl] and returned.
     */
    private suspend fun register(baseUrl: String): String {
        val openId = executeRequest(globalErrorReceiver) { identityAPI.requestOpenIdToken(myUserId, emptyMap()) }
        val token = executeRequest(globalErrorReceiver) { identityAPI.post("$baseUrl$API/account/register", openId) }["token"] as String
        accessToken = baseUrl to token
        return token
    }

    /** A request to the identity server with its access token. */
    private suspend fun <T> identity(request: suspend (baseUrl: String, auth: String) -> T): T {
        // getAccessToken throws first when no server is set, and the !! below relies on that.
        val auth = "Bearer ${getAccessToken()}"
        return executeRequest(globalErrorReceiver) { request(getCurrentIdentityServerUrl()!! + API, auth) }
    }

    /**
     * True only for addresses mapped to this user's id; addresses the server does not know, or
     * that are bound to another account, give false.
     */
    override suspend fun getShareStatus(threePids: List<ThreePid>): Map<ThreePid, Boolean> =
            lookUp(threePids).let { found -> threePids.associateWith { found[it] == myUserId } }

    override suspend fun lookUp(threePids: List<ThreePid>): Map<ThreePid, String> {
        // Keys are "value medium", lowercased and without a leading plus: "+447700900123" becomes
        // "447700900123 msisdn". ThreePids that produce the same key collapse to the last one.
        val addresses = threePids.associateBy { "${it.value.lowercase().trimStart('+')} ${it.medium()}" }
        val mappings = identity { url, auth ->
            val pepper = identityAPI.get("$url/hash_details", auth)["lookup_pepper"] as String
            identityAPI.post("$url/lookup", mapOf("addresses" to addresses.keys.toList(), "algorithm" to "none", "pepper" to pepper), auth)
        }["mappings"] as? Map<*, *> ?: emptyMap<String, String>()
        // Only addresses mapped to a string user id are returned; a missing mappings field gives
        // an empty map.
        return addresses.entries.mapNotNull { (address, threePid) -> (mappings[address] as? String)?.let { threePid to it } }.toMap()
    }

    override suspend fun startBindThreePid(threePid: ThreePid) {
        val address = if (threePid is ThreePid.Email) "email" to threePid.value else "phone_number" to threePid.value.trimStart('+')
        val answer = identity { url, auth ->
            identityAPI.post("$url/validate/${threePid.medium()}/requestToken", mapOf("client_secret" to clientSecret, "send_attempt" to ++sendAttempt, address), auth)
        }
        // Replaces any earlier session for the same address.
        pendingSids[threePid] = answer["sid"] as String to answer["submit_url"] as? String
    }

    override suspend fun finalizeBindThreePid(threePid: ThreePid, code: String?) {
        val (sid, submitUrl) = pendingSids[threePid] ?: throw IllegalStateException("No validation of ${threePid.value} was asked for")
        // A null code skips submission and goes straight to the bind.
        if (code != null) {
            val submission = mapOf("sid" to sid, "client_secret" to clientSecret, "token" to code)
            // When requestToken returned a submit_url, the code goes there without the identity
            // token; otherwise it goes to the identity server's own submitToken.
            if (submitUrl != null) {
                executeRequest(globalErrorReceiver) { identityAPI.post(submitUrl, submission) }
            } else {
                identity { url, auth -> identityAPI.post("$url/validate/${threePid.medium()}/submitToken", submission, auth) }
            }
        }
        val idServer = getCurrentIdentityServerUrl()!!.substringAfter("://")
        val body = mapOf("client_secret" to clientSecret, "id_access_token" to getAccessToken(), "id_server" to idServer, "sid" to sid)
        executeRequest(globalErrorReceiver) { identityAPI.bindOrUnbind("bind", body) }
        // Removed only after the bind returns, so a failed bind can be retried with the same sid.
        pendingSids -= threePid
    }

    override suspend fun unbindThreePid(threePid: ThreePid) {
        // No validation session is needed here; the address is normalised the same way as lookUp's
        // keys.
        val body = mapOf("medium" to threePid.medium(), "address" to threePid.value.lowercase().trimStart('+'), "id_server" to getCurrentIdentityServerUrl()!!.substringAfter("://"))
        executeRequest(globalErrorReceiver) { identityAPI.bindOrUnbind("unbind", body) }
    }

    private fun ThreePid.medium() = if (this is ThreePid.Email) "email" else "msisdn"

    private companion object {
        const val IDENTITY_SERVER_TYPE = "m.identity_server"
        const val API = "/_matrix/identity/v2"
    }
}
