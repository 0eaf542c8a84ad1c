package com.velvotro.mobile.features.settings.homeserver

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentGenericRecyclerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The homeserver's name, version and capabilities. The component tree names this screen; its list comes with its area's issue.
 */
@AndroidEntryPoint
class HomeserverSettingsFragment : Hilt_HomeserverSettingsFragment<FragmentGenericRecyclerBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)
}
