package com.velvotro.mobile.features.matrixto

import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentMatrixToRoomSpaceCardBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * The card of the room or space a matrix.to link points at: avatar and name.
 */
class MatrixToRoomSpaceFragment : Hilt_MatrixToRoomSpaceFragment<FragmentMatrixToRoomSpaceCardBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var spaceCardRenderer: SpaceCardRenderer

    private val sharedViewModel: MatrixToBottomSheetViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentMatrixToRoomSpaceCardBinding.inflate(inflater, container, false)

    override fun invalidate() = withState(sharedViewModel) { state ->
        val item = state.matrixItem() ?: return@withState
        views.matrixToCardNameText.text = item.getBestName()
        avatarRenderer.render(item, views.matrixToCardAvatar)
    }
}
