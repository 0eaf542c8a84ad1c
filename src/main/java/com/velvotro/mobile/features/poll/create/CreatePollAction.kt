/*
 * Inputs of the poll form for CreatePollViewModel. Text changes carry the full current value,
 * option changes carry the full list, and OnCreatePoll asks to send.
 */
package com.velvotro.mobile.features.poll.create

import com.velvotro.mobile.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.model.message.PollType

sealed class CreatePollAction : VectorViewModelAction {
    data class OnQuestionChanged(val question: String) : CreatePollAction()
    data class OnOptionsChanged(val options: List<String>) : CreatePollAction()
    data class OnPollTypeChanged(val pollType: PollType) : CreatePollAction()
    object OnCreatePoll : CreatePollAction()
}
