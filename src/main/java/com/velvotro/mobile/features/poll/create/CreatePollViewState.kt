/*
 * State of the poll form, built from CreatePollArgs by the secondary constructor. It starts with
 * an empty question, no answers and the disclosed poll type.
 */
package com.velvotro.mobile.features.poll.create

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.room.model.message.PollType

/**
 * Example for canCreatePoll: "Lunch?" with ["Pizza", " ", ""] has one non-blank answer, so it is
 * false.
 */
data class CreatePollViewState(
        val roomId: String,
        val question: String = "",
        val options: List<String> = emptyList(),
        val pollType: PollType = PollType.DISCLOSED_UNSTABLE,
) : MavericksState {

    constructor(args: CreatePollArgs) : this(roomId = args.roomId)

    /** A poll needs a question and at least two answers. */
    val canCreatePoll: Boolean
        get() = question.isNotBlank() && options.count { it.isNotBlank() } >= MIN_OPTIONS_COUNT

    companion object {
        const val MIN_OPTIONS_COUNT = 2
    }
}
