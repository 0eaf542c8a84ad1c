package com.velvotro.mobile.features.autocomplete.command

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * Lists the slash commands that match what the user typed, one row a command name.
 */
class AutocompleteCommandController @Inject constructor(
        private val stringProvider: StringProvider,
) : TypedEpoxyController<List<String>>() {

    override fun buildModels(data: List<String>?) {
        data?.forEach { command ->
            add(AutocompleteCommandItem_().apply {
                id(command)
                name(command)
            })
        }
    }
}
