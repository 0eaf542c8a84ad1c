/*
 * Takes the dialog's Save action, trims the link and, if anything is left, emits a SavedLink view
 * event that SetLinkFragment forwards as a shared action. The companion delegates to a Hilt-backed
 * Mavericks factory, which builds the view model through the assisted Factory with its initial
 * state.
 */
package com.velvotro.mobile.features.home.room.detail.composer.link

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The one action the dialog sends: the raw text of the link field.
 */
sealed class SetLinkAction : VectorViewModelAction {
    data class Save(val link: String) : SetLinkAction()
}

sealed class SetLinkViewEvents : VectorViewEvents {
    data class SavedLink(val link: String) : SetLinkViewEvents()
}

/** The link of the dialog: saved as typed (trimmed); an empty link saves nothing. */
class SetLinkViewModel @AssistedInject constructor(
        @Assisted initialState: SetLinkViewState,
) : VectorViewModel<SetLinkViewState, SetLinkAction, SetLinkViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SetLinkViewModel, SetLinkViewState> {
        override fun create(initialState: SetLinkViewState): SetLinkViewModel
    }

    companion object : MavericksViewModelFactory<SetLinkViewModel, SetLinkViewState> by hiltMavericksViewModelFactory()

    /**
     * For example "  abc " posts SavedLink("abc"), while "   " or "" posts nothing, so the
     * fragment does nothing either.
     */
    override fun handle(action: SetLinkAction) {
        when (action) {
            is SetLinkAction.Save -> action.link.trim().takeIf { it.isNotEmpty() }?.let { postViewEvent(SetLinkViewEvents.SavedLink(it)) }
        }
    }
}
