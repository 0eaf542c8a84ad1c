package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.utils.AssetReader
import com.velvotro.mobile.databinding.FragmentFtueAuthWebBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of ftueauth: layout fragment_ftue_auth_web.
 */
@AndroidEntryPoint
class FtueAuthWebFragment : Hilt_FtueAuthWebFragment() {

    @Inject lateinit var assetReader: AssetReader

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthWebBinding = FragmentFtueAuthWebBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val homeServerUrl = withState(viewModel) { it.selectedHomeserver.url } ?: return
        views.loginWebWebView.loadUrl(homeServerUrl.trimEnd('/') + "/_matrix/static/client/login/")
    }
}
