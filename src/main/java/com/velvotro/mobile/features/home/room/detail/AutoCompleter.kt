package com.velvotro.mobile.features.home.room.detail

import com.velvotro.mobile.features.autocomplete.command.AutocompleteCommandPresenter
import com.velvotro.mobile.features.autocomplete.command.CommandAutocompletePolicy
import com.velvotro.mobile.features.autocomplete.emoji.AutocompleteEmojiPresenter
import com.velvotro.mobile.features.autocomplete.member.AutocompleteMemberPresenter
import com.velvotro.mobile.features.autocomplete.room.AutocompleteRoomPresenter
import com.velvotro.mobile.features.home.AvatarRenderer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

/**
 * The composer's autocompletion of commands, members, rooms and emojis.
 */
class AutoCompleter @AssistedInject constructor(
        @Assisted val roomId: String,
        @Assisted val isThreadTimeLine: Boolean,
        private val session: Session,
        private val avatarRenderer: AvatarRenderer,
        private val commandAutocompletePolicy: CommandAutocompletePolicy,
        private val autocompleteCommandPresenterFactory: AutocompleteCommandPresenter.Factory,
        private val autocompleteMemberPresenterFactory: AutocompleteMemberPresenter.Factory,
        private val autocompleteRoomPresenter: AutocompleteRoomPresenter,
        private val autocompleteEmojiPresenter: AutocompleteEmojiPresenter,
) {

    @AssistedFactory
    interface Factory {
        fun create(roomId: String, isThreadTimeLine: Boolean): AutoCompleter
    }
}
