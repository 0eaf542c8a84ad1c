package org.gallarel.android.sdk.api.session.identity

/**
 * The identity server of the account (its `m.identity_server` account data): others find the user there by the email
 * addresses and phone numbers the user shares.
 */
interface IdentityService {
    /** The identity server's URL, or null when there is none. */
    fun getCurrentIdentityServerUrl(): String?

    /** Checks that [url] is an identity server, registers with it and makes it the account's. */
    suspend fun setNewIdentityServer(url: String)

    /** Forgets the identity server. */
    suspend fun disconnect()

    /** The access token that the identity server gave, registering first when needed (e.g. to accept its terms). */
    suspend fun getAccessToken(): String

    /** Whether each of [threePids] is shared: found on the identity server as this user's. */
    suspend fun getShareStatus(threePids: List<ThreePid>): Map<ThreePid, Boolean>

    /** The Matrix ids that the identity server finds for [threePids]; those it doesn't know are left out. */
    suspend fun lookUp(threePids: List<ThreePid>): Map<ThreePid, String>

    /** Starts sharing [threePid]: the identity server sends it a validation (a link, or a code by text message). */
    suspend fun startBindThreePid(threePid: ThreePid)

    /** Shares [threePid] once validated; a phone number sends its texted [code] first. */
    suspend fun finalizeBindThreePid(threePid: ThreePid, code: String?)

    /** Stops sharing [threePid]. */
    suspend fun unbindThreePid(threePid: ThreePid)
}
