package com.velvotro.mobile.features.home.room.breadcrumbs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentGenericRecyclerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The rooms opened last, in a row above the room screen. The component tree names this screen; its list comes with its area's issue.
 */
@AndroidEntryPoint
class BreadcrumbsFragment : Hilt_BreadcrumbsFragment<FragmentGenericRecyclerBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)
}
