package com.velvotro.mobile.features.spaces.leave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject

/**
 * Leaving a space: the user picks which of its rooms to leave too.
 */
class SpaceLeaveAdvancedFragment : Hilt_SpaceLeaveAdvancedFragment<FragmentSpaceRecyclerBinding>() {

    @Inject lateinit var controller: SelectChildrenController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.spaceRecyclerView.configureWith(controller)
    }

    override fun onDestroyView() {
        views.spaceRecyclerView.adapter = null
        super.onDestroyView()
    }
}
