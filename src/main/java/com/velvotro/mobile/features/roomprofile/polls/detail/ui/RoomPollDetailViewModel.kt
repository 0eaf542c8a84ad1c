/*
 * Loads one poll from a room's history, turns it into the state its detail screen shows, and
 * resolves the event that ended it when asked. The poll list flow from GetPollsUseCase is watched
 * for the whole life of the view model. Each emission finds the poll by id and maps it through
 * toDetail. The GoToEndedPollEvent action fetches the end event id and, if there is one, posts a
 * GoToTimelineEvent with the room id. Failures on either path change no state and post no event.
 */
package com.velvotro.mobile.features.roomprofile.polls.detail.ui

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.room.detail.timeline.factory.PollOptionViewStateFactory
import com.velvotro.mobile.features.home.room.detail.timeline.item.PollOptionViewState
import com.velvotro.mobile.features.roomprofile.polls.detail.domain.GetEndedPollEventIdUseCase
import com.velvotro.mobile.features.roomprofile.polls.list.domain.GetPollsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.room.poll.PollHistoryEvent
import java.io.Serializable

/** The poll a detail screen shows. */
data class RoomPollDetailArgs(val pollId: String, val roomId: String) : Serializable

/** A poll as its detail shows it. */
data class RoomPollDetail(
        val creationTimestamp: Long,
        val question: String,
        val votesStatus: String?,
        val ended: Boolean,
        val canVote: Boolean,
        val options: List<PollOptionViewState>,
)

data class RoomPollDetailViewState(
        val pollId: String,
        val roomId: String,
        val pollDetail: RoomPollDetail? = null,
) : MavericksState {
    /**
     * Lets Mavericks build the initial state from the fragment's arguments, with pollDetail null
     * until the first emission.
     */
    constructor(args: RoomPollDetailArgs) : this(pollId = args.pollId, roomId = args.roomId)
}

sealed class RoomPollDetailAction : VectorViewModelAction {
    object GoToEndedPollEvent : RoomPollDetailAction()
}

sealed class RoomPollDetailViewEvent : VectorViewEvents {
    data class GoToTimelineEvent(val roomId: String, val eventId: String) : RoomPollDetailViewEvent()
}

class RoomPollDetailViewModel @AssistedInject constructor(
        @Assisted initialState: RoomPollDetailViewState,
        private val getPollsUseCase: GetPollsUseCase,
        private val getEndedPollEventIdUseCase: GetEndedPollEventIdUseCase,
        private val stringProvider: StringProvider,
        private val pollOptionViewStateFactory: PollOptionViewStateFactory,
) : VectorViewModel<RoomPollDetailViewState, RoomPollDetailAction, RoomPollDetailViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomPollDetailViewModel, RoomPollDetailViewState> {
        override fun create(initialState: RoomPollDetailViewState): RoomPollDetailViewModel
    }

    companion object : MavericksViewModelFactory<RoomPollDetailViewModel, RoomPollDetailViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * runCatching covers a throw from execute itself, and catch swallows errors from the flow,
         * so on either failure pollDetail stays as it was. An emission that lacks this poll, or
         * one that toDetail rejects, sets pollDetail back to null.
         */
        runCatching { getPollsUseCase.execute(initialState.roomId) }.getOrNull()
                ?.onEach { polls -> setState { copy(pollDetail = polls.firstOrNull { it.eventId == pollId }?.let(::toDetail)) } }
                ?.catch { }
                ?.launchIn(viewModelScope)
    }

    override fun handle(action: RoomPollDetailAction) {
        when (action) {
            RoomPollDetailAction.GoToEndedPollEvent -> withState { state ->
                viewModelScope.launch {
                    // Any failure, or a poll with no end event yet, yields null and posts nothing,
                    // so the tap has no effect.
                    val endEventId = runCatching { getEndedPollEventIdUseCase.execute(state.roomId, state.pollId) }.getOrNull()
                    if (endEventId != null) postViewEvent(RoomPollDetailViewEvent.GoToTimelineEvent(state.roomId, endEventId))
                }
            }
        }
    }

    /** The answers are ready to vote on, show the votes once the user voted, and the results once the poll ended. */
    internal fun toDetail(event: PollHistoryEvent): RoomPollDetail? {
        // The stable creation info wins over the unstable one. A poll with neither, or with no
        // question text in either form, gives null.
        val info = event.content.pollCreationInfo ?: event.content.unstablePollCreationInfo ?: return null
        val question = info.question?.question ?: info.question?.unstableQuestion ?: return null
        // Sums the vote counts over all options; for example, counts of 2 and 3 give 5.
        val total = event.votesByOption.values.sum()
        // An ended poll shows results even if the user voted; otherwise the user's own votes
        // switch to the voted view.
        val options = when {
            event.isEnded -> pollOptionViewStateFactory.createPollEndedOptions(info, event.voteSummaries)
            event.myVotes.isNotEmpty() -> pollOptionViewStateFactory.createPollVotedOptions(info, event.voteSummaries, event.myVotes)
            else -> pollOptionViewStateFactory.createPollReadyOptions(info)
        }
        // There is no status before the user votes or the poll ends, and the item hides the view
        // when the status is null.
        val votesStatus = if (event.isEnded || event.myVotes.isNotEmpty()) {
            // total picks the plural form and is also passed as its format argument.
            stringProvider.getQuantityString(if (event.isEnded) R.plurals.poll_total_vote_count_after_ended else R.plurals.tlfactory_poll_total_vote_count, total, total)
        } else {
            null
        }
        return RoomPollDetail(event.originServerTs, question, votesStatus, event.isEnded, canVote = !event.isEnded, options)
    }
}
