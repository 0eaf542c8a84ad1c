package com.velvotro.mobile.features.home.room.list.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.velvotro.mobile.databinding.BottomSheetNewChatBinding
import com.velvotro.mobile.features.navigation.Navigator
import javax.inject.Inject

/**
 * The "new chat" sheet of the home: start a direct chat, create a room or explore the rooms; it gives the choice to
 * its caller as the fragment result [REQUEST_KEY] and closes.
 */
class NewChatBottomSheet : Hilt_NewChatBottomSheet<BottomSheetNewChatBinding>() {

    @Inject lateinit var navigator: Navigator

    enum class Choice { START_DIRECT, CREATE_ROOM, EXPLORE_ROOMS }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetNewChatBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.newChatStartDirect.setOnClickListener { choose(Choice.START_DIRECT) }
        views.newChatCreateRoom.setOnClickListener { choose(Choice.CREATE_ROOM) }
        views.newChatExploreRooms.setOnClickListener { choose(Choice.EXPLORE_ROOMS) }
    }

    private fun choose(choice: Choice) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_CHOICE to choice.name))
        dismiss()
    }

    companion object {
        const val TAG = "NewChatBottomSheet"
        const val REQUEST_KEY = "NewChatBottomSheet.request"
        const val RESULT_CHOICE = "choice"
    }
}
