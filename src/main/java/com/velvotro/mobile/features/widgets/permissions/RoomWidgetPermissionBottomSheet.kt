/*
 * Shows a three-row list asking whether a room widget may be allowed, and reports back to the
 * parent once the choice is saved. The view model's state feeds the epoxy controller, whose allow
 * and block rows send actions to the view model. When the view model posts an event, the sheet
 * sets a result under REQUEST_KEY and dismisses itself. Callers build the sheet with newInstance,
 * so the view model's initial state comes from the WidgetArgs in its arguments.
 */
package com.velvotro.mobile.features.widgets.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.bottomsheet.BottomSheetRadioActionItem_
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.widgets.WidgetArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Asks the user whether a room's widget may see who they are; the answer is kept, and told to the parent with
 * [REQUEST_KEY].
 */
class RoomWidgetPermissionBottomSheet : Hilt_RoomWidgetPermissionBottomSheet<BottomSheetGenericListBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomWidgetPermissionViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = object : TypedEpoxyController<RoomWidgetPermissionViewState>() {
            override fun buildModels(data: RoomWidgetPermissionViewState) {
                // The prompt row's listener does nothing; its description takes the widget host
                // and the sender's name from the current state, and the sender's name is only
                // filled in once the view model's init has run.
                BottomSheetRadioActionItem_().id("prompt").titleRes(R.string.room_widget_permission_title)
                        .description(getString(R.string.room_widget_permission_description, data.widgetDomain, data.senderName)).listener { }.addTo(this)
                BottomSheetRadioActionItem_().id("allow").titleRes(R.string.room_widget_permission_allow)
                        .listener { viewModel.handle(RoomWidgetPermissionActions.AllowWidget) }.addTo(this)
                BottomSheetRadioActionItem_().id("block").titleRes(R.string.room_widget_permission_block)
                        .listener { viewModel.handle(RoomWidgetPermissionActions.BlockWidget) }.addTo(this)
            }
        }
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetRecyclerView.adapter = controller.adapter
        // Collection is tied to the view lifecycle, so the controller stops receiving state when
        // the view is destroyed.
        viewModel.stateFlow.onEach(controller::setData).launchIn(viewLifecycleOwner.lifecycleScope)
        // Any view event closes the sheet, and the result bundle is empty, so the parent learns
        // only that an answer was saved, not which one.
        viewModel.viewEvents.onEach {
            setFragmentResult(REQUEST_KEY, Bundle())
            dismiss()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Clears the adapter before the base class tears down the view, so the recycler view no
        // longer holds the controller's adapter.
        views.bottomSheetRecyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        const val REQUEST_KEY = "ROOM_WIDGET_PERMISSION"

        /**
         * fragmentViewModel reads the arguments stored under Mavericks.KEY_ARG, which is how the
         * view state's WidgetArgs constructor receives args.
         */
        fun newInstance(args: WidgetArgs) = RoomWidgetPermissionBottomSheet().apply { arguments = bundleOf(Mavericks.KEY_ARG to args) }
    }
}
