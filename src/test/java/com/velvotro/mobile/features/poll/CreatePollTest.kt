/*
 * Covers poll creation: the view model's canCreatePoll and pollType as driven by actions, the poll
 * type item's radio group and listener, and inflation of the form's view binding.
 */
package com.velvotro.mobile.features.poll

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCreatePollBinding
import com.velvotro.mobile.features.poll.create.CreatePollAction
import com.velvotro.mobile.features.poll.create.CreatePollArgs
import com.velvotro.mobile.features.poll.create.CreatePollViewModel
import com.velvotro.mobile.features.poll.create.CreatePollViewState
import com.velvotro.mobile.features.poll.create.PollTypeSelectionItem_
import com.velvotro.mobile.features.location.fakeSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.model.message.PollType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CreatePollTest {

    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)

    @Test
    fun `a poll can be created once it has a question and two answers`() = runBlocking {
        // Unconfined dispatchers run each state change on the caller's thread, so awaitState sees
        // every action handled before it.
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(false, Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val session = fakeSession("@alice:localhost")
        val viewModel = CreatePollViewModel(CreatePollViewState(CreatePollArgs("!room:localhost")), session)
        viewModel.handle(CreatePollAction.OnQuestionChanged("Lunch?"))
        // The blank second answer does not count, which leaves one answer and keeps creation
        // disabled.
        viewModel.handle(CreatePollAction.OnOptionsChanged(listOf("Pizza", " ")))
        assertFalse(viewModel.awaitState().canCreatePoll)
        // A question with two non-blank answers enables creation.
        viewModel.handle(CreatePollAction.OnOptionsChanged(listOf("Pizza", "Salad")))
        viewModel.handle(CreatePollAction.OnPollTypeChanged(PollType.UNDISCLOSED_UNSTABLE))
        val state = viewModel.awaitState()
        assertTrue(state.canCreatePoll)
        assertEquals(PollType.UNDISCLOSED_UNSTABLE, state.pollType)
    }

    @Test
    fun `the poll type item checks the type and reports a change`() {
        var checked: Int? = null
        // The listener records the id of the radio button reported as checked.
        val item = PollTypeSelectionItem_().pollType(PollType.UNDISCLOSED).pollTypeChangedListener { _, id -> checked = id }
        val holder = item.createNewHolder(FrameLayout(context))
        holder.bindView(LayoutInflater.from(context).inflate(R.layout.item_poll_type_selection, FrameLayout(context), false))
        item.bind(holder)
        // UNDISCLOSED is shown as the closed poll radio button.
        assertEquals(R.id.closedPollTypeRadioButton, holder.pollTypeRadioGroup.checkedRadioButtonId)
        // Binding sets the checked button without calling the listener.
        assertEquals(null, checked)
        // A check made by the user calls the listener with the id of the newly checked button.
        holder.pollTypeRadioGroup.check(R.id.openPollTypeRadioButton)
        assertEquals(R.id.openPollTypeRadioButton, checked)
    }

    @Test
    fun `the poll form's binding finds its views`() {
        // Inflation throws if the layout lacks a view that the binding requires, so no assertion
        // is needed.
        FragmentCreatePollBinding.inflate(LayoutInflater.from(context))
    }
}
