/*
 * Manages the signed-in user's profile, and the email addresses and phone numbers of the account,
 * on the homeserver. Display name and avatar changes are sent first and only then copied into the
 * store's user map. Adding an address runs in order: addThreePid asks for a validation token and
 * keeps the session, submitSmsCode sends a texted code for phone numbers, and
 * finalizeAddingThreePid adds the address under user-interactive auth. The address list lives in a
 * state flow that is reloaded when collected and after every add or delete.
 */
package org.gallarel.android.sdk.internal.session.profile

import android.net.Uri
import com.squareup.moshi.Json
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.internal.auth.registration.AddThreePidRegistrationParams
import org.gallarel.android.sdk.internal.auth.registration.AddThreePidRegistrationResponse
import org.gallarel.android.sdk.internal.auth.withUserInteractiveAuth
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.content.FileUploader
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url
import java.util.UUID

/**
 * Homeserver profile and account-3pid endpoints; only submitToken takes an absolute URL, which is
 * the one requestToken named.
 */
internal interface ProfileAPI {
    @GET(URI_API_PREFIX_PATH_R0 + "profile/{userId}")
    suspend fun getProfile(@Path("userId") userId: String): JsonDict

    @PUT(URI_API_PREFIX_PATH_R0 + "profile/{userId}/displayname")
    suspend fun setDisplayName(@Path("userId") userId: String, @Body body: Map<String, String>)

    @PUT(URI_API_PREFIX_PATH_R0 + "profile/{userId}/avatar_url")
    suspend fun setAvatarUrl(@Path("userId") userId: String, @Body body: Map<String, String>)

    @GET(URI_API_PREFIX_PATH_R0 + "account/3pid")
    suspend fun getThreePids(): AccountThreePidsResponse

    @POST(URI_API_PREFIX_PATH_R0 + "account/3pid/{medium}/requestToken")
    suspend fun requestThreePidToken(@Path("medium") medium: String, @Body params: AddThreePidRegistrationParams): AddThreePidRegistrationResponse

    @POST
    suspend fun submitToken(@Url url: String, @Body body: Map<String, String>)

    @POST(URI_API_PREFIX_PATH_R0 + "account/3pid/add")
    suspend fun addThreePid(@Body body: AddThreePidBody)

    @POST(URI_API_PREFIX_PATH_R0 + "account/3pid/delete")
    suspend fun deleteThreePid(@Body body: DeleteThreePidBody): DeleteThreePidResponse
}

/** The answer of `GET /account/3pid`. */
internal data class AccountThreePidsResponse(
        @Json(name = "threepids") val threePids: List<ThirdPartyIdentifier>? = null,
)

/**
 * A missing medium or address leaves the field null, and refreshThreePids drops such entries.
 */
internal data class ThirdPartyIdentifier(
        @Json(name = "medium") val medium: String? = null,
        @Json(name = "address") val address: String? = null,
)

/**
 * The signed-in user's profile: its changes go to the homeserver and into the store's users.
 */
