package com.velvotro.mobile.features.roomdirectory.roompreview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentRoomPreviewNoPreviewBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * A room that can't be previewed: its avatar, name and topic, and that there is no preview.
 */
class RoomPreviewNoPreviewFragment : Hilt_RoomPreviewNoPreviewFragment<FragmentRoomPreviewNoPreviewBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomPreviewViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomPreviewNoPreviewBinding.inflate(inflater, container, false)

    override fun invalidate() = withState(viewModel) { state ->
        avatarRenderer.render(MatrixItem.RoomItem(state.roomId, state.displayName, state.avatarUrl), views.roomPreviewNoPreviewAvatar)
        views.roomPreviewNoPreviewName.text = state.displayName
        views.roomPreviewNoPreviewTopic.text = state.roomTopic
        views.roomPreviewNoPreviewTopic.isVisible = !state.roomTopic.isNullOrBlank()
        views.roomPreviewNoPreviewLabel.setText(R.string.room_preview_no_preview)
    }
}
