package org.gallarel.android.sdk.api.session.threads

import kotlinx.coroutines.flow.Flow

/**
 * The threads of the rooms, as they change.
 */
interface ThreadsService {
    fun getThreadSummariesLive(roomId: String): Flow<List<ThreadSummary>>
}
