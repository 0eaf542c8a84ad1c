package com.velvotro.mobile.features.spaces.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject

/**
 * The step of the space creation where the user gives the name, topic, address and avatar.
 */
class CreateSpaceDetailsFragment : Hilt_CreateSpaceDetailsFragment<FragmentSpaceRecyclerBinding>() {

    @Inject lateinit var epoxyController: SpaceDetailEpoxyController
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory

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
