/*
 * Feeds the selector its state through Mavericks. No method here calls setState, so the state
 * keeps whatever initialState carried, by default every type. handle() ignores actions, and Action
 * has no subtypes to send.
 */
package com.velvotro.mobile.features.attachments

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Holds which attachment types the selector offers.
 */
class AttachmentTypeSelectorViewModel @AssistedInject constructor(
        @Assisted initialState: AttachmentTypeSelectorViewState,
        private val vectorFeatures: VectorFeatures,
        private val vectorPreferences: VectorPreferences,
) : VectorViewModel<AttachmentTypeSelectorViewState, AttachmentTypeSelectorViewModel.Action, AttachmentTypeSelectorViewModel.Event>(initialState) {

    /** The selector's view sends no action and gets no event: the choice goes through the shared action. */
    sealed interface Action : VectorViewModelAction
    sealed interface Event : VectorViewEvents

    /**
     * Mavericks supplies the initial state, and Hilt supplies VectorFeatures and
     * VectorPreferences.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<AttachmentTypeSelectorViewModel, AttachmentTypeSelectorViewState> {
        override fun create(initialState: AttachmentTypeSelectorViewState): AttachmentTypeSelectorViewModel
    }

    /**
     * Mavericks builds the view model through this companion, which hands construction to the
     * Hilt-backed factory.
     */
    companion object : MavericksViewModelFactory<AttachmentTypeSelectorViewModel, AttachmentTypeSelectorViewState> by hiltMavericksViewModelFactory()

    /**
     * Action has no subtypes, so there is nothing to handle.
     */
    override fun handle(action: Action) = Unit
}
