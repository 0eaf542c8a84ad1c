/*
 * Shows the link field and its save button. A save goes to SetLinkViewModel, and each link the
 * view model accepts is posted to the activity-scoped SetLinkSharedActionViewModel, where other
 * screens in the same activity can observe it.
 */
package com.velvotro.mobile.features.home.room.detail.composer.link

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.velvotro.mobile.databinding.FragmentSetLinkBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The dialog that sets the link of the composer's selected text: the saved link goes to the composer.
 */
class SetLinkFragment : Hilt_SetLinkFragment<FragmentSetLinkBinding>() {

    private val viewModel: SetLinkViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSetLinkBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the text as typed; trimming and dropping an empty link happen in the view model.
        views.linkSave.setOnClickListener { viewModel.handle(SetLinkAction.Save(views.link.text.toString())) }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next view.
        viewModel.viewEvents.onEach { event ->
            when (event) {
                is SetLinkViewEvents.SavedLink ->
                    ViewModelProvider(requireActivity())[SetLinkSharedActionViewModel::class.java].post(SetLinkSharedAction.Set(event.link))
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
