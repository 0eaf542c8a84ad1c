/*
 * Card for a user inside the matrix.to sheet. It draws the item of the sheet's shared view model
 * and sends StartChatting from its button.
 */
package com.velvotro.mobile.features.matrixto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentMatrixToUserCardBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * The card of the user a matrix.to link points at: avatar, name and id, and a button to chat with them.
 */
class MatrixToUserFragment : Hilt_MatrixToUserFragment<FragmentMatrixToUserCardBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * The parent sheet's instance, shared with the sheet and its other card.
     */
    private val sharedViewModel: MatrixToBottomSheetViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentMatrixToUserCardBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is looked up by id with a null check. If the layout has no such button, the
        // card gets no chat action.
        view.findViewById<View>(R.id.matrixToCardSendMessageButton)?.setOnClickListener { sharedViewModel.handle(MatrixToAction.StartChatting) }
    }

    /**
     * Nothing is drawn while the profile is Loading. Once the refresh succeeds, the name, id and
     * avatar come from the known user, or from the link if the user is unknown.
     */
    override fun invalidate() = withState(sharedViewModel) { state ->
        val item = state.matrixItem() ?: return@withState
        views.matrixToCardNameText.text = item.getBestName()
        views.matrixToCardUserIdText.text = item.id
        avatarRenderer.render(item, views.matrixToCardAvatar)
    }
}
