/*
 * Builds and runs one signed-in session. The constructor wires the services to one Retrofit on the
 * homeserver, the shared store, one coroutine scope and this object as their GlobalErrorReceiver.
 * open starts crypto and fetches the profile and push rules in the background, and close stops
 * sync, cancels the scope's running work and empties the store. The sign-out callback, the account
 * callback and a hard invalid-token error each call close and then onSignedOut. Global errors come
 * in through handleGlobalError, which acts on invalid tokens and then tells the listeners.
 */
package org.gallarel.android.sdk.internal.session

import org.gallarel.android.sdk.api.MatrixConfiguration
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.failure.GlobalError
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.account.AccountService
import org.gallarel.android.sdk.api.session.call.CallSignalingService
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.pushrules.PushRuleService
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.relation.RelationService
import org.gallarel.android.sdk.api.session.signout.SignOutService
import org.gallarel.android.sdk.api.session.sync.SyncService
import org.gallarel.android.sdk.api.session.identity.IdentityService
import org.gallarel.android.sdk.api.session.terms.TermsService
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.network.AccessTokenInterceptor
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.session.account.DefaultAccountService
import org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService
import org.gallarel.android.sdk.internal.session.accountdata.DefaultSessionAccountDataService
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetService
import org.gallarel.android.sdk.internal.session.openid.DefaultOpenIdService
import org.gallarel.android.sdk.api.session.widgets.WidgetService
import org.gallarel.android.sdk.api.session.openid.OpenIdService
import org.gallarel.android.sdk.internal.session.pushrules.DefaultPushRuleService
import org.gallarel.android.sdk.internal.session.room.DefaultRoom
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService
import org.gallarel.android.sdk.internal.session.room.RoomEventsAPI
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutService
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncService
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService
import org.gallarel.android.sdk.internal.session.terms.DefaultTermsService
import org.gallarel.android.sdk.internal.session.user.DefaultUserService
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A signed-in session: its requests go to its homeserver with its access token, its sync loop fills its in-memory
 * [store], and its services read that store. [onSignedOut] forgets it once it has signed out.
 */
