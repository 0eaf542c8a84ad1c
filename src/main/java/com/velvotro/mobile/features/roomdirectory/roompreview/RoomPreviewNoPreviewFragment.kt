/*
 * Fills the no-preview screen from RoomPreviewViewModel's state and sends the join action when the
 * button is pressed. The view model's events decide the outcome: a join opens the room and
 * finishes the hosting activity, and a failure shows a dialog. Each invalidate redraws every field
 * from the current state.
 */
package com.velvotro.mobile.features.roomdirectory.roompreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.platform.showFailureDialog
import com.velvotro.mobile.databinding.FragmentRoomPreviewNoPreviewBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomdirectory.JoinState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * A room that can't be previewed: its avatar, name and topic, that there is no preview, and a button to join it (the
 * room then opens).
 */
class RoomPreviewNoPreviewFragment : Hilt_RoomPreviewNoPreviewFragment<FragmentRoomPreviewNoPreviewBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Scoped to the activity, so it is the view model built from the activity's intent arguments.
     */
    private val viewModel: RoomPreviewViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomPreviewNoPreviewBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomPreviewNoPreviewJoin.setOnClickListener { viewModel.handle(RoomPreviewAction.Join) }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next onViewCreated.
        viewModel.viewEvents
                .onEach { event ->
                    val activity = requireActivity() as VectorBaseActivity<*>
                    when (event) {
                        is RoomPreviewViewEvents.Joined -> {
                            activity.navigator.openRoom(activity, event.roomId)
                            activity.finish()
                        }
                        is RoomPreviewViewEvents.Failure -> activity.showFailureDialog(event.throwable)
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The avatar and the name both use displayName, which is the first non-blank of name and
     * alias, and otherwise the id.
     */
    override fun invalidate() = withState(viewModel) { state ->
        avatarRenderer.render(MatrixItem.RoomItem(state.roomId, state.displayName, state.avatarUrl), views.roomPreviewNoPreviewAvatar)
        views.roomPreviewNoPreviewName.text = state.displayName
        views.roomPreviewNoPreviewTopic.text = state.roomTopic
        // A null or blank topic hides the line.
        views.roomPreviewNoPreviewTopic.isVisible = !state.roomTopic.isNullOrBlank()
        views.roomPreviewNoPreviewLabel.setText(R.string.room_preview_no_preview)
        // Disabled only while a join is running. After JOINING_ERROR the button is enabled again,
        // so the user can retry.
        views.roomPreviewNoPreviewJoin.isEnabled = state.roomJoinState != JoinState.JOINING
    }
}
