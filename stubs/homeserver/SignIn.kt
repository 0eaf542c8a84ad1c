/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): the ways in that its start options choose (SignInOptions): SSO through a stand-in identity provider's page and m.login.token, the fallback web sign-in page, the registration stages (terms, email identity, msisdn, reCAPTCHA without a third party), the validation of an email address or phone number (the token it would send is written to its log; its link or submit_url checks it), password reset by email, and what .well-known/matrix/client names (the homeserver, a tile server). */
package homeserver

internal const val TOKEN_LOGIN = "m.login.token"
private const val SSO = "m.login.sso"
private const val TERMS = "m.login.terms"
private const val EMAIL = "m.login.email.identity"
private const val MSISDN = "m.login.msisdn"
private const val RECAPTCHA = "m.login.recaptcha"

/** How the stand-in lets users in, chosen when it starts. */
class SignInOptions(
    /** Whether GET /login offers m.login.password (the fallback page signs in with a password all the same). */
    val passwordLogin: Boolean = true,
    /** The user whom the stand-in's identity provider has signed in (null: no SSO); created at the first SSO sign-in. */
    val ssoUser: String? = null,
    /** The stages of the one registration flow. */
    val registrationStages: List<String> = listOf("m.login.dummy"),
    /** The base URL that .well-known/matrix/client names; null: this server's own. */
    val wellKnownBaseUrl: String? = null,
    /** The map style address of the tile server that .well-known/matrix/client names (`m.tile_server`); null: none. */
    val tileServerStyleUrl: String? = null,
) {
    companion object {
        /** The options among main's arguments after the port: `no-password`, `sso=USER`, `stages=TYPE,TYPE`, `well-known=URL`, `tile-server=URL`. */
        fun parse(args: List<String>): SignInOptions {
            val values = args.associate { it.substringBefore('=') to it.substringAfter('=', "") }
            return SignInOptions(
                passwordLogin = "no-password" !in values,
                ssoUser = values["sso"],
                registrationStages = values["stages"]?.split(',') ?: listOf("m.login.dummy"),
                wellKnownBaseUrl = values["well-known"],
                tileServerStyleUrl = values["tile-server"],
            )
        }
    }
}

/** What the sign-in area keeps: validation sessions by sid, login tokens, bound addresses, and the messages it sent. */
class SignInState {
    internal val validations = HashMap<String, Validation>()
    internal val loginTokens = HashMap<String, String>()
    internal val threePids = HashMap<String, String>()
    internal val sessionThreePids = HashMap<String, MutableList<Validation>>()

    /** The emails and texts that the server would have sent, in order, as written to its log. */
    val sentMessages = mutableListOf<String>()
}

internal class Validation(val sid: String, val medium: String, val address: String, val clientSecret: String, val token: String) {
    var validated = false
}

