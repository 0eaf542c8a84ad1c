package org.gallarel.android.sdk.internal.session.terms

import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.terms.Term
import org.gallarel.android.sdk.api.session.terms.TermsService
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

internal interface TermsAPI {
    @GET
    suspend fun getTerms(@Url url: String): JsonDict

    @POST
    suspend fun register(@Url url: String, @Body body: JsonDict): JsonDict

    @POST
    suspend fun agreeToTerms(@Url url: String, @Body body: JsonDict, @Header("Authorization") auth: String? = null)
}

/**
 * The terms of an identity server or integration manager, read and accepted at their own base URL.
 */
internal class DefaultTermsService(
        private val termsAPI: TermsAPI,
        /** The identity server's access token, which its terms are accepted with. */
        private val identityAccessToken: suspend () -> String,
) : TermsService {

    override suspend fun getTerms(serviceType: TermsService.ServiceType, baseUrl: String): List<Term> =
            termsOf(executeRequest(null) { termsAPI.getTerms(termsUrl(serviceType, baseUrl)) })

    /** Asks to register with nothing: the homeserver's answer names the flows and, in the terms stage's params, its policies. */
    override suspend fun getHomeserverTerms(baseUrl: String): List<Term> = try {
        executeRequest(null) { termsAPI.register(baseUrl.trimEnd('/') + "/_matrix/client/v3/register", emptyMap()) }
        emptyList()
    } catch (failure: Failure.RegistrationFlowError) {
        termsOf(failure.registrationFlowResponse.params?.get("m.login.terms") as? Map<*, *>)
    }

    /** The documents of a `policies` object, each in English or else its first language. */
    private fun termsOf(dict: Map<*, *>?): List<Term> {
        val policies = dict?.get("policies") as? Map<*, *> ?: return emptyList()
        return policies.mapNotNull { (name, policy) ->
            val translations = policy as? Map<*, *> ?: return@mapNotNull null
            val translation = (translations["en"] ?: translations.values.firstOrNull { it is Map<*, *> }) as? Map<*, *>
            val url = translation?.get("url") as? String ?: return@mapNotNull null
            Term(policyName = name.toString(), url = url, description = (translation["name"] as? String)?.ifEmpty { null })
        }
    }

    override suspend fun agreeToTerms(serviceType: TermsService.ServiceType, baseUrl: String, agreedUrls: List<String>) {
        val auth = if (serviceType == TermsService.ServiceType.IdentityService) "Bearer ${identityAccessToken()}" else null
        executeRequest(null) { termsAPI.agreeToTerms(termsUrl(serviceType, baseUrl), mapOf("user_accepts" to agreedUrls), auth) }
    }

    private fun termsUrl(serviceType: TermsService.ServiceType, baseUrl: String) = baseUrl.trimEnd('/') + when (serviceType) {
        TermsService.ServiceType.IdentityService -> "/_matrix/identity/v2/terms"
        TermsService.ServiceType.IntegrationManager -> "/_matrix/integrations/v1/terms"
    }
}
