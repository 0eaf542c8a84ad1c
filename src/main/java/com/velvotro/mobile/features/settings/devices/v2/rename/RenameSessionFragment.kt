/*
 * Binds the rename form to RenameSessionViewModel. Each text change is sent as EditLocally and the
 * save button sends SaveModifications. View events come back to fill the field, to finish the
 * activity after a rename, or to show an error on the field. The save button is enabled only while
 * the edited name in the state is not blank.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentRenameSessionBinding
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Edits the name of a session; saving goes back once renamed.
 */
class RenameSessionFragment : Hilt_RenameSessionFragment<FragmentRenameSessionBinding>() {

    @Inject lateinit var viewNavigator: RenameSessionViewNavigator

    private val viewModel: RenameSessionViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRenameSessionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This also fires when an Initialized event sets the text, so the state then gets the same
        // name again; a null text is sent as an empty string.
        views.renameSessionEditText.doOnTextChanged { text, _, _, _ ->
            viewModel.handle(RenameSessionAction.EditLocally(text?.toString().orEmpty()))
        }
        views.renameSessionSave.setOnClickListener { viewModel.handle(RenameSessionAction.SaveModifications) }
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is RenameSessionViewEvent.Initialized -> views.renameSessionEditText.setText(event.deviceName)
                    RenameSessionViewEvent.SessionRenamed -> viewNavigator.goBack(requireActivity())
                    is RenameSessionViewEvent.Failure -> views.renameSessionEditText.error = event.throwable.message
                }
            }
        }
        // A view model that outlives the old view does not run its init again, so the last edited
        // name is re-sent for the new field.
        if (savedInstanceState != null) viewModel.handle(RenameSessionAction.InitWithLastEditedName)
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.renameSessionSave.isEnabled = state.editedDeviceName.isNotBlank()
    }
}
