package com.velvotro.mobile.features.roomprofile.alias

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomprofile.alias.detail.RoomAliasBottomSheet
import com.velvotro.mobile.features.roomprofile.alias.detail.RoomAliasBottomSheetSharedAction
import com.velvotro.mobile.features.roomprofile.alias.detail.RoomAliasBottomSheetSharedActionViewModel
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.spaces.configureWith
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * The addresses of a room.
 */
class RoomAliasFragment : Hilt_RoomAliasFragment<FragmentRoomSettingGenericBinding>(), RoomAliasController.Callback {

    @Inject lateinit var controller: RoomAliasController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomAliasViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_alias_title)
        controller.callback = this
        views.roomSettingsRecyclerView.configureWith(controller)
        ViewModelProvider(requireActivity())[RoomAliasBottomSheetSharedActionViewModel::class.java].stream()
                .onEach { action ->
                    when (action) {
                        is RoomAliasBottomSheetSharedAction.ShareAlias -> startActivity(
                                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, action.alias), null)
                        )
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        controller.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun openAliasDetail(alias: String) {
        RoomAliasBottomSheet.newInstance(alias).show(childFragmentManager, "ROOM_ALIAS_ACTIONS")
    }
}
