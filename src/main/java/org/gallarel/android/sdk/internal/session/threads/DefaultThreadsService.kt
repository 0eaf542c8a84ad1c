package org.gallarel.android.sdk.internal.session.threads

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.threads.ThreadSummary
import org.gallarel.android.sdk.api.session.threads.ThreadsService
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.StoreState

/** The thread root that [this] replies in (its `m.thread` relation), if any. */
internal fun Event.threadRootId(): String? =
        (content?.get("m.relates_to") as? Map<*, *>)?.takeIf { it["rel_type"] == "m.thread" }?.get("event_id") as? String

/**
 * The threads of room [roomId] in the synced timeline: each root event with the replies that relate to it by `m.thread`;
 * the user takes part in a thread that they started or replied in.
 */
internal fun StoreState.threadSummaries(roomId: String, myUserId: String): List<ThreadSummary> {
    val timeline = rooms[roomId]?.timeline.orEmpty()
    val user = { id: String? -> users[id]?.toMatrixItem() ?: MatrixItem.UserItem(id.orEmpty()) }
    return timeline.filter { it.threadRootId() != null }.groupBy { it.threadRootId()!! }.mapNotNull { (rootId, replies) ->
        val root = timeline.firstOrNull { it.eventId == rootId } ?: return@mapNotNull null
        ThreadSummary(
                rootEventId = rootId,
                rootSender = user(root.senderId),
                rootText = root.content?.get("body") as? String,
                rootTimestamp = root.originServerTs ?: 0,
                latestSender = user(replies.last().senderId),
                latestText = replies.last().content?.get("body") as? String,
                numberOfThreads = replies.size,
                isUserParticipating = (replies + root).any { it.senderId == myUserId },
        )
    }
}

internal class DefaultThreadsService(private val myUserId: String, private val store: SessionStore) : ThreadsService {
    override fun getThreadSummariesLive(roomId: String): Flow<List<ThreadSummary>> =
            store.state.map { it.threadSummaries(roomId, myUserId) }.distinctUntilChanged()
}
