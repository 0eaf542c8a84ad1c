package com.velvotro.mobile.features.spaces

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.navigation.Navigator
import com.velvotro.mobile.features.rageshake.BugReporter
import java.io.Serializable
import javax.inject.Inject

data class SpaceBottomSheetSettingsArgs(val spaceId: String) : Serializable

/**
 * The settings menu of a space (invite, people, rooms, settings, leave).
 */
class SpaceSettingsMenuBottomSheet : Hilt_SpaceSettingsMenuBottomSheet<BottomSheetGenericListBinding>() {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var bugReporter: BugReporter

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    companion object {
        fun newInstance(spaceId: String) = withArgs(SpaceSettingsMenuBottomSheet(), SpaceBottomSheetSettingsArgs(spaceId))
    }
}
