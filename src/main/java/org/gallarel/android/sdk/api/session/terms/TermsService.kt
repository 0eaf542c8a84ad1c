package org.gallarel.android.sdk.api.session.terms

/**
 * The terms of the services (identity server, integration manager) that the user accepts.
 */
interface TermsService {
    enum class ServiceType { IntegrationManager, IdentityService }

    suspend fun getTerms(serviceType: ServiceType, baseUrl: String): List<Term>

    /** The homeserver's own terms (those its registration asks to accept), from its [baseUrl]. */
    suspend fun getHomeserverTerms(baseUrl: String): List<Term>

    suspend fun agreeToTerms(serviceType: ServiceType, baseUrl: String, agreedUrls: List<String>)
}

/** One document of a service's terms. */
data class Term(val policyName: String, val url: String, val description: String?)
