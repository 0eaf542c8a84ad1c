package com.velvotro.mobile.features.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentLoadingBinding

/**
 * A spinner, shown while the home has nothing else to show yet.
 */
class LoadingFragment : Hilt_LoadingFragment<FragmentLoadingBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentLoadingBinding.inflate(inflater, container, false)
}
