package com.velvotro.mobile.features.autocomplete.command

import javax.inject.Inject

/**
 * When the composer offers slash commands: while the text is a command being typed, at its start.
 */
class CommandAutocompletePolicy @Inject constructor() {
    val enabled: Boolean = true
}
