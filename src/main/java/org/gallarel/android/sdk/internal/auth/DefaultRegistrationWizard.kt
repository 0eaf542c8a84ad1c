package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.registration.Policy
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.api.auth.registration.Stage
import org.gallarel.android.sdk.internal.network.MatrixHttp
import org.gallarel.android.sdk.internal.network.toFailure
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * Signs up on [homeServerUrl] with the user-interactive authentication of `/register`: each call sends one stage
 * and answers with the account's session or the stages still missing.
 */
internal class DefaultRegistrationWizard(
        private val homeServerUrl: String,
        private val http: MatrixHttp,
        private val authenticationService: DefaultAuthenticationService,
) : RegistrationWizard {

    private val clientSecret = UUID.randomUUID().toString()
    private var sendAttempt = 0
    private var account = JSONObject()
    private var flowSession: String? = null
    private var threePid: ThreePid? = null

    override suspend fun createAccount(userName: String?, password: String?, initialDeviceDisplayName: String?): RegistrationResult {
        account = JSONObject()
                .putOpt("username", userName)
                .putOpt("password", password)
                .putOpt("initial_device_display_name", initialDeviceDisplayName)
        return register(null)
    }

    override suspend fun performReCaptcha(response: String) = register(stage("m.login.recaptcha").put("response", response))

    override suspend fun acceptTerms() = register(stage("m.login.terms"))

    override suspend fun dummy() = register(stage("m.login.dummy"))

    override suspend fun addEmail(email: String): RegistrationResult {
        val sid = requestToken("email", JSONObject().put("email", email))
        threePid = ThreePid("m.login.email.identity", sid, null)
        return register(threePidStage())
    }

    override suspend fun addMsisdn(msisdn: String, countryCode: String): RegistrationResult {
        val body = JSONObject().put("phone_number", msisdn).put("country", countryCode)
        val answer = requestTokenAnswer("msisdn", body)
        threePid = ThreePid("m.login.msisdn", answer.getString("sid"), answer.optString("submit_url").ifEmpty { null })
        return register(null)
    }

    override suspend fun validateMsisdnCode(code: String): RegistrationResult {
        val pid = checkNotNull(threePid) { "Call addMsisdn() first" }
        val url = pid.submitUrl ?: "$homeServerUrl/_matrix/client/v3/register/msisdn/submitToken"
        http.request("POST", url, JSONObject().put("sid", pid.sid).put("client_secret", clientSecret).put("token", code))
        return register(threePidStage())
    }

    private fun stage(type: String) = JSONObject().put("type", type).putOpt("session", flowSession)

    private fun threePidStage(): JSONObject {
        val pid = checkNotNull(threePid)
        return stage(pid.type).put("threepid_creds", JSONObject().put("sid", pid.sid).put("client_secret", clientSecret))
    }

    private suspend fun requestToken(medium: String, body: JSONObject): String = requestTokenAnswer(medium, body).getString("sid")

    private suspend fun requestTokenAnswer(medium: String, body: JSONObject): JSONObject {
        sendAttempt++
        body.put("client_secret", clientSecret).put("send_attempt", sendAttempt)
        return http.request("POST", "$homeServerUrl/_matrix/client/v3/register/$medium/requestToken", body)
    }

    private suspend fun register(auth: JSONObject?): RegistrationResult {
        val body = JSONObject(account.toString()).putOpt("auth", auth)
        val response = http.execute("POST", "$homeServerUrl/_matrix/client/v3/register", body)
        return when {
            response.isSuccessful -> RegistrationResult.Success(authenticationService.createSession(homeServerUrl, response.body))
            response.code == 401 && response.body.has("flows") -> {
                flowSession = response.body.optString("session").ifEmpty { flowSession }
                RegistrationResult.FlowResponse(missingStages(response.body))
            }
            else -> throw response.toFailure()
        }
    }

    /** The stages of the flows that aren't completed yet; a stage is mandatory when every flow has it. */
    private fun missingStages(body: JSONObject): List<Stage> {
        val flows = body.getJSONArray("flows").let { array -> (0 until array.length()).map { array.getJSONObject(it).getJSONArray("stages").strings() } }
        val completed = body.optJSONArray("completed")?.strings().orEmpty()
        val params = body.optJSONObject("params") ?: JSONObject()
        return flows.flatten().distinct().filter { it !in completed }.mapNotNull { type ->
            val mandatory = flows.all { type in it }
            when (type) {
                "m.login.recaptcha" -> Stage.ReCaptcha(mandatory, params.optJSONObject(type)?.optString("public_key").orEmpty())
                "m.login.email.identity" -> Stage.Email(mandatory)
                "m.login.terms" -> Stage.Terms(mandatory, policies(params.optJSONObject(type)))
                "m.login.dummy" -> Stage.Dummy(mandatory)
                else -> null
            }
        }
    }

    private fun policies(termsParams: JSONObject?): List<Policy> {
        val policies = termsParams?.optJSONObject("policies") ?: return emptyList()
        return policies.keys().asSequence().mapNotNull { name ->
            val policy = policies.getJSONObject(name)
            val translation = policy.optJSONObject("en") ?: policy.keys().asSequence().mapNotNull { policy.optJSONObject(it) }.firstOrNull()
            translation?.let { Policy(name = it.optString("name", name), url = it.getString("url")) }
        }.toList()
    }

    private fun JSONArray.strings() = (0 until length()).map { getString(it) }

    private data class ThreePid(val type: String, val sid: String, val submitUrl: String?)
}
