package com.velvotro.mobile.features.autocomplete.member

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

/**
 * Offers the members of a room while the user types a mention.
 */
class AutocompleteMemberPresenter @AssistedInject constructor(
        private val context: Context,
        @Assisted val roomId: String,
        private val session: Session,
        private val controller: AutocompleteMemberController,
) {

    @AssistedFactory
    interface Factory {
        fun create(roomId: String): AutocompleteMemberPresenter
    }
}
