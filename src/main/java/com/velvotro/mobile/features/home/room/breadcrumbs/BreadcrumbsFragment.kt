/*
 * Writes the breadcrumbs account data and shows the breadcrumbs list. addToBreadcrumbs rewrites
 * the recent rooms list with the given room first, while the fragment reads room summaries rather
 * than the account data. It keeps only joined rooms that carry a breadcrumbs index and sorts them
 * by that index, smallest first. Each emitted list replaces the Epoxy controller's data, and a
 * click on a row opens that room through the activity's navigator.
 */
package com.velvotro.mobile.features.home.room.breadcrumbs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.epoxy.profiles.ProfileMatrixItem_
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.FragmentGenericRecyclerBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.list.toMatrixItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataTypes
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * The most room ids kept in the recent rooms list.
 */
private const val MAX_BREADCRUMBS = 20

/** Puts [roomId] first in the user's breadcrumbs (account data `im.vector.setting.breadcrumbs`), keeping the latest ones. */
suspend fun Session.addToBreadcrumbs(roomId: String) {
    val type = UserAccountDataTypes.TYPE_BREADCRUMBS
    // Missing account data, missing "recent_rooms" or a value that is not a list all give an empty
    // list; the entries are not checked to be strings.
    val recent = accountDataService().getUserAccountDataEvent(type)?.content?.get("recent_rooms") as? List<*> ?: emptyList<Any>()
    // Skips the write when the room is already first, so reopening the same room sends no account
    // data update.
    if (recent.firstOrNull() == roomId) return
    // The room moves to the front and any earlier copy is removed, then the list is cut to 20; for
    // example [B, A, C] with A gives [A, B, C], and a new room added to 20 entries drops the last
    // one.
    accountDataService().updateUserAccountData(type, mapOf("recent_rooms" to (listOf(roomId) + recent.filter { it != roomId }).take(MAX_BREADCRUMBS)))
}

/**
 * The rooms opened last (the latest first), shown in the home's drawer; a click opens the room.
 */
@AndroidEntryPoint
class BreadcrumbsFragment : Hilt_BreadcrumbsFragment<FragmentGenericRecyclerBinding>() {

    @Inject lateinit var session: Session
    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val controller = object : TypedEpoxyController<List<RoomSummary>>() {
        override fun buildModels(data: List<RoomSummary>) = data.forEach { room ->
            ProfileMatrixItem_()
                    .id(room.roomId)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(room.toMatrixItem())
                    .clickListener { (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireContext(), room.roomId, null) }
                    .addTo(this)
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.genericRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.genericRecyclerView.adapter = controller.adapter
        session.roomService().getRoomSummariesLive()
                .map { rooms -> rooms.filter { it.breadcrumbsIndex != RoomSummary.NOT_IN_BREADCRUMBS && it.membership == Membership.JOIN }.sortedBy { it.breadcrumbsIndex } }
                .onEach(controller::setData)
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // The controller outlives the view as a fragment field, so the RecyclerView must drop its
        // adapter before the view goes away.
        views.genericRecyclerView.adapter = null
        super.onDestroyView()
    }
}
