package com.velvotro.mobile.features.roomdirectory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentGenericRecyclerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The public rooms of a homeserver's directory. The component tree names this screen; its list comes with its area's issue.
 */
@AndroidEntryPoint
class PublicRoomsFragment : Hilt_PublicRoomsFragment<FragmentGenericRecyclerBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)
}
