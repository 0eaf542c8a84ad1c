package com.velvotro.mobile.features.login

import android.os.Bundle
import com.velvotro.mobile.features.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives the redirect at the end of a single sign-on in the browser and hands it to the sign-in screen.
 */
@AndroidEntryPoint
class SSORedirectRouterActivity : Hilt_SSORedirectRouterActivity() {

    @Inject lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator.loginSSORedirect(this, intent.data)
        finish()
    }

    companion object {
        /** Where the single sign-on redirects with its login token: this activity's intent filter. */
        const val VELVOTRO_REDIRECT_URL = "velvotro://connect"
    }
}
