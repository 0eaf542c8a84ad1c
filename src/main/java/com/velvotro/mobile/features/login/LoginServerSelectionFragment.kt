/*
 * Homeserver choice screen; its one wired button opens the form where the user types another
 * homeserver URL.
 */
package com.velvotro.mobile.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentLoginServerSelectionBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of login: layout fragment_login_server_selection.
 */
@AndroidEntryPoint
class LoginServerSelectionFragment : Hilt_LoginServerSelectionFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginServerSelectionBinding = FragmentLoginServerSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No action reaches the view model here; the URL is only sent from
        // LoginServerUrlFormFragment.
        views.loginServerChooseOther.setOnClickListener { openFragment(LoginServerUrlFormFragment::class.java) }
    }
}
