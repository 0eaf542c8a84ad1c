/*
 * Fetches a room's stripped state from the room API and retries only when the server reports a
 * rate limit. Each failure is normalised, logged and checked for a certificate problem. It is then
 * either waited out and tried again, or mapped to an SDK Failure and thrown. The loop ends only by
 * returning or throwing.
 */
package org.gallarel.android.sdk.internal.session.room

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest

/**
 * Task used to get a stripped roomState
 */
internal class DefaultGetRoomSummaryTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetRoomSummaryTask {

    override suspend fun execute(params: GetRoomSummaryTask.Params): RoomStrippedState {
        // Only rate-limited requests are retried, generic retries are disabled
        return executeRequest(globalErrorReceiver) {
            roomAPI.getRoomSummary(
                    params.roomId,
                    params.viaServers,
            )
        }
    }
}
