/*
 * Card for a room or space inside the matrix.to sheet, drawn from the sheet's view model. Each
 * state change redraws the avatar, the name and the preview text through SpaceCardRenderer, and
 * labels the main button Open or Join. The button sends OpenOrJoin, and the sheet acts on the
 * event that comes back.
 */
package com.velvotro.mobile.features.matrixto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentMatrixToRoomSpaceCardBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * The card of the room or space a matrix.to link points at (avatar, name, members, topic), with Open once joined, else Join.
 */
class MatrixToRoomSpaceFragment : Hilt_MatrixToRoomSpaceFragment<FragmentMatrixToRoomSpaceCardBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var spaceCardRenderer: SpaceCardRenderer

    /**
     * The parent sheet's instance, so this card sees the same state the sheet reads.
     */
    private val sharedViewModel: MatrixToBottomSheetViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentMatrixToRoomSpaceCardBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.matrixToCardMainButton.setOnClickListener { sharedViewModel.handle(MatrixToAction.OpenOrJoin) }
    }

    /**
     * Nothing is drawn until the item is Success.
     */
    override fun invalidate() = withState(sharedViewModel) { state ->
        val item = state.matrixItem() ?: return@withState
        spaceCardRenderer.render(item, state.roomPreview, views.matrixToCardAvatar, views.matrixToCardNameText, views.matrixToCardDescriptionText)
        // isJoined is set only when a preview arrives, so Join shows until then.
        views.matrixToCardMainButton.setText(if (state.isJoined) R.string.matrix_to_open else R.string.matrix_to_join)
    }
}
