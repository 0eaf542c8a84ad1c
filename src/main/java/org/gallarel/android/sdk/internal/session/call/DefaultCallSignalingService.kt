/*
 * Picks call signaling events out of the joined rooms' timelines in each sync answer and re-emits
 * them on one shared flow. It also wraps the TURN server and third-party lookup requests.
 * onSyncResponse collects the timeline events, stamps each with its room id, and stops early when
 * none is encrypted or call-typed. Otherwise a coroutine decrypts the encrypted events and emits
 * those whose type starts with the call prefix. A mutex runs these coroutines one at a time, so
 * one sync's events are all emitted before the next sync's.
 */
package org.gallarel.android.sdk.internal.session.call

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.gallarel.android.sdk.api.session.call.CallSignalingService
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import timber.log.Timber

internal interface CallAPI {
    @GET(URI_API_PREFIX_PATH_R0 + "voip/turnServer")
    suspend fun getTurnServer(): JsonDict

    @GET(URI_API_PREFIX_PATH_R0 + "thirdparty/protocols")
    suspend fun getThirdPartyProtocols(): JsonDict

    /**
     * The fields map is sent as query parameters of the lookup.
     */
    @GET(URI_API_PREFIX_PATH_R0 + "thirdparty/user/{protocol}")
    suspend fun getThirdPartyUser(@Path("protocol") protocol: String, @QueryMap fields: Map<String, String>): List<JsonDict>
}

/** Picks the call events out of each sync answer, decrypting those of encrypted rooms, and emits them in order. */
internal class DefaultCallSignalingService(
        private val callAPI: CallAPI,
        private val cryptoService: CryptoService,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val scope: CoroutineScope,
) : CallSignalingService {

    /**
     * This flow has no replay, so collectors see only events emitted after they start. With a slow
     * collector, emit suspends once the 64 buffered slots are full, which holds the mutex and so
     * delays later syncs.
     */
    private val events = MutableSharedFlow<Event>(extraBufferCapacity = 64)
    private val emitMutex = Mutex()

    fun onSyncResponse(response: SyncResponse) {
        val timeline = response.rooms?.join.orEmpty().flatMap { (roomId, room) -> room.timeline?.events.orEmpty().map { it.copy(roomId = roomId) } }
        // Encrypted events keep the work going because their clear type, which may be a call type,
        // is known only after decryption.
        if (timeline.none { it.type == EventType.ENCRYPTED || it.type.orEmpty().startsWith(CALL_PREFIX) }) return
        // UNDISPATCHED runs the coroutine in the caller's thread up to its first suspension, so it
        // queues on the mutex in call order. Because the mutex grants the lock first come, first
        // served, syncs are handled in the order they arrived.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { emitMutex.withLock {
            timeline.forEach { event ->
                val clear = if (event.type == EventType.ENCRYPTED) runCatching { cryptoService.decryptEvent(event) }.onFailure { Timber.w(it) }.getOrNull() else event
                // A failed decryption is logged and gives null, which has no call type and is
                // skipped. Only events whose clear type starts with the call prefix are emitted.
                if (clear?.type.orEmpty().startsWith(CALL_PREFIX)) events.emit(clear!!)
            }
        } }
    }

    override fun callEvents(): Flow<Event> = events

    override suspend fun getTurnServer(): Map<String, Any> = executeRequest(globalErrorReceiver) { callAPI.getTurnServer() }

    override suspend fun getThirdPartyProtocols(): Map<String, Any> = executeRequest(globalErrorReceiver) { callAPI.getThirdPartyProtocols() }

    override suspend fun lookupThirdPartyUser(protocol: String, fields: Map<String, String>): List<Map<String, Any>> =
            executeRequest(globalErrorReceiver) { callAPI.getThirdPartyUser(protocol, fields) }

    private companion object {
        const val CALL_PREFIX = "m.call."
    }
}
