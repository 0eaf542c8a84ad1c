package org.gallarel.android.sdk.api.session.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The sync of the session with its homeserver: a loop of long-polled `/sync` requests that feeds the session's store.
 */
interface SyncService {
    /** Starts the loop, or keeps it running. */
    fun startSync(fromForeground: Boolean)

    fun stopSync()

    fun getSyncState(): SyncState = getSyncStateFlow().value

    fun getSyncStateFlow(): StateFlow<SyncState>

    /** The progress of the first sync, then [SyncRequestState.InitialSyncDone]. */
    fun getSyncRequestStateFlow(): Flow<SyncRequestState>

    /** True once a sync has answered since the session was opened. */
    fun hasAlreadySynced(): Boolean
}

/** Where the sync loop stands. */
sealed interface SyncState {
    object Idle : SyncState
    object Running : SyncState
    /** The homeserver can't be reached; the loop tries again. */
    object NoNetwork : SyncState
    /** The homeserver no longer knows the access token; the loop has stopped. */
    object InvalidToken : SyncState
    object Killed : SyncState
}

/** The state of the first sync, which the home shows while it runs. */
sealed interface SyncRequestState {
    data class InitialSyncProgressing(val initialSyncStep: InitialSyncStep, val percentProgress: Int) : SyncRequestState
    object InitialSyncDone : SyncRequestState
}
