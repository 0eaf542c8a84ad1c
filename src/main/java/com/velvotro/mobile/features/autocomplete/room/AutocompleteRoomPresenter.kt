package com.velvotro.mobile.features.autocomplete.room

import android.content.Context
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Offers the rooms while the user types a room mention.
 */
class AutocompleteRoomPresenter @Inject constructor(
        private val context: Context,
        private val controller: AutocompleteRoomController,
        private val session: Session,
)
