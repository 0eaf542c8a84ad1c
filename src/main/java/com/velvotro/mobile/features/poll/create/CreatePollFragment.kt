/*
 * Each edit of the question or answers field is sent as an action to CreatePollViewModel. The
 * resulting state comes back through invalidate, which feeds the Epoxy controller and enables the
 * send button only while canCreatePoll holds. The poll type choice arrives through the controller
 * callback, and a Success event closes the activity.
 */
package com.velvotro.mobile.features.poll.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentCreatePollBinding
import org.gallarel.android.sdk.api.session.room.model.message.PollType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * The form of a new poll: question, answers (one a line) and type.
 */
class CreatePollFragment : Hilt_CreatePollFragment<FragmentCreatePollBinding>(), CreatePollController.Callback {

    @Inject lateinit var controller: CreatePollController

    private val viewModel: CreatePollViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentCreatePollBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here and cleared in onDestroyView, so the controller holds this fragment only while
        // its view exists.
        controller.callback = this
        views.createPollRecyclerView.adapter = controller.adapter
        views.createPollQuestion.doAfterTextChanged { viewModel.handle(CreatePollAction.OnQuestionChanged(it?.toString().orEmpty())) }
        views.createPollOptions.doAfterTextChanged {
            // lines() splits at each line break: "Yes\nNo\n" gives ["Yes", "No", ""]. Blank
            // entries are kept here and filtered by the view model.
            viewModel.handle(CreatePollAction.OnOptionsChanged(it?.toString().orEmpty().lines()))
        }
        views.createPollButton.setOnClickListener { viewModel.handle(CreatePollAction.OnCreatePoll) }
        // Collection runs in the view lifecycle scope, so it ends with the view.
        viewModel.viewEvents.onEach { if (it == CreatePollViewModel.Event.Success) requireActivity().finish() }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        controller.callback = null
        views.createPollRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPollTypeChanged(type: PollType) {
        viewModel.handle(CreatePollAction.OnPollTypeChanged(type))
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
        views.createPollButton.isEnabled = state.canCreatePoll
    }
}
