/*
 * Runs sign-up as a series of calls that each end in register(). createAccount sets the account
 * fields, and every stage method resends them with one auth stage dict. The answer is Success with
 * a new session, or FlowResponse with the stages still missing. The server's session id is taken
 * from each refused attempt's RegistrationFlowError and kept in flowSession, then added to every
 * later stage. Email and phone validation first request a token with addEmail or addMsisdn, which
 * keep the validation session in threePid. threePidStage then completes that stage.
 */
package org.gallarel.android.sdk.internal.auth

import kotlinx.coroutines.delay
import org.gallarel.android.sdk.api.auth.registration.Policy
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.api.auth.registration.Stage
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.internal.auth.data.RegistrationParams
import org.gallarel.android.sdk.internal.auth.registration.AddThreePidRegistrationParams
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.executeRequest
import java.util.UUID

/**
 * Signs up on [homeServerUrl] with the user-interactive authentication of `/register`: each call sends one stage
 * and answers with the account's session or the stages still missing.
 */
internal class DefaultRegistrationWizard(
        private val homeServerUrl: String,
        private val authenticationService: DefaultAuthenticationService,
) : RegistrationWizard {

    private val authAPI = authenticationService.authAPI(homeServerUrl)
    private val clientSecret = UUID.randomUUID().toString()
    private var sendAttempt = 0
    /**
     * Holds empty fields until createAccount runs; every stage call resends whatever it holds.
     */
    private var account = RegistrationParams()
    /**
     * Null until the first refused attempt; a later refusal without a session keeps the earlier
     * one.
     */
    private var flowSession: String? = null
    private var threePid: ThreePid? = null

    override suspend fun createAccount(userName: String?, password: String?, initialDeviceDisplayName: String?): RegistrationResult {
        // Replaces every field, so a second createAccount drops the earlier name and password.
        account = RegistrationParams(username = userName, password = password, initialDeviceDisplayName = initialDeviceDisplayName)
        // The first attempt carries no auth; a refusal from the server comes back as a
        // FlowResponse.
        return register(null)
    }

    override suspend fun performReCaptcha(response: String) = register(stage("m.login.recaptcha") + ("response" to response))

    override suspend fun acceptTerms() = register(stage("m.login.terms"))

    override suspend fun dummy() = register(stage("m.login.dummy"))

    override suspend fun addEmail(email: String): RegistrationResult {
        // requestToken throws on failure, so threePid keeps its earlier value and no success is
        // returned.
        val answer = requestToken("email", AddThreePidRegistrationParams(clientSecret = clientSecret, sendAttempt = ++sendAttempt, email = email))
        threePid = ThreePid("m.login.email.identity", answer.sid, null)
        return RegistrationResult.SendEmailSuccess(email)
    }

    override suspend fun checkIfEmailHasBeenValidated(delayMillis: Long): RegistrationResult {
        while (true) {
            val result = register(threePidStage())
            // Polling stops on a Success, or on a FlowResponse whose missing stages no longer
            // include Stage.Email. Failures other than RegistrationFlowError are thrown out of the
            // loop.
            if (result !is RegistrationResult.FlowResponse || result.missingStages.none { it is Stage.Email }) return result
            delay(delayMillis)
        }
    }

    override suspend fun addMsisdn(msisdn: String, countryCode: String): RegistrationResult {
        val params = AddThreePidRegistrationParams(clientSecret = clientSecret, sendAttempt = ++sendAttempt, countryCode = countryCode, msisdn = msisdn)
        val answer = requestToken("msisdn", params)
        threePid = ThreePid("m.login.msisdn", answer.sid, answer.submitUrl)
        return RegistrationResult.SendMsisdnSuccess(msisdn)
    }

    override suspend fun validateMsisdnCode(code: String): RegistrationResult {
        val pid = checkNotNull(threePid) { "Call addMsisdn() first" }
        // When the token answer gave no submit_url, the code goes to the homeserver's own msisdn
        // submitToken endpoint.
        val url = pid.submitUrl ?: "$homeServerUrl/_matrix/client/v3/register/msisdn/submitToken"
        executeRequest(null) { authAPI.submitValidationToken(url, mapOf("sid" to pid.sid, "client_secret" to clientSecret, "token" to code)) }
        // Once the token is accepted, the msisdn stage is sent to register so the flow can move
        // on.
        return register(threePidStage())
    }

    /**
     * Builds {"type": type} and adds "session" once a flow session is known. For example,
     * stage("m.login.dummy") with flowSession "abc" gives type m.login.dummy and session abc.
     */
    private fun stage(type: String): JsonDict = listOfNotNull("type" to type, flowSession?.let { "session" to it }).toMap()

    private fun threePidStage(): JsonDict {
        // Throws IllegalStateException when neither addEmail nor addMsisdn has stored a validation
        // session.
        val pid = checkNotNull(threePid)
        return stage(pid.type) + ("threepid_creds" to mapOf("sid" to pid.sid, "client_secret" to clientSecret))
    }

    private suspend fun requestToken(medium: String, params: AddThreePidRegistrationParams) =
            executeRequest(null) { authAPI.add3Pid(medium, params) }

    private suspend fun register(auth: JsonDict?): RegistrationResult = try {
        // copy keeps the username, password and device name and swaps only auth, so every attempt
        // resends the whole account.
        val credentials = executeRequest(null) { authAPI.register(account.copy(auth = auth)) }
        RegistrationResult.Success(authenticationService.createSession(homeServerUrl, credentials))
    } catch (failure: Failure.RegistrationFlowError) {
        flowSession = failure.registrationFlowResponse.session ?: flowSession
        RegistrationResult.FlowResponse(missingStages(failure.registrationFlowResponse))
    }

    /** The stages of the flows that aren't completed yet; a stage is mandatory when every flow has it. */
    private fun missingStages(response: RegistrationFlowResponse): List<Stage> {
        // Each flow becomes its list of stage types; a null flow list or null stages count as
        // empty.
        val flows = response.flows.orEmpty().map { it.stages.orEmpty() }
        val completed = response.completedStages.orEmpty()
        val params = response.params.orEmpty()
        // Stage types across all flows are taken once each, in first-seen order, minus completed
        // ones, and unknown types are dropped. For example, flows [[recaptcha, terms], [recaptcha,
        // email]] with nothing completed give ReCaptcha as mandatory, since it is in both flows,
        // and Terms and Email as optional.
        return flows.flatten().distinct().filter { it !in completed }.mapNotNull { type ->
            val mandatory = flows.all { type in it }
            when (type) {
                "m.login.recaptcha" -> Stage.ReCaptcha(mandatory, (params[type] as? Map<*, *>)?.get("public_key") as? String ?: "")
                "m.login.email.identity" -> Stage.Email(mandatory)
                "m.login.msisdn" -> Stage.Msisdn(mandatory)
                "m.login.terms" -> Stage.Terms(mandatory, policies(params[type] as? Map<*, *>))
                "m.login.dummy" -> Stage.Dummy(mandatory)
                else -> null
            }
        }
    }

    private fun policies(termsParams: Map<*, *>?): List<Policy> {
        // A missing or non-map policies entry gives an empty list.
        val policies = termsParams?.get("policies") as? Map<*, *> ?: return emptyList()
        return policies.mapNotNull { (name, policy) ->
            val translations = policy as? Map<*, *> ?: return@mapNotNull null
            // Prefers the "en" translation, else the first value that is a map. A policy with
            // neither, or whose translation has no string url, is skipped.
            val translation = (translations["en"] ?: translations.values.firstOrNull { it is Map<*, *> }) as? Map<*, *>
            val url = translation?.get("url") as? String ?: return@mapNotNull null
            // Falls back to the policy's key when its translation has no name.
            Policy(name = translation["name"] as? String ?: name.toString(), url = url)
        }
    }

    /**
     * submitUrl can be set only for phone numbers; addEmail stores null.
     */
    private data class ThreePid(val type: String, val sid: String, val submitUrl: String?)
}
