package com.velvotro.mobile.features.permalink

import javax.inject.Inject

/**
 * Opens matrix permalinks (rooms, users, events) that the user taps.
 */
class PermalinkHandler @Inject constructor()