internal class DefaultSession(
        override val sessionParams: SessionParams,
        context: Context,
        okHttpClient: OkHttpClient,
        matrixConfiguration: MatrixConfiguration,
        private val onSignedOut: (DefaultSession) -> Unit,
) : Session, GlobalErrorReceiver {

    /**
     * handleGlobalError notifies these listeners. Iteration runs over a snapshot of the
     * copy-on-write set, so a listener may add or remove listeners while it is being notified.
     * Adding the same listener twice keeps one entry.
     */
    private val listeners = CopyOnWriteArraySet<Session.Listener>()
    /**
     * Runs the session's background work on the IO dispatcher. The SupervisorJob keeps one failed
     * child from cancelling the others, and close cancels only the children, so the scope can
     * still launch work after a reopen.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Only the synchronized open and close read or write it, which keeps a second open from
     * starting crypto and the fetches again.
     */
    private var isOpen = false

    /**
     * Shared by sync, account data, profile, users, rooms, room state, membership, crypto, push
     * rules, threads and poll history; close empties it.
     */
    internal val store = SessionStore()
    /**
     * Copies the given OkHttp client and adds an interceptor whose lambda reads
     * sessionParams.accessToken on each request, so every request uses the value that property
     * returns when the request is sent.
     */
    internal val retrofit = RetrofitFactory.create(
            okHttpClient.newBuilder().addInterceptor(AccessTokenInterceptor { sessionParams.accessToken }).build(),
            sessionParams.homeServerUrl,
    )
    /**
     * Each call creates a new Retrofit proxy whose interface type is inferred from the parameter
     * that receives it.
     */
    private inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /**
     * This one uploader is shared by profileService and by the rooms and state services that the
     * room factory builds.
     */
    private val fileUploader = FileUploader(context, api(), this)
    private val contentUrlResolver = DefaultContentUrlResolver(api(), this)
    /**
     * The callback hands each sync response to push rules first, then to call signaling. It names
     * properties declared further down, so it must not run before this constructor has finished,
     * or they would still be null.
     */
    private val syncService = DefaultSyncService(api(), store, this, scope) {
        pushRuleService.onSyncResponse(it)
        callSignalingService.onSyncResponse(it)
    }
    private val accountDataService = DefaultSessionAccountDataService(myUserId, api(), store, this)
    /**
     * The identity token is read through a lambda when needed, because identityService is declared
     * on the next line and is not yet set here.
     */
    private val termsService = DefaultTermsService(api()) { identityService.getAccessToken() }
    private val identityService = DefaultIdentityService(myUserId, api(), accountDataService, this)
    private val profileService = DefaultProfileService(api(), fileUploader, store, this)
    private val userService = DefaultUserService(store, api(), this)
    private val roomEventsAPI = api<RoomEventsAPI>()
    /**
     * Each call of the factory builds a new DefaultRoom with fresh state, membership and alias
     * services. It uses cryptoService, which is declared below, so it must not run during
     * construction either.
     */
    private val roomService = DefaultRoomService(myUserId, api(), store, this, matrixConfiguration) { roomId ->
        DefaultRoom(
                roomId, myUserId, store, roomEventsAPI, fileUploader, scope, this, matrixConfiguration,
                DefaultStateService(roomId, api(), fileUploader, store, this), membershipService(roomId),
                cryptoService,
                DefaultAliasService(roomId, myUserId, api(), this),
        )
    }
    /**
     * A function rather than a field, so each caller gets a new service for its room; spaceService
     * also receives it as a reference.
     */
    private fun membershipService(roomId: String) = DefaultMembershipService(roomId, api(), store, identityService, this)
    /**
     * It receives the scope, so any coroutine it launches there is cancelled by close.
     */
    private val cryptoService = DefaultCryptoService(
            myUserId, sessionParams.deviceId.orEmpty(), api(), api(), api(), store, accountDataService, this, scope
    )
    private val callSignalingService = DefaultCallSignalingService(api(), cryptoService, this, scope)
    /**
     * Gets stopSync by reference and a callback that closes this session and then hands it to
     * onSignedOut. The account service's callback and a hard invalid-token error end the same way.
     */
    private val signOutService = DefaultSignOutService(api(), syncService::stopSync) {
        close()
        onSignedOut(this)
    }
    private val pushersService = DefaultPushersService(api(), api(), this)
    private val pushRuleService = DefaultPushRuleService(myUserId, api(), store, this)
    private val homeServerCapabilitiesService = DefaultHomeServerCapabilitiesService(api(), this)
    private val widgetService = DefaultWidgetService(myUserId, roomService, userService, accountDataService)
    private val openIdService = DefaultOpenIdService(myUserId, api(), this)
    private val spaceService = org.gallarel.android.sdk.internal.session.space.DefaultSpaceService(myUserId, api(), roomService, ::membershipService, this)
    private val accountService = DefaultAccountService(api(), this) {
        close()
        onSignedOut(this)
    }

    /**
     * Returns at once when already open. Otherwise it starts crypto and launches the profile
     * refresh and the push-rule fetch side by side. Their failures are only logged, so open does
     * not throw for them, and sync is not started here.
     */
    @Synchronized
    override fun open() {
        if (isOpen) return
        isOpen = true
        cryptoService.start()
        scope.launch { runCatching { profileService.refreshProfile(myUserId) }.onFailure { Timber.w(it, "No profile") } }
        scope.launch { runCatching { pushRuleService.fetchPushRules() }.onFailure { Timber.w(it, "No push rules") } }
    }

    /**
     * Stops sync and cancels the scope's running children before emptying the store, so the store
     * is cleared after the work that fills it has been told to stop. Resetting isOpen lets a later
     * open run its steps again.
     */
    @Synchronized
    override fun close() {
        syncService.stopSync()
        scope.coroutineContext.cancelChildren()
        store.clear()
        isOpen = false
    }

    /**
     * failureOf calls this when a request gets M_UNKNOWN_TOKEN. Any invalid token stops sync. Only
     * a hard one, with softLogout false, also closes and signs out; a soft one keeps the store.
     */
    override fun handleGlobalError(globalError: GlobalError) {
        if (globalError is GlobalError.InvalidToken) {
            syncService.stopSync()
            if (!globalError.softLogout) {
                // close runs before onSignedOut, so the store is already empty when the owner is
                // told the session has signed out.
                close()
                onSignedOut(this)
            }
        }
        // Listeners hear of every global error, and they hear it last, so on a hard logout the
        // session is already closed when they are told.
        listeners.forEach { it.onGlobalError(this, globalError) }
    }

    override fun addListener(listener: Session.Listener) {
        listeners += listener
    }

    override fun removeListener(listener: Session.Listener) {
        listeners -= listener
    }

    override fun syncService(): SyncService = syncService

    override fun signOutService(): SignOutService = signOutService

    override fun userService(): UserService = userService

    override fun accountDataService(): SessionAccountDataService = accountDataService

    override fun termsService(): TermsService = termsService

    override fun identityService(): IdentityService = identityService

    override fun profileService(): ProfileService = profileService

    override fun roomService(): RoomService = roomService

    override fun accountService(): AccountService = accountService

    override fun homeServerCapabilitiesService(): HomeServerCapabilitiesService = homeServerCapabilitiesService

    override fun cryptoService(): CryptoService = cryptoService

    override fun pushersService(): PushersService = pushersService

    override fun pushRuleService(): PushRuleService = pushRuleService
    override fun widgetService(): WidgetService = widgetService
    override fun openIdService(): OpenIdService = openIdService
    override fun contentUrlResolver(): ContentUrlResolver = contentUrlResolver

    /**
     * Throws IllegalArgumentException when the room is unknown or its relationService() returns
     * null.
     */
    override fun relationService(roomId: String): RelationService =
            roomService.getRoom(roomId)?.relationService() ?: throw IllegalArgumentException("Unknown room $roomId")

    override fun callSignalingService(): CallSignalingService = callSignalingService

    /**
     * Holds one poll-history service per room, created on first request. close does not clear this
     * map, so its entries live as long as this session object.
     */
    private val pollHistoryServices = java.util.concurrent.ConcurrentHashMap<String, org.gallarel.android.sdk.internal.session.room.poll.DefaultPollHistoryService>()
    /**
     * ConcurrentMap.getOrPut stores only the first value put, so concurrent callers get the same
     * instance, though the factory may run more than once.
     */
    override fun pollHistoryService(roomId: String): org.gallarel.android.sdk.api.session.room.poll.PollHistoryService = pollHistoryServices.getOrPut(roomId) {
        org.gallarel.android.sdk.internal.session.room.poll.DefaultPollHistoryService(roomId, myUserId, store, roomEventsAPI, this)
    }

    /**
     * Built from the user id and the store alone, with no API of its own.
     */
    private val threadsService = org.gallarel.android.sdk.internal.session.threads.DefaultThreadsService(myUserId, store)
    override fun threadsService(): org.gallarel.android.sdk.api.session.threads.ThreadsService = threadsService
    override fun spaceService() = spaceService

    /**
     * Like the properties above, this is set during construction even though it comes after the
     * methods.
     */
    private val mediaService = org.gallarel.android.sdk.internal.session.media.DefaultMediaService(api(), this)
    override fun mediaService(): org.gallarel.android.sdk.api.session.media.MediaService = mediaService
    private val integrationManagerService = org.gallarel.android.sdk.internal.session.integrationmanager.DefaultIntegrationManagerService(
            myUserId, api(), accountDataService, this)
    override fun integrationManagerService() = integrationManagerService
}
