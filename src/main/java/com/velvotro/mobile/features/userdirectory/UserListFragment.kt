package com.velvotro.mobile.features.userdirectory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentGenericRecyclerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Searches the user directory to pick users. The component tree names this screen; its list comes with its area's issue.
 */
@AndroidEntryPoint
class UserListFragment : Hilt_UserListFragment<FragmentGenericRecyclerBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)
}
