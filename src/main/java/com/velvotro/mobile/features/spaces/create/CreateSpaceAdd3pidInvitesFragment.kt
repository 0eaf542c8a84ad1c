package com.velvotro.mobile.features.spaces.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject

/**
 * The step of the space creation where the user invites people by email.
 */
class CreateSpaceAdd3pidInvitesFragment : Hilt_CreateSpaceAdd3pidInvitesFragment<FragmentSpaceRecyclerBinding>() {

    @Inject lateinit var epoxyController: SpaceAdd3pidEpoxyController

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
