package com.velvotro.mobile.features.settings.push

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentGenericRecyclerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The account's push rules. The component tree names this screen; its list comes with its area's issue.
 */
@AndroidEntryPoint
class PushRulesFragment : Hilt_PushRulesFragment<FragmentGenericRecyclerBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)
}
