package com.velvotro.mobile.features.autocomplete.command

import javax.inject.Inject

/**
 * When the composer offers slash commands.
 */
class CommandAutocompletePolicy @Inject constructor()
