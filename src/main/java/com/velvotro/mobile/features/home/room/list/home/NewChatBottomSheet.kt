/*
 * Offers a sheet of new-chat choices, and each button opens its screen from the host activity
 * through the injected navigator and then dismisses the sheet. The phone-number call button starts
 * hidden and is shown only if an asynchronous check on the active session reports that phone calls
 * are supported.
 */
package com.velvotro.mobile.features.home.room.list.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.databinding.BottomSheetNewChatBinding
import com.velvotro.mobile.features.call.dialpad.DialPadLookup
import kotlinx.coroutines.launch
import com.velvotro.mobile.features.navigation.Navigator
import javax.inject.Inject

/**
 * The "new chat" sheet of the home: start a direct chat, create a room or explore the rooms; it opens the choice and
 * closes.
 */
class NewChatBottomSheet : Hilt_NewChatBottomSheet<BottomSheetNewChatBinding>() {

    @Inject lateinit var navigator: Navigator

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetNewChatBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four buttons go through open, so the screen is started before the sheet closes.
        views.newChatStartDirect.setOnClickListener { open { navigator.openCreateDirectRoom(it) } }
        views.newChatCreateRoom.setOnClickListener { open { navigator.openCreateRoom(it) } }
        views.newChatExploreRooms.setOnClickListener { open { navigator.openRoomDirectory(it) } }
        views.newChatCallPhoneNumber.setOnClickListener { open { navigator.openPstnDialPad(it) } }
        // Hidden until the check below answers, so the button never appears while support is
        // unknown or after the check fails.
        views.newChatCallPhoneNumber.isVisible = false
        val session = requireContext().singletonEntryPoint().activeSessionHolder().getActiveSession()
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so the check stops with the view; any exception
            // becomes false, which keeps the button hidden.
            views.newChatCallPhoneNumber.isVisible = runCatching { DialPadLookup.supportsPstn(session) }.getOrDefault(false)
        }
    }

    /**
     * Passes the activity rather than the sheet's own context, because the sheet is dismissed
     * right after the opener runs.
     */
    private fun open(opener: (android.content.Context) -> Unit) {
        opener(requireActivity())
        dismiss()
    }

    companion object {
        /**
         * Fixed tag string for this sheet.
         */
        const val TAG = "NewChatBottomSheet"
    }
}