internal fun HomeServer.signInRoutes() {
    route("GET", "$CLIENT/login/sso/redirect") { req ->
        val localpart = signIn.ssoUser ?: notFound("SSO is not enabled")
        val redirectUrl = req.query["redirectUrl"] ?: missing("redirectUrl")
        val userId = state.userId(localpart)
        state.users.getOrPut(userId) { User(userId, randomString(24), displayName = localpart, avatarUrl = null) }
        val token = randomString(32).also { signInState.loginTokens[it] = userId }
        val target = redirectUrl + (if ('?' in redirectUrl) "&" else "?") + "loginToken=" + token
        val page = "<html><body><p>Signed in as $userId at the identity provider.</p><a href=\"$target\">Continue to the app</a></body></html>"
        Answer(302, page.toByteArray(), "text/html", mapOf("Location" to target))
    }
    route("GET", "/_matrix/static/client/login") { Answer(200, FALLBACK_LOGIN_PAGE.toByteArray(), "text/html") }
    route("GET", "/_matrix/consent") { req -> Answer(200, "<html><body>Policy ${req.query["v"]} of $serverName</body></html>".toByteArray(), "text/html") }
    route("POST", "$CLIENT/register/{medium}/requestToken") { req ->
        val medium = req.param("medium")
        val address = threePidAddress(medium, req.body)
        if (address in signInState.threePids) throw MatrixError(400, "M_THREEPID_IN_USE", "Third-party identifier is already in use")
        json(requestToken(medium, address, req.body))
    }
    route("POST", "$CLIENT/account/password/email/requestToken") { req ->
        val address = threePidAddress("email", req.body)
        if (address !in signInState.threePids) throw MatrixError(400, "M_THREEPID_NOT_FOUND", "Email not found")
        json(requestToken("email", address, req.body))
    }
    route("GET", "$CLIENT/validate/email/submitToken") { req ->
        validate(req.query["sid"], req.query["client_secret"], req.query["token"])
        Answer(200, "<html><body>Your email address has been validated.</body></html>".toByteArray(), "text/html")
    }
    route("POST", "$CLIENT/validate/msisdn/submitToken") { req ->
        validate(req.body.string("sid"), req.body.string("client_secret"), req.body.string("token"))
        json(mapOf("success" to true))
    }
    route("POST", "$CLIENT/account/password") { req -> resetPassword(req) }
}

/** The login flows that GET /login offers. */
internal fun HomeServer.loginFlows(): List<Map<String, Any?>> =
    listOfNotNull("m.login.password".takeIf { signIn.passwordLogin }, SSO.takeIf { signIn.ssoUser != null }, TOKEN_LOGIN.takeIf { signIn.ssoUser != null })
        .map { mapOf("type" to it) }

/** The user whose login token [token] is; each token signs in once. */
internal fun HomeServer.loginTokenUser(token: String?): User =
    signInState.loginTokens.remove(token ?: missing("token"))?.let(state.users::get) ?: forbidden("Invalid login token")

/** The params of the registration stages, as the 401 of /register gives them. */
internal fun HomeServer.stageParams(): Map<String, Any?> = signIn.registrationStages.associateWith { stage ->
    when (stage) {
        TERMS -> mapOf(
            "policies" to listOf("terms_of_service" to "Terms of Service", "privacy_policy" to "Privacy Policy").associate { (key, name) ->
                key to mapOf("version" to "1.0", "en" to mapOf("name" to name, "url" to "$baseUrl/_matrix/consent?v=$key-1.0"))
            },
        )
        RECAPTCHA -> mapOf("public_key" to "stand-in-site-key")
        else -> emptyMap<String, Any?>()
    }
}

/**
 * Marks the stage that [auth] sends done in the [session]'s [completed] stages: an email or phone stage once its address
 * is validated, reCAPTCHA with any response (the stand-in asks no third party), the others by being sent.
 */
internal fun HomeServer.completeStage(auth: Map<String, Any?>?, session: String, completed: MutableSet<String>) {
    val type = auth?.string("type")?.takeIf { it in signIn.registrationStages } ?: return
    when (type) {
        EMAIL, MSISDN -> {
            val validation = validatedThreePid(auth, if (type == EMAIL) "email" else "msisdn") ?: return
            signInState.sessionThreePids.getOrPut(session) { mutableListOf() } += validation
        }
        RECAPTCHA -> if (auth.string("response").isNullOrEmpty()) return
    }
    completed += type
}

/** Binds the addresses validated in the registration [session] to [userId]. */
internal fun HomeServer.bindThreePids(session: String, userId: String) {
    signInState.sessionThreePids.remove(session)?.forEach { signInState.threePids[it.address] = userId }
}

private fun HomeServer.validatedThreePid(auth: Map<String, Any?>, medium: String): Validation? {
    val creds = auth.obj("threepid_creds") ?: auth.obj("threepidCreds") ?: return null
    return signInState.validations[creds.string("sid")]
        ?.takeIf { it.medium == medium && it.clientSecret == creds.string("client_secret") && it.validated }
}

