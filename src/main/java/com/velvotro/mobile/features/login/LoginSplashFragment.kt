/*
 * First sign-in screen: its button opens homeserver selection, and a version label shows the
 * build's version name in debug builds only.
 */
package com.velvotro.mobile.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.databinding.FragmentLoginSplashBinding
import com.velvotro.mobile.features.settings.VectorPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of login: layout fragment_login_splash.
 */
@AndroidEntryPoint
class LoginSplashFragment : Hilt_LoginSplashFragment() {

    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var buildMeta: BuildMeta

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginSplashBinding = FragmentLoginSplashBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.loginSplashSubmit.setOnClickListener { openFragment(LoginServerSelectionFragment::class.java) }
        // The text is set on every build and only the visibility depends on isDebug, so release
        // builds keep the label filled but hidden.
        views.loginSplashVersion.text = buildMeta.versionName
        views.loginSplashVersion.isVisible = buildMeta.isDebug
    }
}
