/*
 * Completes the word under the composer's cursor. setup adds a text watcher, and every edit runs
 * update. update cuts out the word that ends at the cursor, picks a presenter from its first
 * character, queries it with the rest of the word, and shows or hides the list. A pick rewrites
 * the editable, which fires the watcher again. clear removes the watcher from the field.
 */
package com.velvotro.mobile.features.home.room.detail

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
 * The composer's autocompletion of commands, members, rooms and emojis: the word being typed picks the presenter by
 * its first character ("/" at the start of the text, "@", "#", ":"), whose results show in the list; picking one
 * replaces the word.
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

    /**
     * Assisted injection: callers give the room id and the thread flag, and the injector supplies
     * the other dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(roomId: String, isThreadTimeLine: Boolean): AutoCompleter
    }

    /** A source of suggestions for a word typed after its trigger; it tells whether it has any. */
    interface Presenter {
        val adapter: RecyclerView.Adapter<*>
        /**
         * Gets the word without its trigger character and returns true only when it has
         * suggestions to show; onPicked receives the text that replaces the whole word.
         */
        fun query(query: String, onPicked: (String) -> Unit): Boolean
    }

    /**
     * Both presenters are lazy, so each is built the first time a word with its trigger character
     * is examined.
     */
    private val commandPresenter by lazy { autocompleteCommandPresenterFactory.create(isCreateRoomCommandPresenterEnabled = false) }
    private val memberPresenter by lazy { autocompleteMemberPresenterFactory.create(roomId) }
    private var editText: EditText? = null
    private var watcher: TextWatcher? = null

    fun setup(editText: EditText, list: RecyclerView) {
        this.editText = editText
        list.layoutManager = LinearLayoutManager(list.context)
        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) = update(s, editText.selectionEnd, list)
        }.also(editText::addTextChangedListener)
    }

    private fun update(text: Editable, cursor: Int, list: RecyclerView) {
        // A selectionEnd of -1, or one past the end of the text, falls back to the text's end.
        val end = if (cursor in 0..text.length) cursor else text.length
        // In "hi @al" with end 6, the backward search from index 5 finds the space at 2, so the
        // word is "@al" from index 3; with no separator, or with end 0, the word starts at 0.
        val start = text.lastIndexOfAny(charArrayOf(' ', '\n'), (end - 1).coerceAtLeast(0)).let { if (it < 0 || it >= end) 0 else it + 1 }
        val word = text.substring(start, end)
        // '/' counts only at the very start of the text and while the policy allows commands. ':'
        // needs at least two more characters, so ":sm" queries and ":s" does not. An empty word
        // gets no presenter.
        val presenter = when (word.firstOrNull()) {
            '/' -> commandPresenter.takeIf { start == 0 && commandAutocompletePolicy.enabled }
            '@' -> memberPresenter
            '#' -> autocompleteRoomPresenter
            ':' -> autocompleteEmojiPresenter.takeIf { word.length > 2 }
            else -> null
        }
        val shown = presenter?.query(word.substring(1)) { picked ->
            text.replace(start, end, "$picked ")
        } == true
        // The adapter is replaced only when a different presenter answers, not on every keystroke.
        if (shown && list.adapter !== presenter?.adapter) list.adapter = presenter?.adapter
        list.isVisible = shown
    }

    fun clear() {
        watcher?.let { editText?.removeTextChangedListener(it) }
        watcher = null
        editText = null
    }
}
