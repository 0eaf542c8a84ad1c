/*
 * Form for a homeserver URL: submit sends the typed text as LoginAction.UpdateHomeServer.
 */
package com.velvotro.mobile.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.databinding.FragmentLoginServerUrlFormBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of login: layout fragment_login_server_url_form.
 */
@AndroidEntryPoint
class LoginServerUrlFormFragment : Hilt_LoginServerUrlFormFragment() {

    @Inject lateinit var buildMeta: BuildMeta

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginServerUrlFormBinding = FragmentLoginServerUrlFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LoginViewModel builds a connection config from this text; an unusable URL yields a
        // Failure event at once, while a usable one fetches the server's login flow and stores the
        // URL the server reports.
        views.loginServerUrlFormSubmit.setOnClickListener { handle(LoginAction.UpdateHomeServer(views.loginServerUrlFormHomeServerUrl.text.toString())) }
    }
}
