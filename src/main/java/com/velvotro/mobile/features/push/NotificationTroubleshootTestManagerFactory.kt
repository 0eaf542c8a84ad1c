/*
 * Puts the injected test objects into a new manager for each fragment, in a fixed order. A branch
 * on the push helper's mode decides whether four push tests are included.
 */
package com.velvotro.mobile.features.push

import androidx.fragment.app.Fragment
import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.features.settings.troubleshoot.NotificationTroubleshootTestManager
import com.velvotro.mobile.features.settings.troubleshoot.TestAccountSettings
import com.velvotro.mobile.features.settings.troubleshoot.TestAvailableUnifiedPushDistributors
import com.velvotro.mobile.features.settings.troubleshoot.TestCurrentUnifiedPushDistributor
import com.velvotro.mobile.features.settings.troubleshoot.TestDeviceSettings
import com.velvotro.mobile.features.settings.troubleshoot.TestEndpointAsTokenRegistration
import com.velvotro.mobile.features.settings.troubleshoot.TestNotification
import com.velvotro.mobile.features.settings.troubleshoot.TestPushFromPushGateway
import com.velvotro.mobile.features.settings.troubleshoot.TestPushRulesSettings
import com.velvotro.mobile.features.settings.troubleshoot.TestSystemSettings
import com.velvotro.mobile.features.settings.troubleshoot.TestUnifiedPushEndpoint
import com.velvotro.mobile.features.settings.troubleshoot.TestUnifiedPushGateway
import javax.inject.Inject

/**
 * Builds the troubleshooter of a screen: the settings checks, the push checks when a distributor serves the app
 * (none when it syncs in the background), and last a test notification.
 */
class NotificationTroubleshootTestManagerFactory @Inject constructor(
    private val unifiedPushHelper: UnifiedPushHelper,
    private val testSystemSettings: TestSystemSettings,
    private val testAccountSettings: TestAccountSettings,
    private val testDeviceSettings: TestDeviceSettings,
    private val testPushRulesSettings: TestPushRulesSettings,
    private val testCurrentUnifiedPushDistributor: TestCurrentUnifiedPushDistributor,
    private val testAvailableUnifiedPushDistributors: TestAvailableUnifiedPushDistributors,
    private val testUnifiedPushEndpoint: TestUnifiedPushEndpoint,
    private val testUnifiedPushGateway: TestUnifiedPushGateway,
    private val testEndpointAsTokenRegistration: TestEndpointAsTokenRegistration,
    private val testPushFromPushGateway: TestPushFromPushGateway,
    private val testNotification: TestNotification,
) {

    /**
     * Each call makes a new manager, but the test objects are the same injected instances, so
     * every manager this factory makes shares them.
     */
    fun create(fragment: Fragment): NotificationTroubleshootTestManager {
        val manager = NotificationTroubleshootTestManager(fragment)
        // These six are added first, in this order, in every case.
        listOf(testSystemSettings, testAccountSettings, testDeviceSettings, testPushRulesSettings, testCurrentUnifiedPushDistributor,
                testAvailableUnifiedPushDistributors).forEach(manager::addTest)
        // With background sync, the endpoint, gateway, token registration and push-from-gateway
        // tests are left out, so the manager holds seven tests instead of eleven.
        if (!unifiedPushHelper.isBackgroundSync()) {
            listOf(testUnifiedPushEndpoint, testUnifiedPushGateway, testEndpointAsTokenRegistration, testPushFromPushGateway).forEach(manager::addTest)
        }
        // Added last in both cases, so the test notification follows all the checks.
        manager.addTest(testNotification)
        return manager
    }
}
