/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use), and on the same server an identity server (the identity service API v2: registration by OpenID token, terms, address validation as SignIn.kt does it, hashed lookup without a pepper's hashing, binding through the client-server API's 3pid bind and unbind) and the bug report server the app's configuration names (a rageshake server: reports come as multipart forms). All in memory. */
package homeserver

import java.util.concurrent.ConcurrentHashMap

private const val IDENTITY = "/_matrix/identity/v2"

internal fun HomeServer.identityRoutes() {
    val bugReports = ConcurrentHashMap<String, Map<String, Any?>>()
    val identityTokens = ConcurrentHashMap<String, String>()
    val termsAccepted = ConcurrentHashMap.newKeySet<String>()
    /** The user that each "medium address" is bound to. */
    val bindings = ConcurrentHashMap<String, String>()
    /** The user of the identity access token; 403 M_TERMS_NOT_SIGNED until they accepted the terms, where [terms] asks. */
    fun identityUser(req: Request, terms: Boolean = true, token: String? = req.accessToken): String {
        val user = token?.let { identityTokens[it] } ?: throw MatrixError(401, "M_UNAUTHORIZED", "Unknown identity access token")
        if (terms && user !in termsAccepted) throw MatrixError(403, "M_TERMS_NOT_SIGNED", "Accept the terms first")
        return user
    }

    route("GET", IDENTITY) { json(emptyMap<String, Any?>()) }
    route("POST", "$IDENTITY/account/register") { req ->
        val user = openIdTokens.remove(req.body.string("access_token")) ?: throw MatrixError(401, "M_UNAUTHORIZED", "Unknown OpenID token")
        json(mapOf("token" to randomString(24).also { identityTokens[it] = user }))
    }
    route("GET", "$IDENTITY/account") { req -> json(mapOf("user_id" to identityUser(req, terms = false))) }
    route("GET", "$IDENTITY/terms") {
        json(mapOf("policies" to mapOf("privacy_policy" to mapOf("version" to "1.0", "en" to mapOf("name" to "Identity server privacy policy", "url" to "$baseUrl$IDENTITY/privacy")))))
    }
    route("POST", "$IDENTITY/terms") { req ->
        termsAccepted += identityUser(req, terms = false)
        json(emptyMap<String, Any?>())
    }
    route("POST", "$IDENTITY/validate/{medium}/requestToken") { req ->
        identityUser(req)
        val medium = req.param("medium")
        json(requestToken(medium, threePidAddress(medium, req.body), req.body))
    }
    route("GET", "$IDENTITY/hash_details") { req ->
        identityUser(req)
        json(mapOf("algorithms" to listOf("none"), "lookup_pepper" to "none"))
    }
    route("POST", "$IDENTITY/lookup") { req ->
        identityUser(req)
        @Suppress("UNCHECKED_CAST") val addresses = req.body["addresses"] as? List<String> ?: missing("addresses")
        json(mapOf("mappings" to addresses.mapNotNull { address -> bindings[address]?.let { address to it } }.toMap()))
    }
    route("POST", "$CLIENT/account/3pid/bind") { req ->
        val user = identityUser(req, token = req.body.string("id_access_token"))
        if (user != req.userId) forbidden("The identity access token is another user's")
        val validation = signInState.validations[req.body.string("sid")]?.takeIf { it.validated && it.clientSecret == req.body.string("client_secret") }
            ?: throw MatrixError(400, "M_THREEPID_AUTH_FAILED", "The address isn't validated yet")
        bindings["${validation.address} ${validation.medium}"] = user
        json(emptyMap<String, Any?>())
    }
    route("POST", "$CLIENT/account/3pid/unbind") { req ->
        val key = "${req.body.string("address")?.lowercase() ?: missing("address")} ${req.body.string("medium") ?: missing("medium")}"
        if (bindings[key] != req.userId) notFound("No such binding")
        bindings.remove(key)
        json(mapOf("id_server_unbind_result" to "success"))
    }
    route("POST", "/bugreports") { req ->
        val boundary = req.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: throw MatrixError(400, "M_BAD_JSON", "Expected a multipart form")
        val id = randomString(12)
        bugReports[id] = multipartParts(req.bytes, boundary)
        println("Bug report $id: ${bugReports[id]?.get("text")}")
        json(mapOf("report_url" to "$baseUrl/bugreports/$id"))
    }
    route("GET", "/bugreports/{id}") { req -> json(bugReports[req.param("id")] ?: notFound("No such report")) }
}

/** The parts of a multipart form: a field's text by its name; a file as its name, size in bytes, under `files`. */
private fun multipartParts(bytes: ByteArray, boundary: String): Map<String, Any?> {
    val fields = mutableMapOf<String, Any?>()
    val files = mutableListOf<Map<String, Any?>>()
    String(bytes, Charsets.ISO_8859_1).split("--$boundary").forEach { part ->
        val headers = part.substringBefore("\r\n\r\n", "")
        val content = part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@forEach
        val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
        if (fileName != null) files += mapOf("field" to name, "name" to fileName, "size" to content.length) else fields[name] = String(content.toByteArray(Charsets.ISO_8859_1))
    }
    return fields + ("files" to files)
}
