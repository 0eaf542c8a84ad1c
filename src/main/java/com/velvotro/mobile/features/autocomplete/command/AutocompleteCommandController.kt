package com.velvotro.mobile.features.autocomplete.command

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.command.Command
import javax.inject.Inject

/**
 * Lists the slash commands that match what the user typed, one row a command: its name, parameters and description.
 */
class AutocompleteCommandController @Inject constructor(
        private val stringProvider: StringProvider,
) : TypedEpoxyController<List<String>>() {

    /** Told the command picked. */
    var listener: ((String) -> Unit)? = null

    override fun buildModels(data: List<String>?) {
        val host = this
        data?.forEach { command ->
            val known = Command.of(command)
            add(AutocompleteCommandItem_().apply {
                id(command)
                name(command)
                parameters(known?.parameters)
                description(known?.let { host.stringProvider.getString(it.description) })
                clickListener { host.listener?.invoke(command) }
            })
        }
    }
}
