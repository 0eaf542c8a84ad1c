/*
 * Does nothing unless hideInvites is true. Otherwise it follows the active session's room
 * summaries, and for each room with an INVITE membership it launches one join in the given scope.
 * The joining set remembers rooms already being joined across emissions; a room is dropped from it
 * when its join fails, so a later emission tries that room again.
 */
package com.velvotro.mobile.features.invite

import com.velvotro.mobile.ActiveSessionDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.room.model.Membership
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Accepts the invites of the active session when [AutoAcceptInvites] says so (they are hidden then): each room the
 * session is invited to is joined once.
 */
@Singleton
class InvitesAcceptor @Inject constructor(
        private val sessionDataSource: ActiveSessionDataSource,
        private val autoAcceptInvites: AutoAcceptInvites,
) {
    /**
     * Room ids with a join launched; add() returning false filters out rooms already being joined.
     */
    private val joining = mutableSetOf<String>()

    @OptIn(ExperimentalCoroutinesApi::class)
    fun initialize(scope: CoroutineScope) {
        if (!autoAcceptInvites.hideInvites) return
        // flatMapLatest drops the previous session's rooms when the session changes; no session
        // gives an empty flow.
        sessionDataSource.stream
                .flatMapLatest { session -> session?.roomService()?.getRoomSummariesLive()?.map { rooms -> session to rooms } ?: emptyFlow() }
                .onEach { (session, rooms) ->
                    rooms.filter { it.membership == Membership.INVITE && joining.add(it.roomId) }.forEach { room ->
                        scope.launch { runCatching { session.roomService().joinRoom(room.roomId) }.onFailure { joining.remove(room.roomId) } }
                    }
                }
                .launchIn(scope)
    }
}
