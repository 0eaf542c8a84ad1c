/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): the account's email addresses and phone numbers: a validation token "sent" (printed, and kept for tests) on requestToken and submitted back, then added with the password stage, listed and deleted. */
package homeserver

import kotlin.concurrent.withLock

class ThreePidValidation(val clientSecret: String, val medium: String, val address: String, val token: String) {
    var validated = false
    /** What the "sent" message holds: the body that validates the address at submit_token. */
    var message = ""
}

internal fun HomeServer.threePidRoutes() {
    route("GET", "$CLIENT/account/3pid") { req ->
        json(mapOf("threepids" to state.threePids[req.userId].orEmpty().map { (medium, address) -> mapOf("medium" to medium, "address" to address, "validated_at" to 0, "added_at" to 0) }))
    }
    for (medium in listOf("email", "msisdn")) {
        route("POST", "$CLIENT/account/3pid/$medium/requestToken") { req ->
            val address = if (medium == "email") req.body.string("email") ?: missing("email") else (req.body.string("country").orEmpty() + (req.body.string("phone_number") ?: missing("phone_number")))
            val valid = if (medium == "email") Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(address) else Regex("[A-Z]{0,2}\\+?[0-9]{6,15}").matches(address)
            if (!valid) throw MatrixError(400, "M_INVALID_PARAM", "Invalid $medium address")
            if (state.threePids.values.any { medium to address in it }) throw MatrixError(400, "M_THREEPID_IN_USE", "Already in use")
            val sid = randomString(16)
            val validation = ThreePidValidation(req.body.string("client_secret") ?: missing("client_secret"), medium, address, randomString(6, "0123456789"))
            state.threePidValidations[sid] = validation
            validation.message = Json.write(mapOf("sid" to sid, "client_secret" to validation.clientSecret, "token" to validation.token))
            println("To $address: validate with POST $baseUrl$CLIENT/account/3pid/$medium/submit_token ${validation.message}")
            json(mapOf("sid" to sid, "submit_url" to "$baseUrl$CLIENT/account/3pid/$medium/submit_token"))
        }
        route("POST", "$CLIENT/account/3pid/$medium/submit_token") { req ->
            val validation = state.threePidValidations[req.body.string("sid")]?.takeIf { it.clientSecret == req.body.string("client_secret") && it.token == req.body.string("token") }
                    ?: throw MatrixError(400, "M_THREEPID_AUTH_FAILED", "Wrong token")
            validation.validated = true
            json(mapOf("success" to true))
        }
    }
    route("POST", "$CLIENT/account/3pid/add") { req ->
        passwordAuthNeeded(req)?.let { return@route it }
        val validation = state.threePidValidations[req.body.string("sid")]?.takeIf { it.validated && it.clientSecret == req.body.string("client_secret") }
                ?: throw MatrixError(400, "M_THREEPID_AUTH_FAILED", "The address isn't validated yet")
        state.threePids.getOrPut(req.userId) { mutableListOf() } += validation.medium to validation.address
        json(emptyMap<String, Any?>())
    }
    route("POST", "$CLIENT/account/3pid/delete") { req ->
        val threePid = (req.body.string("medium") ?: missing("medium")) to (req.body.string("address") ?: missing("address"))
        if (state.threePids[req.userId]?.remove(threePid) != true) notFound("No such address")
        json(mapOf("id_server_unbind_result" to "no-support"))
    }
}

/** The body of submit_token that the message last "sent" to [address] holds, as a person reads it in the stand-in's output. */
fun HomeServer.threePidValidationMessage(address: String): String? =
        state.lock.withLock { state.threePidValidations.values.lastOrNull { it.address == address }?.message }
