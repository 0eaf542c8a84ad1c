/*
 * Binds the notification preferences from R.xml.vector_settings_notifications. bindPref wires the
 * switches and the method entry, the view model handles device-level changes, and
 * refreshDeviceState redraws the device rows from VectorPreferences and UnifiedPushHelper. The
 * rows are redrawn on each resume and on each view model event except AskUserForPushDistributor,
 * which opens the distributor chooser instead. The account-wide switch bypasses the view model and
 * updates the push rule directly.
 */
package com.velvotro.mobile.features.settings.notifications

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.airbnb.mvrx.fragmentViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.pushers.EnsureFcmTokenIsRetrievedUseCase
import com.velvotro.mobile.core.pushers.FcmHelper
import com.velvotro.mobile.core.pushers.PushersManager
import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.core.services.GuardServiceStarter
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.home.NotificationPermissionManager
import com.velvotro.mobile.features.settings.VectorPreferences
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.pushrules.RuleIds
import javax.inject.Inject

/**
 * Notifications: for the whole account (the master push rule), for this device (its pusher or its background
 * sync), the push distributor in use and the FCM token. The guard service runs while this device syncs in the
 * background with notifications on.
 */
class VectorSettingsNotificationFragment : Hilt_VectorSettingsNotificationFragment() {

    @Inject lateinit var unifiedPushHelper: UnifiedPushHelper
    @Inject lateinit var pushersManager: PushersManager
    @Inject lateinit var fcmHelper: FcmHelper
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var guardServiceStarter: GuardServiceStarter
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var notificationPermissionManager: NotificationPermissionManager
    @Inject lateinit var ensureFcmTokenIsRetrievedUseCase: EnsureFcmTokenIsRetrievedUseCase

    private val viewModel: VectorSettingsNotificationViewModel by fragmentViewModel()

    /**
     * Registered as a field, because activity result registration has to happen before the
     * fragment is created. The callback ignores the result.
     */
    private val postPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override val preferenceXmlRes = R.xml.vector_settings_notifications

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected from onCreate on the fragment's own lifecycle scope, so collection lasts as
        // long as the fragment does, not just one view.
        lifecycleScope.launch {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    VectorSettingsNotificationViewEvent.AskUserForPushDistributor -> askUserForPushDistributor()
                    else -> refreshDeviceState()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with whether this device's notifications are on, and the rows are
        // then redrawn, so they match the stored settings each time the screen comes back.
        ensureFcmTokenIsRetrievedUseCase.execute(pushersManager, vectorPreferences.areNotificationEnabledForDevice())
        refreshDeviceState()
    }

    override fun bindPref() {
        // May be null. The rule lookup then gives null, which leaves the switch checked. For
        // example, a master rule with enabled set to true shows the switch off.
        val session = activeSessionHolder.getSafeActiveSession()
        findPref<SwitchPreferenceCompat>(SETTINGS_ENABLE_ALL_NOTIF_PREFERENCE_KEY).apply {
            // The master rule silences everything: the switch shows the opposite of it.
            isChecked = session?.pushRuleService()?.getPushRules()?.firstOrNull { it.ruleId == RuleIds.RULE_ID_DISABLE_ALL }?.enabled != true
            setOnPreferenceChangeListener { _, newValue ->
                val enabled = newValue as Boolean
                lifecycleScope.launch {
                    // The rule's status is the opposite of the switch, so turning the switch on
                    // sends false.
                    val result = runCatching { session?.pushRuleService()?.updatePushRuleEnableStatus(RuleIds.RULE_ID_DISABLE_ALL, !enabled) }
                    // If the update fails, the switch goes back to its previous value.
                    isChecked = if (result.isSuccess) enabled else !enabled
                }
                // Returning false stops the preference from storing the change itself; the
                // coroutine sets isChecked once the update returns.
                false
            }
        }
        findPref<SwitchPreferenceCompat>(VectorPreferences.SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY).setOnPreferenceChangeListener { _, newValue ->
            if (newValue as Boolean) {
                // The permission request goes through postPermissionLauncher, and enabling goes
                // ahead without waiting for its result.
                notificationPermissionManager.eventuallyRequestPermission(requireContext(), postPermissionLauncher)
                viewModel.handle(VectorSettingsNotificationViewAction.EnableNotificationsForDevice(""))
            } else {
                viewModel.handle(VectorSettingsNotificationViewAction.DisableNotificationsForDevice)
            }
            // The switch follows the stored setting, once the view model has applied it.
            false
        }
        findPref<Preference>(SETTINGS_NOTIFICATION_METHOD_KEY).setOnPreferenceClickListener {
            askUserForPushDistributor()
            true
        }
    }

    /** The UnifiedPush distributors installed, FCM (the app itself) when available, and background sync (no distributor). */
    private fun askUserForPushDistributor() {
        val context = requireContext()
        // The app's own package name stands for FCM and is present only when Firebase is
        // available. Otherwise it is null, and listOfNotNull drops it.
        val fcm = context.packageName.takeIf { fcmHelper.isFirebaseAvailable() }
        // The order is external distributors, then the app, then the empty entry last. For
        // example, two external distributors with Firebase available give four entries, with the
        // app at index 2.
        val distributors = unifiedPushHelper.getExternalDistributors() + listOfNotNull(fcm) + ""
        // Labels are built in the same order as the distributors, so the index the dialog returns
        // selects the matching distributor.
        val names = distributors.map {
            when (it) {
                fcm -> getString(R.string.unifiedpush_distributor_fcm_fallback)
                "" -> getString(R.string.unifiedpush_distributor_background_sync)
                else -> it
            }
        }
        AlertDialog.Builder(context)
                .setTitle(R.string.settings_notification_method)
                .setItems(names.toTypedArray()) { _, which ->
                    val distributor = distributors[which]
                    viewModel.handle(
                            if (vectorPreferences.areNotificationEnabledForDevice() || distributor.isEmpty()) {
                                VectorSettingsNotificationViewAction.RegisterPushDistributor(distributor)
                            } else {
                                VectorSettingsNotificationViewAction.EnableNotificationsForDevice(distributor)
                            }
                    )
                }
                .show()
    }

    private fun refreshDeviceState() {
        val enabledForDevice = vectorPreferences.areNotificationEnabledForDevice()
        findPref<SwitchPreferenceCompat>(VectorPreferences.SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY).isChecked = enabledForDevice
        findPref<Preference>(SETTINGS_NOTIFICATION_METHOD_KEY).summary = unifiedPushHelper.getCurrentDistributorName()
        findPref<Preference>(SETTINGS_FCM_TOKEN_KEY).apply {
            // The FCM token row shows only for the embedded distributor, with whatever token
            // FcmHelper returns.
            isVisible = unifiedPushHelper.isEmbeddedDistributor()
            summary = fcmHelper.getFcmToken()
        }
        // The guard service runs only while device notifications are on and background sync is in
        // use; every other combination stops it.
        if (enabledForDevice && unifiedPushHelper.isBackgroundSync()) guardServiceStarter.start() else guardServiceStarter.stop()
    }

    companion object {
        /**
         * findPref looks these keys up, so each one must match a preference key in
         * R.xml.vector_settings_notifications.
         */
        const val SETTINGS_ENABLE_ALL_NOTIF_PREFERENCE_KEY = "SETTINGS_ENABLE_ALL_NOTIF_PREFERENCE_KEY"
        const val SETTINGS_NOTIFICATION_METHOD_KEY = "SETTINGS_NOTIFICATION_METHOD_KEY"
        const val SETTINGS_FCM_TOKEN_KEY = "SETTINGS_FCM_TOKEN_KEY"
    }
}
