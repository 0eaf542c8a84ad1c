package com.velvotro.mobile.features.spaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * The list of the user's spaces and space invites.
 */
class SpaceListFragment : Hilt_SpaceListFragment<FragmentSpaceRecyclerBinding>() {

    @Inject lateinit var spaceController: SpaceSummaryController
    @Inject lateinit var newSpaceController: NewSpaceSummaryController
    @Inject lateinit var vectorPreferences: VectorPreferences

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.spaceRecyclerView.configureWith(spaceController)
    }

    override fun onDestroyView() {
        views.spaceRecyclerView.adapter = null
        super.onDestroyView()
    }
}
