/*
 * Hosts the room dev tools in one activity. It swaps in one fragment per display mode of the
 * shared RoomDevToolViewModel and turns that view model's events into closing the activity or
 * showing a toast. Back presses go to the view model instead of the fragment manager.
 */
package com.velvotro.mobile.features.devtools

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.velvotro.mobile.R
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The room's dev tools: its state and custom events, for developers. The fragments share the activity's view model,
 * whose mode says which one is shown; back goes up a level.
 */
class RoomDevToolActivity : Hilt_RoomDevToolActivity() {

    /**
     * Built from the RoomDevToolArgs that intent puts under Mavericks.KEY_ARG, and shared with the
     * fragments through activityViewModel.
     */
    private val viewModel: RoomDevToolViewModel by viewModel()

    override fun initUiAndData() {
        // Only a change of display mode replaces the fragment. Both state-event modes use the same
        // fragment class, yet moving from the list to the detail still swaps in a new instance.
        viewModel.stateFlow
                .distinctUntilChangedBy { it.displayMode }
                .onEach { state ->
                    val fragment: Fragment = when (state.displayMode) {
                        RoomDevToolViewState.Mode.Root -> RoomDevToolFragment()
                        RoomDevToolViewState.Mode.StateEventList, RoomDevToolViewState.Mode.StateEventDetail -> RoomDevToolStateEventListFragment()
                        RoomDevToolViewState.Mode.EditEventContent -> RoomDevToolEditFragment()
                        RoomDevToolViewState.Mode.SendEventForm -> RoomDevToolSendFormFragment()
                    }
                    // The fragment isn't added to the back stack, so the fragment manager has
                    // nothing to pop.
                    supportFragmentManager.beginTransaction().replace(R.id.simpleFragmentContainer, fragment).commit()
                }
                .launchIn(lifecycleScope)
        viewModel.viewEvents
                .onEach { event ->
                    when (event) {
                        RoomDevToolViewEvents.Dismiss -> finish()
                        is RoomDevToolViewEvents.ShowMessage -> Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
                    }
                }
                .launchIn(lifecycleScope)
        // Every back press becomes a view-model action; the activity closes only on a Dismiss
        // event.
        onBackPressedDispatcher.addCallback(this) { viewModel.handle(RoomDevToolAction.OnBackPressed) }
    }

    companion object {
        fun intent(context: Context, roomId: String): Intent =
                Intent(context, RoomDevToolActivity::class.java).putExtra(Mavericks.KEY_ARG, RoomDevToolArgs(roomId))
    }
}
