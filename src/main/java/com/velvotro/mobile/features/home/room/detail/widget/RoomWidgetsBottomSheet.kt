/*
 * Shows a bottom sheet listing a room's widgets, read once from the session's widget service when
 * the view is created. Rows come from a typed Epoxy controller bound to the recycler view. Tapping
 * a widget opens it through the navigator and closes the sheet. An empty list shows a single
 * "none" row, and tapping it only closes the sheet. The room id comes from the arguments that
 * newInstance sets.
 */
package com.velvotro.mobile.features.home.room.detail.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.bottomsheet.BottomSheetRadioActionItem_
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.navigation.Navigator
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.widgets.Widget
import javax.inject.Inject

/**
 * Lists the widgets of a room; a click opens one.
 */
class RoomWidgetsBottomSheet : Hilt_RoomWidgetsBottomSheet<BottomSheetGenericListBinding>() {

    /**
     * Filled by the base class during onAttach, so both are set before onViewCreated uses them.
     */
    @Inject lateinit var session: Session
    @Inject lateinit var navigator: Navigator

    /**
     * Read from the arguments on every access; the !! throws if the sheet was built without
     * ARG_ROOM_ID, which newInstance always supplies.
     */
    private val roomId: String get() = requireArguments().getString(ARG_ROOM_ID)!!

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = object : TypedEpoxyController<List<Widget>>() {
            override fun buildModels(data: List<Widget>) {
                // Only the empty case adds this row; with any widgets present, only the loop below
                // adds rows.
                if (data.isEmpty()) BottomSheetRadioActionItem_().id("none").titleRes(R.string.room_widgets_none).listener { dismiss() }.addTo(this)
                data.forEach { widget ->
                    BottomSheetRadioActionItem_()
                            .id(widget.widgetId)
                            .title(widget.name ?: widget.type)
                            .description(widget.url)
                            .listener {
                                // requireContext throws if the click arrives after the sheet has
                                // been detached.
                                navigator.openRoomWidget(requireContext(), roomId, widget)
                                dismiss()
                            }
                            .addTo(this)
                }
            }
        }
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetRecyclerView.adapter = controller.adapter
        // The widgets are fetched once here; nothing shown refreshes the list while the sheet
        // stays open.
        controller.setData(session.widgetService().getRoomWidgets(roomId))
    }

    override fun onDestroyView() {
        // Runs before super, while the binding is still in hand, so the recycler view lets go of
        // the controller's adapter together with the view.
        views.bottomSheetRecyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_ROOM_ID = "roomId"

        /**
         * The only construction shown that sets ARG_ROOM_ID, which roomId requires.
         */
        fun newInstance(roomId: String) = RoomWidgetsBottomSheet().apply { arguments = bundleOf(ARG_ROOM_ID to roomId) }
    }
}
