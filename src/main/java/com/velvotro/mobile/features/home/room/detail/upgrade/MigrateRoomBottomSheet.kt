/*
 * Shows the upgrade offer and its progress. The button sends UpgradeRoom to the view model, and
 * invalidate redraws the sheet from the state after each change. The sheet closes itself when the
 * upgrade succeeds.
 */
package com.velvotro.mobile.features.home.room.detail.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.databinding.BottomSheetRoomUpgradeBinding
import javax.inject.Inject

/**
 * Offers to upgrade a room to the version asked; once done, the room shows its tombstone, which leads to the new room.
 */
class MigrateRoomBottomSheet : Hilt_MigrateRoomBottomSheet<BottomSheetRoomUpgradeBinding>() {

    /**
     * Injected by the Hilt base class on attach. It turns a failed upgrade's error into the text
     * shown.
     */
    @Inject lateinit var errorFormatter: ErrorFormatter

    private val viewModel: MigrateRoomViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetRoomUpgradeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomUpgradeButton.setOnClickListener { viewModel.handle(MigrateRoomAction.UpgradeRoom) }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val status = state.upgradingStatus
        // The cases are checked in order. A failure's message wins over the others, so a failed
        // attempt stays explained, and with canUpgrade still true the button comes back for a
        // retry.
        views.roomUpgradeDescription.text = when {
            status is Fail -> errorFormatter.toHumanReadable(status.error)
            !state.canUpgrade -> getString(R.string.room_upgrade_not_allowed)
            else -> getString(R.string.room_upgrade_description, state.currentVersion.orEmpty(), state.newVersion)
        }
        // The button is hidden while the upgrade runs, so a second tap cannot start another one
        // during that time.
        views.roomUpgradeButton.isVisible = state.canUpgrade && status !is Loading
        // Dismissing is the only reaction to Success. The tombstone in the old room leads on from
        // there.
        if (status is Success) dismiss()
    }

    companion object {
        fun newInstance(roomId: String, newVersion: String) = MigrateRoomBottomSheet().apply {
            // The args reach MigrateRoomViewState through its args constructor.
            arguments = MigrateRoomArgs(roomId, newVersion).asMavericksArgs()
        }
    }
}
