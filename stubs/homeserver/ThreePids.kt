/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): the account's email addresses and phone numbers: validated as the sign-in's are (SignIn.kt: the token "sent" is written to the log, its link or submit_url checks it), then added with the password stage, listed and deleted. */
package homeserver

internal fun HomeServer.threePidRoutes() {
    route("GET", "$CLIENT/account/3pid") { req ->
        val own = signInState.threePids.filterValues { it == req.userId }.keys
        json(mapOf("threepids" to own.map { mapOf("medium" to mediumOf(it), "address" to it, "validated_at" to 0, "added_at" to 0) }))
    }
    route("POST", "$CLIENT/account/3pid/{medium}/requestToken") { req ->
        val medium = req.param("medium")
        val address = threePidAddress(medium, req.body)
        if (address in signInState.threePids) throw MatrixError(400, "M_THREEPID_IN_USE", "Third-party identifier is already in use")
        json(requestToken(medium, address, req.body))
    }
    route("POST", "$CLIENT/account/3pid/add") { req ->
        passwordAuthNeeded(req)?.let { return@route it }
        val validation = signInState.validations[req.body.string("sid")]?.takeIf { it.validated && it.clientSecret == req.body.string("client_secret") }
                ?: throw MatrixError(400, "M_THREEPID_AUTH_FAILED", "The address isn't validated yet")
        signInState.threePids[validation.address] = req.userId
        json(emptyMap<String, Any?>())
    }
    route("POST", "$CLIENT/account/3pid/delete") { req ->
        val address = req.body.string("address")?.lowercase() ?: missing("address")
        if (signInState.threePids[address] != req.userId) notFound("No such address")
        signInState.threePids.remove(address)
        json(mapOf("id_server_unbind_result" to "no-support"))
    }
}

private fun mediumOf(address: String) = if ('@' in address) "email" else "msisdn"
