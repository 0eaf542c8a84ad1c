package com.velvotro.mobile.features.autocomplete.emoji

import javax.inject.Inject

/**
 * Offers emojis while the user types one by its name.
 */
class AutocompleteEmojiPresenter @Inject constructor()
