package com.velvotro.mobile.features.discovery

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentGenericRecyclerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The identity server settings: which email addresses and phone numbers others can find the user by. The component tree names this screen; its list comes with its area's issue.
 */
@AndroidEntryPoint
class DiscoverySettingsFragment : Hilt_DiscoverySettingsFragment<FragmentGenericRecyclerBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)
}
