package com.velvotro.mobile.features.contactsbook

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentGenericRecyclerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The phone's address book, to invite its contacts. The component tree names this screen; its list comes with its area's issue.
 */
@AndroidEntryPoint
class ContactsBookFragment : Hilt_ContactsBookFragment<FragmentGenericRecyclerBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)
}
