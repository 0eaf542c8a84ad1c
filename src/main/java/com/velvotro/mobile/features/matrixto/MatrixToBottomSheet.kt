/*
 * Bottom sheet that reads a matrix.to link into a card and acts on it. Its view model is built
 * from the MatrixToArgs that create puts in the arguments, and it is shared with the card
 * fragments, which send its actions. The sheet turns state into the right card. It turns view
 * events into navigation, a toast or nothing, and closes itself after each one.
 */
package com.velvotro.mobile.features.matrixto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.BottomSheetMatrixToCardBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * The sheet a matrix.to link opens: the card of the user ([MatrixToUserFragment]) or of the room/space
 * ([MatrixToRoomSpaceFragment]) the link points at; a link that can't be read closes it.
 */
class MatrixToBottomSheet : Hilt_MatrixToBottomSheet<BottomSheetMatrixToCardBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Scoped to this sheet. The card fragments reach the same instance as their parent's view
     * model.
     */
    val viewModel: MatrixToBottomSheetViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetMatrixToCardBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are collected only while the view exists. The host activity must be a
        // VectorBaseActivity, or the cast fails when a room or space is opened.
        viewModel.viewEvents
                .onEach { event ->
                    when (event) {
                        is MatrixToViewEvents.OpenRoom -> (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireContext(), event.roomId)
                        is MatrixToViewEvents.OpenSpace -> (requireActivity() as VectorBaseActivity<*>).navigator.switchToSpace(requireContext(), event.spaceId)
                        is MatrixToViewEvents.ShowError -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                        MatrixToViewEvents.Dismiss -> Unit
                    }
                    // Every event ends the sheet, so an error toast or a dismiss request closes it
                    // too.
                    dismissAllowingStateLoss()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Runs on each state change, and shows nothing while the item is Uninitialized or Loading. A
     * failed link or profile load asks the view model to dismiss, and that comes back as a Dismiss
     * event.
     */
    override fun invalidate() = withState(viewModel) { state ->
        when (val item = state.matrixItem) {
            is Success -> showCard(if (item() is MatrixItem.UserItem) MatrixToUserFragment() else MatrixToRoomSpaceFragment())
            is Fail -> viewModel.handle(MatrixToAction.Dismiss)
            else -> Unit
        }
    }

    private fun showCard(fragment: Fragment) {
        val current = childFragmentManager.findFragmentById(views.matrixToCardFragmentContainer.id)
        // invalidate calls this on every change, for example when the preview turns a RoomItem
        // into a SpaceItem. A card of the same class is kept, and the new instance is dropped.
        if (current?.javaClass == fragment.javaClass) return
        // Allowing state loss means a state change that lands after the state is saved still swaps
        // the card instead of throwing.
        childFragmentManager.beginTransaction()
                .replace(views.matrixToCardFragmentContainer.id, fragment)
                .commitAllowingStateLoss()
    }

    companion object {
        /**
         * The args go under Mavericks' key, and the state's MatrixToArgs constructor builds the
         * initial state from there.
         */
        fun create(link: String) = MatrixToBottomSheet().apply { arguments = MatrixToArgs(link).asMavericksArgs() }
    }
}

