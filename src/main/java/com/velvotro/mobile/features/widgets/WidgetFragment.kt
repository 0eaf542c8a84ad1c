package com.velvotro.mobile.features.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.utils.CheckWebViewPermissionsUseCase
import com.velvotro.mobile.databinding.FragmentRoomWidgetBinding
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.widgets.webview.WebviewPermissionUtils
import javax.inject.Inject

/**
 * Shows a room's widget: its web page.
 */
class WidgetFragment : Hilt_WidgetFragment<FragmentRoomWidgetBinding>() {

    @Inject lateinit var permissionUtils: WebviewPermissionUtils
    @Inject lateinit var checkWebViewPermissionsUseCase: CheckWebViewPermissionsUseCase
    @Inject lateinit var vectorPreferences: VectorPreferences

    private val viewModel: WidgetViewModel by fragmentViewModel()
    private var loadedUrl: String? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomWidgetBinding.inflate(inflater, container, false)

    override fun invalidate() = withState(viewModel) { state ->
        if (state.url.isNotEmpty() && state.url != loadedUrl) {
            loadedUrl = state.url
            views.widgetWebView.loadUrl(state.url)
        }
    }
}