internal class DefaultProfileService(
        private val profileAPI: ProfileAPI,
        private val fileUploader: FileUploader,
        private val store: SessionStore,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : ProfileService {

    /**
     * The last address list read from the homeserver; it stays empty until the first refresh.
     */
    private val threePids = MutableStateFlow<List<ThreePid>>(emptyList())
    /**
     * One secret per instance, sent with every requestToken, code submission and add for the
     * validations this instance starts.
     */
    private val clientSecret = UUID.randomUUID().toString()
    /**
     * Raised before each requestToken, shared across all addresses.
     */
    private var sendAttempt = 0
    /** The session id (and the URL a texted code goes to) of each address being added, as requestToken answered it. */
    private val pendingSids = mutableMapOf<ThreePid, AddThreePidRegistrationResponse>()

    /** Reads the profile of [userId] from the homeserver into the store. */
    override suspend fun refreshProfile(userId: String) {
        val profile = executeRequest(globalErrorReceiver) { profileAPI.getProfile(userId) }
        // Fields that are missing or not strings become null, which clears what the store held
        // instead of keeping it.
        updateUser(userId) { it.copy(displayName = profile["displayname"] as? String, avatarUrl = profile["avatar_url"] as? String) }
    }

    override suspend fun setDisplayName(userId: String, newDisplayName: String) {
        executeRequest(globalErrorReceiver) { profileAPI.setDisplayName(userId, mapOf("displayname" to newDisplayName)) }
        // The store changes only after the homeserver has accepted the name.
        updateUser(userId) { it.copy(displayName = newDisplayName) }
    }

    override suspend fun updateAvatar(userId: String, newAvatarUri: Uri, fileName: String) {
        // Uploads the file first; the returned content URI is what both the profile and the store
        // then point to.
        val contentUri = fileUploader.uploadFromUri(newAvatarUri, fileName, null)
        executeRequest(globalErrorReceiver) { profileAPI.setAvatarUrl(userId, mapOf("avatar_url" to contentUri)) }
        updateUser(userId) { it.copy(avatarUrl = contentUri) }
    }

    /**
     * Each new collector triggers a refresh before receiving values; an exception from that
     * refresh is not caught here and ends the collection.
     */
    override fun getThreePidsFlow(): Flow<List<ThreePid>> = threePids.onStart { refreshThreePids() }

    /**
     * The two parameter sets differ only in which field holds the address; both share the secret
     * and raise the send attempt.
     */
    override suspend fun addThreePid(threePid: ThreePid) {
        val params = when (threePid) {
            is ThreePid.Email -> AddThreePidRegistrationParams(clientSecret = clientSecret, sendAttempt = ++sendAttempt, email = threePid.email)
            is ThreePid.Msisdn -> AddThreePidRegistrationParams(clientSecret = clientSecret, sendAttempt = ++sendAttempt, msisdn = threePid.msisdn)
        }
        // The whole answer is kept, for its sid and optional submit URL; a second call for the
        // same address replaces it.
        pendingSids[threePid] = executeRequest(globalErrorReceiver) { profileAPI.requestThreePidToken(threePid.medium(), params) }
    }

    override suspend fun submitSmsCode(threePid: ThreePid.Msisdn, code: String) {
        val pending = pendingSids[threePid] ?: throw IllegalStateException("No validation of ${threePid.value} was asked for")
        // Throws when the homeserver named no URL for the code.
        val url = pending.submitUrl ?: throw IllegalStateException("The homeserver named no URL for the code")
        executeRequest(globalErrorReceiver) { profileAPI.submitToken(url, mapOf("sid" to pending.sid, "client_secret" to clientSecret, "token" to code)) }
    }

    override suspend fun finalizeAddingThreePid(threePid: ThreePid, userInteractiveAuthInterceptor: UserInteractiveAuthInterceptor) {
        val sid = pendingSids[threePid]?.sid ?: throw IllegalStateException("No validation of ${threePid.value} was asked for")
        // The auth value this block is handed goes into the add body, beside the secret and sid.
        withUserInteractiveAuth(userInteractiveAuthInterceptor) { auth ->
            executeRequest(globalErrorReceiver) { profileAPI.addThreePid(AddThreePidBody(auth, clientSecret, sid)) }
        }
        // Cleared only once the add has returned, so a failed attempt keeps the session for
        // another try.
        pendingSids -= threePid
        refreshThreePids()
    }

    override suspend fun deleteThreePid(threePid: ThreePid) {
        // The address is sent exactly as ThreePid.value holds it.
        executeRequest(globalErrorReceiver) { profileAPI.deleteThreePid(DeleteThreePidBody(threePid.medium(), threePid.value)) }
        // Refetched instead of edited locally, so the flow shows what the server now lists.
        refreshThreePids()
    }

    private suspend fun refreshThreePids() {
        // Entries with another medium or no address are dropped; the remaining ones keep the
        // homeserver's order.
        threePids.value = executeRequest(globalErrorReceiver) { profileAPI.getThreePids() }.threePids.orEmpty().mapNotNull {
            when (it.medium) {
                "email" -> it.address?.let(ThreePid::Email)
                "msisdn" -> it.address?.let(ThreePid::Msisdn)
                else -> null
            }
        }
    }

    /**
     * Every ThreePid that is not an Email is sent as msisdn.
     */
    private fun ThreePid.medium() = if (this is ThreePid.Email) "email" else "msisdn"

    /**
     * Runs inside store.update; a user not yet in the store starts from User(userId), and the
     * transformed copy replaces the entry.
     */
    private fun updateUser(userId: String, transform: (User) -> User) = store.update { state ->
        state.copy(users = state.users + (userId to transform(state.users[userId] ?: User(userId))))
    }
}
