package com.velvotro.mobile.features.autocomplete.command

import android.content.Context
import com.velvotro.mobile.features.settings.VectorPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Offers the slash commands while the user types one.
 */
class AutocompleteCommandPresenter @AssistedInject constructor(
        @Assisted val isCreateRoomCommandPresenterEnabled: Boolean,
        private val context: Context,
        private val controller: AutocompleteCommandController,
        private val vectorPreferences: VectorPreferences,
) {

    @AssistedFactory
    interface Factory {
        fun create(isCreateRoomCommandPresenterEnabled: Boolean): AutocompleteCommandPresenter
    }
}
