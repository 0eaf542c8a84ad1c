/*
 * Loads the homeserver's web login page into a WebView, using the homeserver URL held in
 * LoginViewModel's state.
 */
package com.velvotro.mobile.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.utils.AssetReader
import com.velvotro.mobile.databinding.FragmentLoginWebBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of login: layout fragment_login_web.
 */
@AndroidEntryPoint
class LoginWebFragment : Hilt_LoginWebFragment() {

    @Inject lateinit var assetReader: AssetReader

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginWebBinding = FragmentLoginWebBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a stored homeserver URL this returns early and the WebView stays empty.
        val homeServerUrl = withState(loginViewModel) { it.homeServerUrl } ?: return
        // trimEnd removes every trailing slash first, so a URL ending in one or more slashes still
        // joins the path with exactly one.
        views.loginWebWebView.loadUrl(homeServerUrl.trimEnd('/') + "/_matrix/static/client/login/")
    }
}
