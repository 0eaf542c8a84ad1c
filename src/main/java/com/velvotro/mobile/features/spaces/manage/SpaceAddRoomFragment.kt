package com.velvotro.mobile.features.spaces.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import javax.inject.Inject

/**
 * Adds existing spaces, rooms and direct messages to a space: one list after the other.
 */
class SpaceAddRoomFragment : Hilt_SpaceAddRoomFragment<FragmentSpaceRecyclerBinding>() {

    @Inject lateinit var spaceEpoxyController: AddRoomListController
    @Inject lateinit var roomEpoxyController: AddRoomListController
    @Inject lateinit var dmEpoxyController: AddRoomListController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.spaceRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.spaceRecyclerView.adapter = ConcatAdapter(spaceEpoxyController.adapter, roomEpoxyController.adapter, dmEpoxyController.adapter)
    }

    override fun onDestroyView() {
        views.spaceRecyclerView.adapter = null
        super.onDestroyView()
    }
}
