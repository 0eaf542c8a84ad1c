/*
 * Runs the client's `/sync` loop in a coroutine and reports its state. startSync launches loop(),
 * which repeatedly requests from the store's nextBatch token and hands each answer to
 * store.handleSyncResponse. stopSync cancels the loop's job. The class shares two state flows with
 * observers: syncState shows whether the loop is running, killed, offline or rejected, and
 * requestState shows initial-sync progress. startSync, stopSync and the loop's write of Running
 * synchronize on this object, so a stop can't be overwritten by a late Running. Once the token is
 * rejected, InvalidToken is final and the loop never starts again.
 */
package org.gallarel.android.sdk.internal.session.sync

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.api.session.sync.InitialSyncStep
import org.gallarel.android.sdk.api.session.sync.SyncRequestState
import org.gallarel.android.sdk.api.session.sync.SyncService
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import timber.log.Timber

/**
 * The sync loop: long-polls `/sync` from the store's token and applies each answer to the store. A network failure is
 * retried after a pause; an unknown access token stops the loop. Each answer after the first goes on to [onSyncResponse].
 */
internal class DefaultSyncService(
        private val syncAPI: SyncAPI,
        private val store: SessionStore,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val scope: CoroutineScope,
        private val onSyncResponse: (SyncResponse) -> Unit,
) : SyncService {

    private val syncState = MutableStateFlow<SyncState>(SyncState.Idle)
    /**
     * Stays InitialSyncDone after the first successful answer, since nothing sets it back.
     */
    private val requestState = MutableStateFlow<SyncRequestState>(SyncRequestState.InitialSyncProgressing(InitialSyncStep.ServerComputing, 0))
    private var job: Job? = null

    @Synchronized
    override fun startSync(fromForeground: Boolean) {
        // A second start while the loop runs is ignored, and a rejected token blocks all further
        // starts.
        if (job?.isActive == true || syncState.value == SyncState.InvalidToken) return
        job = scope.launch { loop() }
    }

    @Synchronized
    override fun stopSync() {
        job?.cancel()
        job = null
        // InvalidToken is kept, so observers still see why the loop ended.
        if (syncState.value != SyncState.InvalidToken) syncState.value = SyncState.Killed
    }

    override fun getSyncStateFlow(): StateFlow<SyncState> = syncState

    override fun getSyncRequestStateFlow(): Flow<SyncRequestState> = requestState

    /**
     * True after any successful sync of this instance.
     */
    override fun hasAlreadySynced(): Boolean = requestState.value == SyncRequestState.InitialSyncDone

    private suspend fun CoroutineScope.loop() {
        syncState.value = SyncState.Running
        while (isActive) {
            // Re-read each round, so every request starts from the token the store holds after the
            // previous answer; null means an initial sync.
            val since = store.state.value.nextBatch
            try {
                // The initial sync uses timeout 0 so that the server answers at once instead of
                // long-polling.
                val response = executeRequest(globalErrorReceiver) { syncAPI.sync(since, if (since == null) 0 else LONG_POLL_TIMEOUT_MILLIS) }
                if (since == null) requestState.value = SyncRequestState.InitialSyncProgressing(InitialSyncStep.ImportingAccount, 50)
                store.handleSyncResponse(response)
                // The initial answer only fills the store and isn't forwarded.
                if (since != null) onSyncResponse(response)
                requestState.value = SyncRequestState.InitialSyncDone
                // Restores Running after NoNetwork, but only while the job is active, so a
                // concurrent stopSync keeps Killed.
                synchronized(this@DefaultSyncService) { if (isActive) syncState.value = SyncState.Running }
            } catch (failure: Throwable) {
                // Cancellation from stopSync must end the loop instead of being retried like a
                // failure.
                if (failure is CancellationException) throw failure
                if (failure is Failure.ServerError && failure.error.code == MatrixError.M_UNKNOWN_TOKEN) {
                    syncState.value = SyncState.InvalidToken
                    // The loop ends for good, since startSync refuses to relaunch after
                    // InvalidToken.
                    return
                }
                Timber.w(failure, "Sync failed")
                if (failure is Failure.NetworkConnection) syncState.value = SyncState.NoNetwork
                // Only network failures show NoNetwork; any other failure waits and retries
                // without changing the state.
                delay(RETRY_DELAY_MILLIS)
            }
        }
    }

    private companion object {
        /**
         * How long the server may hold an incremental sync when nothing changed: 30 s.
         */
        const val LONG_POLL_TIMEOUT_MILLIS = 30_000L
        const val RETRY_DELAY_MILLIS = 5_000L
    }
}
