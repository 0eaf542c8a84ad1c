package com.velvotro.mobile.features.home.room.detail.composer.link

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentSetLinkBinding

/**
 * The dialog that sets the link of the composer's selected text.
 */
class SetLinkFragment : Hilt_SetLinkFragment<FragmentSetLinkBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSetLinkBinding.inflate(inflater, container, false)
}
