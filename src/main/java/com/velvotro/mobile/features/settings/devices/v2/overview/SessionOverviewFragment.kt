/*
 * Shows one session's overview and turns taps into navigation or view model actions. invalidate
 * redraws every view from the state on each change, showing the device id until the device info
 * loads. Sign out first shows a confirmation dialog, and only confirming sends the action. Events
 * from the view model then close the screen, show the error in a toast, or open re-authentication.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview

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
import com.velvotro.mobile.databinding.FragmentSessionOverviewBinding
import com.velvotro.mobile.features.auth.ReAuthActivity
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterType
import com.velvotro.mobile.features.settings.devices.v2.more.showSessionLearnMore
import com.velvotro.mobile.features.settings.devices.v2.notification.NotificationsStatus
import com.velvotro.mobile.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import javax.inject.Inject

/**
 * One session: name, verification, last activity, push notifications switch; rename, details and sign out.
 */
class SessionOverviewFragment : Hilt_SessionOverviewFragment<FragmentSessionOverviewBinding>() {

    /**
     * These fields are filled by injection during onAttach in the base class, so they are ready
     * before onViewCreated uses them.
     */
    @Inject lateinit var viewNavigator: SessionOverviewViewNavigator
    @Inject lateinit var dateFormatter: VectorDateFormatter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var buildConfirmSignoutDialogUseCase: BuildConfirmSignoutDialogUseCase

    /**
     * Scoped to this fragment; its initial state comes from the SessionOverviewArgs in the
     * fragment arguments.
     */
    private val viewModel: SessionOverviewViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSessionOverviewBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.sessionOverviewRename.setOnClickListener {
            // The device id is read from the state at click time.
            withState(viewModel) { viewNavigator.navigateToRenameSession(requireContext(), it.deviceId) }
        }
        views.sessionOverviewDetails.setOnClickListener {
            withState(viewModel) { viewNavigator.navigateToSessionDetails(requireContext(), it.deviceId) }
        }
        views.sessionOverviewVerify.setOnClickListener {
            (requireActivity() as VectorBaseActivity<*>).navigator.requestSelfSessionVerification(requireActivity())
        }
        views.sessionOverviewLearnMore.setOnClickListener {
            withState(viewModel) { state ->
                val trusted = state.deviceInfo()?.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Trusted
                showSessionLearnMore(if (trusted) DeviceManagerFilterType.VERIFIED else DeviceManagerFilterType.UNVERIFIED)
            }
        }
        views.sessionOverviewSignout.setOnClickListener {
            // The count 1 tells the dialog that one session is being signed out. The action is
            // sent only from the confirm callback.
            buildConfirmSignoutDialogUseCase.execute(requireContext(), 1) {
                viewModel.handle(SessionOverviewAction.SignoutOtherSession)
            }.show()
        }
        // invalidate setting isChecked also fires this listener. Checking isPressed keeps those
        // programmatic changes from being sent back as actions.
        views.sessionOverviewPushNotifications.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) viewModel.handle(SessionOverviewAction.TogglePushNotifications(isChecked))
        }
        // Collection is tied to the view lifecycle, so events stop being handled once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    // With this session signed out there is nothing left to show, so the host
                    // activity finishes.
                    SessionOverviewViewEvent.SignoutSuccess -> viewNavigator.goBack(requireActivity())
                    is SessionOverviewViewEvent.SignoutError -> Toast.makeText(requireContext(), event.error.message, Toast.LENGTH_LONG).show()
                    is SessionOverviewViewEvent.RequestReAuth -> startActivity(ReAuthActivity.newIntent(requireContext(), event.lastErrorCode))
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val device = state.deviceInfo()
        // Falls back to the raw device id while info is not loaded or when it has no display name.
        views.sessionOverviewName.text = device?.deviceInfo?.displayName ?: state.deviceId
        val trusted = device?.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Trusted
        views.sessionOverviewVerification.setText(if (trusted) R.string.device_item_verified else R.string.device_item_not_verified)
        views.sessionOverviewVerification.setTextColor(colorProvider.getColor(if (trusted) R.color.device_trusted else R.color.device_warning))
        views.sessionOverviewVerification.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawableProvider.getDrawable(if (trusted) R.drawable.ic_shield_trusted else R.drawable.ic_shield_warning), null, null, null
        )
        // Verify is offered only for the current device, only when it is not trusted and the
        // current session can be verified.
        views.sessionOverviewVerify.isVisible = state.canVerifyCurrentSession && device?.isCurrentDevice == true && !trusted
        // A timestamp of zero or below counts as unknown, so the last-activity line is hidden.
        val lastSeen = device?.deviceInfo?.lastSeenTs?.takeIf { it > 0 }
        views.sessionOverviewLastSeen.isVisible = lastSeen != null
        views.sessionOverviewLastSeen.text = lastSeen?.let {
            stringProvider.getString(R.string.device_manager_session_last_activity, dateFormatter.formatRelativeDateTime(it))
        }
        // Hidden for NOT_SUPPORTED, which is also the default until the status flow emits.
        views.sessionOverviewPushNotifications.isVisible = state.notificationsStatus != NotificationsStatus.NOT_SUPPORTED
        views.sessionOverviewPushNotifications.isChecked = state.notificationsStatus == NotificationsStatus.ENABLED
        // Hidden for the current device, and also while device info is not loaded.
        views.sessionOverviewSignout.isVisible = device != null && !device.isCurrentDevice
        views.waitingView.isVisible = state.isLoading
    }
}
