/*
 * Hosts one fragment at a time in the picker container: the grid while the search field is blank,
 * and the search results otherwise. Both fragments and this activity share one
 * EmojiChooserViewModel. The search text goes into its query, and a pick from either fragment
 * arrives on its picked flow. The activity turns that pick into a result intent that carries the
 * event id it was started with, then finishes.
 */
package com.velvotro.mobile.features.reactions

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivityEmojiReactionPickerBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import javax.inject.Provider

/**
 * Lets the user pick an emoji to react with to the event that the intent names: the grid of all emojis, or those that
 * match what is typed in the search field. The pick is the activity's result.
 */
class EmojiReactionPickerActivity : Hilt_EmojiReactionPickerActivity<ActivityEmojiReactionPickerBinding>() {

    @Inject lateinit var viewModelProvider: Provider<EmojiChooserViewModel>

    /**
     * The factory ignores modelClass and always returns the injected provider's instance. The
     * unchecked cast holds only because viewModels here asks for EmojiChooserViewModel.
     */
    private val viewModel: EmojiChooserViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        }
    }

    override fun getBinding() = ActivityEmojiReactionPickerBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        viewModel.picked.onEach { emoji ->
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_EVENT_ID, intent.getStringExtra(EXTRA_EVENT_ID)).putExtra(EXTRA_REACTION_RESULT, emoji))
            finish()
        }.launchIn(lifecycleScope)
        views.emojiSearchInput.doAfterTextChanged { text ->
            viewModel.query.value = text?.toString().orEmpty()
            // The query is set before the fragment is swapped, so the search fragment sees the
            // current text. show skips the swap when the same type is already shown, so typing
            // more letters does not recreate the results fragment.
            show(if (text.isNullOrBlank()) EmojiChooserFragment() else EmojiSearchResultFragment())
        }
        // The grid is added only when the container is empty, so a fragment restored after
        // recreation is kept.
        if (supportFragmentManager.findFragmentById(R.id.emojiPickerContainer) == null) show(EmojiChooserFragment())
    }

    private fun show(fragment: Fragment) {
        if (supportFragmentManager.findFragmentById(R.id.emojiPickerContainer)?.javaClass == fragment.javaClass) return
        // commitNow applies the change at once, so the next show call's findFragmentById already
        // sees this fragment, even when the text changes quickly.
        supportFragmentManager.beginTransaction().replace(R.id.emojiPickerContainer, fragment).commitNow()
    }

    companion object {
        const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"
        const val EXTRA_REACTION_RESULT = "EXTRA_REACTION_RESULT"

        fun intent(context: Context, eventId: String): Intent =
                Intent(context, EmojiReactionPickerActivity::class.java).putExtra(EXTRA_EVENT_ID, eventId)
    }
}
