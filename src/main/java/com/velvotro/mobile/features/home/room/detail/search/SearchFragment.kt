package com.velvotro.mobile.features.home.room.detail.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentSearchBinding
import javax.inject.Inject

/**
 * The results of a search in a room.
 */
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {

    @Inject lateinit var controller: SearchResultController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSearchBinding.inflate(inflater, container, false)
}
