/*
 * Fetches the reactions to one event and turns each into a row. The args seed the state with the
 * room and event ids. The init block runs the fetch through Mavericks execute, and the resulting
 * Async (Loading, then Success or Fail) is stored for the controller to render. Each reaction
 * event yields its key, its sender, the sender's room name and a relative time. No action changes
 * the state.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.reactions

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.EmptyAction
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import java.io.Serializable

/**
 * Serializable so that asMavericksArgs can put it in the fragment arguments bundle.
 */
data class ViewReactionsArgs(val roomId: String, val eventId: String) : Serializable

/** One user's reaction to the event. */
data class ReactionInfo(
        val eventId: String,
        val reactionKey: String,
        val authorId: String,
        val authorName: String,
        val timestamp: String?,
)

/**
 * The list starts Uninitialized and is filled only by the fetch started in the view model's init.
 */
data class DisplayReactionsViewState(
        val eventId: String,
        val roomId: String,
        val mapReactionKeyToMemberList: Async<List<ReactionInfo>> = Uninitialized,
) : MavericksState {
    /**
     * Mavericks builds the first state from the fragment arguments through this constructor, so
     * its parameter must be the args class.
     */
    constructor(args: ViewReactionsArgs) : this(roomId = args.roomId, eventId = args.eventId)
}

/**
 * Who reacted to one event, and with what.
 */
class ViewReactionsViewModel @AssistedInject constructor(
        @Assisted initialState: DisplayReactionsViewState,
        private val session: Session,
        private val dateFormatter: VectorDateFormatter,
) : VectorViewModel<DisplayReactionsViewState, EmptyAction, EmptyViewEvents>(initialState) {

    /**
     * hiltMavericksViewModelFactory uses this to inject the session and date formatter, while
     * Mavericks supplies the initial state.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ViewReactionsViewModel, DisplayReactionsViewState> {
        override fun create(initialState: DisplayReactionsViewState): ViewReactionsViewModel
    }

    companion object : MavericksViewModelFactory<ViewReactionsViewModel, DisplayReactionsViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * Runs once per view model. execute stores Loading, then either Success with the mapped
         * list or Fail with the thrown error.
         */
        suspend { session.relationService(initialState.roomId).fetchReactions(initialState.eventId).mapNotNull { toReactionInfo(initialState.roomId, it) } }
                .execute { copy(mapReactionKeyToMemberList = it) }
    }

    /** A reaction event without a key or sender is skipped; the author is named as in the room, else by id. */
    private fun toReactionInfo(roomId: String, event: Event): ReactionInfo? {
        // The key is read at content.m.relates_to.key. For example, {m.relates_to: {key: "+1"}}
        // gives "+1". A missing map or a key that is not a string returns null, and mapNotNull
        // drops that event.
        val key = (event.content?.get("m.relates_to") as? Map<*, *>)?.get("key") as? String ?: return null
        val sender = event.senderId ?: return null
        // runCatching turns an exception from the lookup into null. A missing room, member event
        // or displayname then falls back to the sender id.
        val name = runCatching { session.roomService().getRoom(roomId)?.getStateEvent(EventType.STATE_ROOM_MEMBER, sender) }
                .getOrNull()?.content?.get("displayname") as? String
        // A missing event id becomes an empty row id. A missing server timestamp leaves the time
        // null.
        return ReactionInfo(event.eventId.orEmpty(), key, sender, name ?: sender, event.originServerTs?.let(dateFormatter::formatRelativeDateTime))
    }

    override fun handle(action: EmptyAction) = Unit
}
