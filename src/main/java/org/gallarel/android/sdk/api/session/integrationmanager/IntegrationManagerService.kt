package org.gallarel.android.sdk.api.session.integrationmanager

/** An integration manager: its page ([uiUrl]) and its API ([restUrl]). */
data class IntegrationManagerConfig(val uiUrl: String, val restUrl: String)

/**
 * The integration manager that adds widgets and sticker packs for the user, if the user lets the app use one.
 */
interface IntegrationManagerService {
    /** Whether the user lets the app use an integration manager (account data `im.vector.setting.integration_provisioning`; on by default). */
    fun isIntegrationEnabled(): Boolean

    suspend fun setIntegrationEnabled(enable: Boolean)

    /** The manager that the homeserver's domain names (`/.well-known/matrix/integrations`); null when none. */
    suspend fun getPreferredConfig(): IntegrationManagerConfig?

    /** The manager's token of the user (the "scalar" token), given for an OpenID token of the homeserver. */
    suspend fun getScalarToken(config: IntegrationManagerConfig): String
}
