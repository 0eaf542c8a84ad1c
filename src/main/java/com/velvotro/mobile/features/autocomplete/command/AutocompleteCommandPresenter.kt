/*
 * Filters the known command words by the typed prefix and gives them, with the pick callback, to
 * the controller. It returns whether any matched, so the caller knows if there is a list to show.
 */
package com.velvotro.mobile.features.autocomplete.command

import android.content.Context
import com.velvotro.mobile.features.command.Command
import com.velvotro.mobile.features.home.room.detail.AutoCompleter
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
) : AutoCompleter.Presenter {

    override val adapter get() = controller.adapter

    /** The commands that start with what was typed after the slash. */
    override fun query(query: String, onPicked: (String) -> Unit): Boolean {
        // A slash is put back in front of the query. Query "ab" keeps commands beginning "/ab" in
        // any case, and an empty query keeps every command.
        val commands = Command.values().map { it.command }.filter { it.startsWith("/$query", ignoreCase = true) }
        controller.listener = onPicked
        controller.setData(commands)
        return commands.isNotEmpty()
    }

    @AssistedFactory
    interface Factory {
        fun create(isCreateRoomCommandPresenterEnabled: Boolean): AutocompleteCommandPresenter
    }
}
