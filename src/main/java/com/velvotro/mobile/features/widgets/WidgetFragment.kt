/*
 * Wires a web view to WidgetViewModel: the view model decides, through view events, whether to
 * close, ask the user or post an answer to the page, and invalidate loads the page once the state
 * is marked ready. A choice in the permission sheet comes back as a fragment result that retries
 * loading.
 */
package com.velvotro.mobile.features.widgets

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.utils.CheckWebViewPermissionsUseCase
import com.velvotro.mobile.databinding.FragmentRoomWidgetBinding
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.widgets.permissions.RoomWidgetPermissionBottomSheet
import com.velvotro.mobile.features.widgets.webview.WebviewPermissionUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Shows a room's widget: its web page, once the user lets it see who they are; the page's requests come through the
 * `Android` bridge and are answered with a message posted to it; its requests for the camera or microphone are put to the user.
 */
class WidgetFragment : Hilt_WidgetFragment<FragmentRoomWidgetBinding>() {

    @Inject lateinit var permissionUtils: WebviewPermissionUtils
    @Inject lateinit var checkWebViewPermissionsUseCase: CheckWebViewPermissionsUseCase
    @Inject lateinit var vectorPreferences: VectorPreferences

    private val viewModel: WidgetViewModel by fragmentViewModel()
    /**
     * Created as a property initializer because activity result launchers must be registered
     * before the fragment starts; the granted results go to permissionUtils.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionUtils.onPermissionResult(it) }
    /**
     * The URL last handed to the web view, so that repeated invalidate calls with an unchanged
     * state don't reload the page.
     */
    private var loadedUrl: String? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomWidgetBinding.inflate(inflater, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.widgetWebView.settings.javaScriptEnabled = true
        views.widgetWebView.webViewClient = WebViewClient()
        views.widgetWebView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                views.widgetWebView.post {
                    permissionUtils.promptForPermissions(R.string.room_widget_resource_permission_title, request, requireContext(), { androidPermissions ->
                        checkWebViewPermissionsUseCase.execute(requireContext(), androidPermissions)
                    }, permissionLauncher)
                }
            }
        }
        views.widgetWebView.addJavascriptInterface(Bridge(), "Android")
        // The listener is on childFragmentManager because the sheet is shown there; whatever the
        // user chose, loadWidget runs again and reads the decision back through isWidgetAllowed.
        childFragmentManager.setFragmentResultListener(RoomWidgetPermissionBottomSheet.REQUEST_KEY, viewLifecycleOwner) { _, _ ->
            viewModel.handle(WidgetAction.LoadWidget)
        }
        // Events are collected only while the view exists; a PostMessage answer is spliced into
        // window.postMessage as a JSON literal, so the page receives it as an object.
        viewModel.viewEvents.onEach { event ->
            when (event) {
                WidgetViewEvents.Close -> requireActivity().finish()
                WidgetViewEvents.AskPermission -> RoomWidgetPermissionBottomSheet.newInstance(requireArguments().getSerializable(Mavericks.KEY_ARG) as WidgetArgs)
                        .show(childFragmentManager, "WIDGET_PERMISSION")
                is WidgetViewEvents.PostMessage -> views.widgetWebView.evaluateJavascript("window.postMessage(${event.json}, '*')", null)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // On recreation the view model keeps its state and loadedUrl starts as null again, so
        // invalidate reloads a ready page without a second load request.
        if (savedInstanceState == null) viewModel.handle(WidgetAction.LoadWidget)
    }

    override fun invalidate() = withState(viewModel) { state ->
        if (state.ready && state.url != loadedUrl) {
            loadedUrl = state.url
            views.widgetWebView.loadUrl(state.url)
        }
    }

    private inner class Bridge {
        @JavascriptInterface
        fun onWidgetEvent(json: String) {
            // JavaScript interface methods run on a background thread of the web view, so the
            // request is posted to the UI thread before the view model handles it.
            views.widgetWebView.post { viewModel.handle(WidgetAction.WidgetRequest(json)) }
        }
    }
}
