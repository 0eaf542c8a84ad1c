package com.velvotro.mobile.features.spaces.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import com.velvotro.mobile.features.permalink.PermalinkHandler
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject

/**
 * The rooms of a space, to explore and join.
 */
class SpaceDirectoryFragment : Hilt_SpaceDirectoryFragment<FragmentSpaceRecyclerBinding>() {

    @Inject lateinit var epoxyController: SpaceDirectoryController
    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var colorProvider: ColorProvider

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.spaceRecyclerView.configureWith(epoxyController)
    }

    override fun onDestroyView() {
        views.spaceRecyclerView.adapter = null
        super.onDestroyView()
    }
}
