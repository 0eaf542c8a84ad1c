/*
 * Shows and edits a room's addresses. The view model's state reaches RoomAliasController through
 * invalidate, row taps come back through the Callback methods, and typing in the search field
 * feeds the new local part to the view model. Choices made in the address bottom sheet arrive
 * through the activity's shared action view model and become a share chooser or view model
 * actions. Failure events are shown in a dialog. Both flows are collected in the view lifecycle
 * scope, so they stop when the view is destroyed.
 */
package com.velvotro.mobile.features.roomprofile.alias

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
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
import com.velvotro.mobile.features.roomprofile.showFailure
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The addresses of a room.
 */
class RoomAliasFragment : Hilt_RoomAliasFragment<FragmentRoomSettingGenericBinding>(), RoomAliasController.Callback {

    @Inject lateinit var controller: RoomAliasController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Mavericks builds the initial state from the fragment arguments through RoomAliasViewState's
     * RoomProfileArgs constructor.
     */
    private val viewModel: RoomAliasViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_alias_title)
        // Set before the list is wired, so rows built from the first state can already report
        // taps.
        controller.callback = this
        views.roomSettingsRecyclerView.configureWith(controller)
        // Looked up on the activity, the same place the bottom sheet posts to, so a sheet shown
        // from this fragment reaches it; ShareAlias hands the alias as plain text to a system
        // chooser.
        ViewModelProvider(requireActivity())[RoomAliasBottomSheetSharedActionViewModel::class.java].stream()
                .onEach { action ->
                    when (action) {
                        is RoomAliasBottomSheetSharedAction.ShareAlias -> startActivity(
                                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, action.alias), null)
                        )
                        is RoomAliasBottomSheetSharedAction.PublishAlias -> viewModel.handle(RoomAliasAction.SetCanonicalAlias(action.alias))
                        is RoomAliasBottomSheetSharedAction.DeleteAlias -> viewModel.handle(RoomAliasAction.RemoveLocalAlias(action.alias))
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        // Failure is the only event handled here; it carries what went wrong in any request of the
        // view model.
        viewModel.viewEvents
                .onEach { event -> if (event is RoomAliasViewEvents.Failure) showFailure(event.throwable) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        views.roomSettingsSearchView.visibility = View.VISIBLE
        views.roomSettingsSearchView.setHint(R.string.room_alias_new_hint)
        // Every edit, clearing included, replaces newLocalAlias and drops the earlier validation
        // error.
        views.roomSettingsSearchView.doAfterTextChanged { viewModel.handle(RoomAliasAction.SetNewLocalAliasLocalPart(it.toString())) }
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        // Cleared with the view, so taps on a list kept by the controller can no longer reach this
        // fragment.
        controller.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) {
        // After a successful add the view model resets newLocalAlias to empty; clearing the field
        // mirrors that, and the resulting empty text change sends an empty local part back, which
        // leaves the state unchanged.
        if (it.newLocalAlias.isEmpty() && views.roomSettingsSearchView.text.isNotEmpty()) views.roomSettingsSearchView.text.clear()
        controller.setData(it)
    }

    override fun addLocalAlias() = viewModel.handle(RoomAliasAction.AddLocalAlias)

    override fun toggleDirectoryVisibility() = viewModel.handle(RoomAliasAction.ToggleDirectoryVisibility)

    override fun openAliasDetail(alias: String) {
        // The tag names the sheet in the child fragment manager; its choices come back through the
        // shared action stream set up in onViewCreated.
        RoomAliasBottomSheet.newInstance(alias).show(childFragmentManager, "ROOM_ALIAS_ACTIONS")
    }
}