internal fun threePidAddress(medium: String, body: Map<String, Any?>): String = when (medium) {
    "email" -> body.string("email")?.lowercase() ?: missing("email")
    "msisdn" -> body.string("phone_number")?.filter { it.isDigit() } ?: missing("phone_number")
    else -> throw MatrixError(400, "M_UNRECOGNIZED", "Unknown medium $medium")
}

/** Starts (or, for the same secret and address, resends) a validation, writing to the log what the server would send. */
internal fun HomeServer.requestToken(medium: String, address: String, body: Map<String, Any?>): Map<String, Any?> {
    val clientSecret = body.string("client_secret") ?: missing("client_secret")
    val validation = signInState.validations.values.firstOrNull { it.medium == medium && it.address == address && it.clientSecret == clientSecret }
        ?: Validation(randomString(16), medium, address, clientSecret, if (medium == "email") randomString(24) else randomString(6, "0123456789"))
            .also { signInState.validations[it.sid] = it }
    val message = if (medium == "email") {
        "Email to $address: open $baseUrl$CLIENT/validate/email/submitToken?sid=${validation.sid}&client_secret=$clientSecret&token=${validation.token}"
    } else {
        "Text to +$address: your code is ${validation.token}"
    }
    signInState.sentMessages += message
    println(message)
    return mapOf("sid" to validation.sid, "submit_url" to "$baseUrl$CLIENT/validate/msisdn/submitToken".takeIf { medium == "msisdn" })
}

private fun HomeServer.validate(sid: String?, clientSecret: String?, token: String?) {
    val validation = signInState.validations[sid ?: missing("sid")]?.takeIf { it.clientSecret == clientSecret }
        ?: throw MatrixError(400, "M_INVALID_PARAM", "Unknown validation session")
    if (validation.token != token) throw MatrixError(400, "M_INVALID_PARAM", "Wrong or expired validation token")
    validation.validated = true
}

/** POST /account/password through a validated email: sets the password of the address's user, signing out their devices if asked. */
private fun HomeServer.resetPassword(req: Request): Answer {
    val auth = req.body.obj("auth")
        ?: return json(mapOf("flows" to listOf(mapOf("stages" to listOf(EMAIL))), "params" to emptyMap<String, Any?>(), "session" to randomString(24)), 401)
    val validation = auth.takeIf { it.string("type") == EMAIL }?.let { validatedThreePid(it, "email") }
    val userId = validation?.let { signInState.threePids[it.address] } ?: throw MatrixError(401, "M_UNAUTHORIZED", "Unable to get validated threepid")
    val password = req.body.string("new_password") ?: missing("new_password")
    state.users.getValue(userId).password = password
    if (req.body["logout_devices"] != false) state.devices[userId]?.values?.toList()?.forEach(state::removeDevice)
    signInState.validations.remove(validation.sid)
    return json(emptyMap<String, Any?>())
}

/** The fallback sign-in page: signs in with a password and hands the answer of /login to `window.matrixLogin.onLogin`. */
private val FALLBACK_LOGIN_PAGE = """
    <html><body>
    <form id="f"><input id="user" placeholder="Username"><input id="password" type="password" placeholder="Password"><button>Sign in</button></form>
    <script>
    document.getElementById('f').onsubmit = function (e) {
        e.preventDefault();
        fetch('/_matrix/client/v3/login', {method: 'POST', body: JSON.stringify({type: 'm.login.password',
            identifier: {type: 'm.id.user', user: document.getElementById('user').value}, password: document.getElementById('password').value})})
            .then(function (r) { return r.json(); })
            .then(function (answer) { if (answer.access_token && window.matrixLogin) window.matrixLogin.onLogin(answer); else alert(answer.error); });
    };
    </script>
    </body></html>
""".trimIndent()
