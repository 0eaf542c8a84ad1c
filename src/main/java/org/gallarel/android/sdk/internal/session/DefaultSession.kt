package org.gallarel.android.sdk.internal.session

import android.net.Uri
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.terms.Term
import org.gallarel.android.sdk.api.session.terms.TermsService
import org.gallarel.android.sdk.internal.network.MatrixHttp
import org.json.JSONObject

/**
 * A signed-in session: its requests go to its homeserver with its access token.
 */
internal class DefaultSession(
        override val sessionParams: SessionParams,
        private val http: MatrixHttp,
) : Session {

    private val accountDataService = object : SessionAccountDataService {
        override suspend fun updateUserAccountData(type: String, content: Map<String, Any>) {
            val url = "${sessionParams.homeServerUrl.trimEnd('/')}/_matrix/client/v3/user/${Uri.encode(myUserId)}/account_data/${Uri.encode(type)}"
            http.request("PUT", url, JSONObject(content), sessionParams.accessToken)
        }
    }

    private val termsService = object : TermsService {
        override suspend fun getTerms(serviceType: TermsService.ServiceType, baseUrl: String): List<Term> {
            val policies = http.request("GET", termsUrl(serviceType, baseUrl)).optJSONObject("policies") ?: return emptyList()
            return policies.keys().asSequence().mapNotNull { name ->
                val policy = policies.getJSONObject(name)
                val translation = policy.optJSONObject("en")
                        ?: policy.keys().asSequence().mapNotNull { policy.optJSONObject(it) }.firstOrNull()
                translation?.let { Term(policyName = name, url = it.getString("url"), description = it.optString("name").ifEmpty { null }) }
            }.toList()
        }

        override suspend fun agreeToTerms(serviceType: TermsService.ServiceType, baseUrl: String, agreedUrls: List<String>) {
            http.request("POST", termsUrl(serviceType, baseUrl), JSONObject().put("user_accepts", agreedUrls), sessionParams.accessToken)
        }

        private fun termsUrl(serviceType: TermsService.ServiceType, baseUrl: String) = baseUrl.trimEnd('/') + when (serviceType) {
            TermsService.ServiceType.IdentityService -> "/_matrix/identity/v2/terms"
            TermsService.ServiceType.IntegrationManager -> "/_matrix/integrations/v1/terms"
        }
    }

    override fun accountDataService(): SessionAccountDataService = accountDataService

    override fun termsService(): TermsService = termsService
}
