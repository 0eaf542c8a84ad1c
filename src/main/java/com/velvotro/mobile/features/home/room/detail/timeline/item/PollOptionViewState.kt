package com.velvotro.mobile.features.home.room.detail.timeline.item

/**
 * How one answer of a poll is shown: before the user voted, after, or once the poll has ended.
 */
sealed class PollOptionViewState(open val optionId: String, open val optionAnswer: String) {

    /** The user may vote; no result shown yet. */
    data class PollReady(
            override val optionId: String,
            override val optionAnswer: String,
    ) : PollOptionViewState(optionId, optionAnswer)

    /** The user has voted: the answer's votes, and whether it is the user's choice. */
    data class PollVoted(
            override val optionId: String,
            override val optionAnswer: String,
            val voteCount: Int,
            val votePercentage: Double,
            val isSelected: Boolean,
    ) : PollOptionViewState(optionId, optionAnswer)

    /** The poll has ended: the answer's votes, and whether it won. */
    data class PollEnded(
            override val optionId: String,
            override val optionAnswer: String,
            val voteCount: Int,
            val votePercentage: Double,
            val isWinner: Boolean,
    ) : PollOptionViewState(optionId, optionAnswer)
}
