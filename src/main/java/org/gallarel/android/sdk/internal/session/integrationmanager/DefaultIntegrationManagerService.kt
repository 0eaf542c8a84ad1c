/*
 * Reads and writes the integration-provisioning switch in account data, finds the integration
 * manager through a `.well-known` entry, and gets a scalar token for it. The token comes from
 * posting a homeserver OpenID token to the manager's account/register. Tokens are cached in memory
 * by REST URL, so this instance registers at most once per URL.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager

import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerConfig
import org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.identity.IdentityAPI

/** The integration manager through the same plain requests as the identity server's ([IdentityAPI]): `.well-known` and its `account/register`. */
internal class DefaultIntegrationManagerService(
        private val userId: String,
        private val api: IdentityAPI,
        private val accountDataService: SessionAccountDataService,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : IntegrationManagerService {

    /**
     * Maps each REST URL to its scalar token; nothing here removes entries.
     */
    private val scalarTokens = mutableMapOf<String, String>()

    /**
     * Enabled unless the account data holds `enabled` as a Boolean false; missing data or a
     * non-Boolean value counts as true.
     */
    override fun isIntegrationEnabled(): Boolean =
            accountDataService.getUserAccountDataEvent(INTEGRATION_PROVISIONING)?.content?.get("enabled") as? Boolean ?: true

    override suspend fun setIntegrationEnabled(enable: Boolean) =
            accountDataService.updateUserAccountData(INTEGRATION_PROVISIONING, mapOf("enabled" to enable))

    @Suppress("UNCHECKED_CAST")
    override suspend fun getPreferredConfig(): IntegrationManagerConfig? {
        // A relative path, so it resolves against the Retrofit base URL; any exception from the
        // request becomes null instead of propagating.
        val wellKnown = runCatching { executeRequest(globalErrorReceiver) { api.get(".well-known/matrix/integrations") } }.getOrNull()
        val widget = wellKnown?.get("m.integrations_widget") as? Map<String, Any> ?: return null
        val uiUrl = widget["url"] as? String ?: return null
        // api_url under the widget's data is used as the REST URL when present; otherwise the UI
        // URL serves for both.
        return IntegrationManagerConfig(uiUrl, (widget["data"] as? Map<String, Any>)?.get("api_url") as? String ?: uiUrl)
    }

    override suspend fun getScalarToken(config: IntegrationManagerConfig): String = scalarTokens[config.restUrl] ?: run {
        val openId = executeRequest(globalErrorReceiver) { api.requestOpenIdToken(userId, emptyMap()) }
        val token = executeRequest(globalErrorReceiver) { api.post(config.restUrl.trimEnd('/') + "/account/register", openId) }["token"] as String
        token.also { scalarTokens[config.restUrl] = it }
    }

    private companion object {
        const val INTEGRATION_PROVISIONING = "im.vector.setting.integration_provisioning"
    }
}
