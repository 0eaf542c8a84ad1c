/*
 * Renders DevicesViewModel's state on each invalidate and turns clicks into navigation or actions.
 * Session clicks open a session overview through VectorSettingsDevicesViewNavigator, and "show
 * all" opens the full list of other sessions. Signing out other sessions first shows a
 * confirmation dialog, then sends MultiSignoutOtherSessions. View events are collected for the
 * view's lifetime: a sign-out error shows a toast, and a re-auth request opens ReAuthActivity with
 * the last error code.
 */
package com.velvotro.mobile.features.settings.devices.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.databinding.FragmentSettingsDevicesBinding
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.auth.ReAuthActivity
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterType
import com.velvotro.mobile.features.settings.devices.v2.list.OtherSessionsView
import com.velvotro.mobile.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import javax.inject.Inject

/**
 * The session manager: this session, security recommendations, and the most recent other sessions.
 */
class VectorSettingsDevicesFragment : Hilt_VectorSettingsDevicesFragment<FragmentSettingsDevicesBinding>(), OtherSessionsView.Callback {

    /**
     * These are injected by the Hilt base class on attach, before onViewCreated runs.
     */
    @Inject lateinit var viewNavigator: VectorSettingsDevicesViewNavigator
    @Inject lateinit var dateFormatter: VectorDateFormatter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var buildConfirmSignoutDialogUseCase: BuildConfirmSignoutDialogUseCase

    private val viewModel: DevicesViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSettingsDevicesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.deviceListOtherSessions.callback = this
        // The current session opens its overview like any other session. Nothing happens if the
        // list is not loaded or has no current session with an id.
        val openCurrentSession = View.OnClickListener {
            withState(viewModel) { state -> state.devices()?.firstOrNull { it.isCurrentDevice }?.deviceInfo?.deviceId?.let(::onOtherSessionClicked) }
        }
        views.deviceListCurrentSessionName.setOnClickListener(openCurrentSession)
        views.deviceListCurrentSessionStatus.setOnClickListener(openCurrentSession)
        // The host activity must be a VectorBaseActivity, or this cast throws.
        views.deviceListCurrentSessionVerify.setOnClickListener {
            (requireActivity() as VectorBaseActivity<*>).navigator.requestSelfSessionVerification(requireActivity())
        }
        views.deviceListShowAllOtherSessions.setOnClickListener {
            // excludeCurrentDevice is true so the full list holds only the other sessions.
            viewNavigator.navigateToOtherSessions(requireContext(), DeviceManagerFilterType.ALL_SESSIONS, excludeCurrentDevice = true)
        }
        views.deviceListSignoutOtherSessions.setOnClickListener { confirmSignoutOtherSessions() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is DevicesViewEvent.SignoutError -> Toast.makeText(requireContext(), event.error.message, Toast.LENGTH_LONG).show()
                    is DevicesViewEvent.RequestReAuth -> startActivity(ReAuthActivity.newIntent(requireContext(), event.lastErrorCode))
                    // Nothing to do here, because the view model refreshes the list itself after
                    // success.
                    DevicesViewEvent.SignoutSuccess -> Unit
                }
            }
        }
    }

    /**
     * The dialog shows the count of other sessions, or 0 before the list loads. The ids to sign
     * out are taken again from the state when the action is handled.
     */
    private fun confirmSignoutOtherSessions() = withState(viewModel) { state ->
        val count = state.devices()?.count { !it.isCurrentDevice } ?: 0
        buildConfirmSignoutDialogUseCase.execute(requireContext(), count) {
            viewModel.handle(DevicesAction.MultiSignoutOtherSessions)
        }.show()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val devices = state.devices().orEmpty()
        val current = devices.firstOrNull { it.isCurrentDevice }
        // Falls back to the device id when there is no display name, and to no text when there is
        // no current session.
        views.deviceListCurrentSessionName.text = current?.let { it.deviceInfo.displayName ?: it.deviceInfo.deviceId }
        // Anything but Trusted, including no current session or a null level, shows as not
        // verified in the warning color.
        views.deviceListCurrentSessionStatus.setText(
            if (current?.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Trusted) R.string.device_item_verified else R.string.device_item_not_verified
        )
        views.deviceListCurrentSessionStatus.setTextColor(
            colorProvider.getColor(if (current?.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Trusted) R.color.device_trusted else R.color.device_warning)
        )
        // Shown only when the session can be verified, is loaded and is not Trusted. With
        // canVerifyCurrentSession true, Warning shows the button and Trusted hides it.
        views.deviceListCurrentSessionVerify.isVisible =
            state.canVerifyCurrentSession && current != null && current.roomEncryptionTrustLevel != RoomEncryptionTrustLevel.Trusted
        // Both counts include the current session, because the view model counts every session.
        views.deviceListSecurityRecommendations.text =
            stringProvider.getString(R.string.device_manager_security_recommendations, state.unverifiedSessionsCount, state.inactiveSessionsCount)
        val others = devices.filter { !it.isCurrentDevice }
        // The list is most recently seen first, so the five most recent other sessions are
        // rendered. With eight others, five show and "show all" appears since 8 > 5; with exactly
        // five, it stays hidden.
        views.deviceListOtherSessions.render(others.take(NUMBER_OF_OTHER_DEVICES_TO_RENDER), isShowingIpAddress = state.isShowingIpAddress)
        views.deviceListShowAllOtherSessions.isVisible = others.size > NUMBER_OF_OTHER_DEVICES_TO_RENDER
        // Hidden when there are no other sessions to sign out.
        views.deviceListSignoutOtherSessions.isVisible = others.isNotEmpty()
        views.waitingView.isVisible = state.isLoading
    }

    override fun onOtherSessionClicked(deviceId: String) {
        viewNavigator.navigateToSessionOverview(requireContext(), deviceId)
    }

    override fun onOtherSessionLongClicked(deviceId: String) = Unit

    private companion object {
        const val NUMBER_OF_OTHER_DEVICES_TO_RENDER = 5
    }
}
