/*
 * Checks pieces of onboarding under Robolectric: direct sign-in with a full Matrix id, the order
 * in which registration stages are offered, validation and error placement on the sign-in form,
 * parsing of international phone numbers, and binding of a splash carousel page. Expected messages
 * come from the same StringProvider the code under test uses, so they match whatever the resources
 * hold. FakeAuthenticationService records the configuration passed to direct authentication and
 * hands out one FakeRegistrationWizard. That wizard logs the name of each call and answers with
 * the next scripted RegistrationResult, so a test must fill `next` before any action that reaches
 * it.
 */
package com.velvotro.mobile.features.onboarding

import com.velvotro.mobile.features.location.TestSession
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.VectorOverrides
import com.velvotro.mobile.features.onboarding.ftueauth.LoginErrorParser
import com.velvotro.mobile.features.onboarding.ftueauth.LoginFieldsValidation
import com.velvotro.mobile.features.onboarding.ftueauth.PhoneNumberParser
import com.velvotro.mobile.features.onboarding.ftueauth.SplashCarouselItem_
import com.velvotro.mobile.features.onboarding.ftueauth.SplashCarouselState
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.api.auth.registration.Stage
import org.gallarel.android.sdk.api.session.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {

    /**
     * The app theme wraps the application context so that layouts inflated later can resolve their
     * theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val strings = StringProvider(context.resources)

    @Test
    fun `a full matrix id signs in on the server of the id, anything else is refused`() = runBlocking {
        val auth = FakeAuthenticationService()
        val useCase = DirectLoginUseCase(auth, strings, UriFactory())

        val session = useCase.execute("@alice:localhost", "secret", "phone").getOrThrow()
        assertEquals("@alice:localhost", session.myUserId)
        assertEquals("https://localhost", auth.directConfig?.homeServerUri.toString())

        // "alice" has no server part, so the result is a failure that carries
        // InvalidMatrixIdException with the localized message.
        val refused = useCase.execute("alice", "secret", "phone").exceptionOrNull()
        assertTrue(refused is InvalidMatrixIdException)
        assertEquals(strings.getString(R.string.login_signin_matrix_id_error_invalid_matrix_id), refused?.message)
    }

    @Test
    fun `registration does dummy stages itself and shows mandatory stages before optional ones`() = runBlocking {
        val auth = FakeAuthenticationService()
        val handler = RegistrationActionHandler(RegistrationWizardActionDelegate(auth), auth, overrides(false), object : VectorFeatures {}, strings)

        // Email comes first in the list but is optional (false), while ReCaptcha is mandatory
        // (true), so the handler must offer ReCaptcha first. The Dummy stage needs nothing from
        // the user.
        auth.wizard.next = listOf(RegistrationResult.FlowResponse(listOf(Stage.Email(false), Stage.ReCaptcha(true, "key"), Stage.Dummy(true))))
        assertEquals(RegistrationActionHandler.Result.NextStage(Stage.ReCaptcha(true, "key")), handler.processAction(RegisterAction.CreateAccount("alice", "pw", "phone")))

        // Two answers are queued: the captcha call is answered with a flow that holds only Dummy,
        // and the dummy call the handler then makes itself is answered with Success.
        auth.wizard.next = listOf(RegistrationResult.FlowResponse(listOf(Stage.Dummy(true))), RegistrationResult.Success(session("@alice:localhost")))
        val done = handler.processAction(RegisterAction.CaptchaDone("token"))
        // The log runs across both actions and holds no call for Email, so the optional stage was
        // never performed.
        assertEquals(listOf("createAccount", "performReCaptcha", "dummy"), auth.wizard.calls)
        assertEquals("@alice:localhost", (done as RegistrationActionHandler.Result.RegistrationComplete).session.myUserId)

        // The same handler with forceLoginFallback switched on answers AcceptTerms with an Error.
        val fallback = RegistrationActionHandler(RegistrationWizardActionDelegate(auth), auth, overrides(true), object : VectorFeatures {}, strings)
        assertTrue(fallback.processAction(RegisterAction.AcceptTerms) is RegistrationActionHandler.Result.Error)
    }

    @Test
    fun `the sign-in form refuses empty fields and shows failures under the right field`() {
        val validation = LoginFieldsValidation(strings)
        // A username of a single space counts as empty, just as the empty password does.
        val empty = validation.validate(" ", "")
        assertEquals(strings.getString(R.string.error_empty_field_enter_user_name), empty.usernameError)
        assertEquals(strings.getString(R.string.error_empty_field_your_password), empty.passwordError)
        assertTrue(validation.validate("alice", "pw").isValid())

        // The lambda is the formatter for general errors. InvalidMatrixIdException goes under the
        // username field, and any other error is formatted and goes under the password field.
        val parser = LoginErrorParser({ "formatted: ${it?.message}" }, strings)
        assertEquals(strings.getString(R.string.login_signin_matrix_id_error_invalid_matrix_id), parser.parse(InvalidMatrixIdException("x")).usernameOrIdError)
        val other = parser.parse(IllegalStateException("forbidden"))
        assertNull(other.usernameOrIdError)
        assertEquals("formatted: forbidden", other.passwordError)
    }

    @Test
    fun `phone numbers must be in international form and valid`() {
        val parser = PhoneNumberParser(PhoneNumberUtil.getInstance())
        // Without a leading "+" the number is refused as lacking its country code.
        assertEquals(PhoneNumberParser.Result.ErrorMissingInternationalCode, parser.parseInternationalNumber("0612345678"))
        // "+44 12" has a country code but too few digits, so it is refused as invalid.
        assertEquals(PhoneNumberParser.Result.ErrorInvalidNumber, parser.parseInternationalNumber("+44 12"))
        // The region comes out as "FR", and the spaces are dropped to give the E.164 form
        // "+33612345678".
        assertEquals(PhoneNumberParser.Result.Success("FR", "+33612345678"), parser.parseInternationalNumber("+33 6 12 34 56 78"))
    }

    @Test
    fun `a splash carousel page shows its title and body`() {
        val item = SplashCarouselState.Item("Title", "Body", R.drawable.ic_splash_secure, R.drawable.bg_carousel_page_light)
        // The holder is bound to an inflated layout before the model binds its item to the
        // holder's views.
        val model = SplashCarouselItem_().id(1L).item(item)
        val holder = model.createNewHolder(FrameLayout(context))
        holder.bindView(LayoutInflater.from(context).inflate(R.layout.item_splash_carousel, FrameLayout(context), false))
        model.bind(holder)
        assertEquals("Title", holder.title.text.toString())
        assertEquals("Body", holder.body.text.toString())
    }

    /**
     * Only forceLoginFallback is overridden; every other member keeps its default.
     */
    private fun overrides(fallback: Boolean) = object : VectorOverrides {
        override val forceLoginFallback = fallback
    }
}

/**
 * Builds a session for the given user id with a fixed device id. Its accountDataService and
 * termsService throw UnsupportedOperationException, so any use of them fails the test.
 */
internal fun session(userId: String): Session = object : TestSession() {
    override val sessionParams = SessionParams(userId, "DEVICE")
    override fun accountDataService() = throw UnsupportedOperationException()
    override fun termsService() = throw UnsupportedOperationException()
}

/** An authentication service that records what it is asked and answers from a script. */
internal class FakeAuthenticationService : AuthenticationService {
    /**
     * Stays null until directAuthentication runs, then holds the last configuration it was given.
     */
    var directConfig: HomeServerConnectionConfig? = null
    val wizard = FakeRegistrationWizard()
    /**
     * Records, in order, each login name passed to the login wizard.
     */
    val loginCalls = mutableListOf<String>()

    /**
     * Reports password login as the only flow and echoes the configuration's homeserver URI.
     */
    override suspend fun getLoginFlow(homeServerConnectionConfig: HomeServerConnectionConfig) =
            LoginFlowResult(listOf(LoginFlowResult.LOGIN_TYPE_PASSWORD), homeServerConnectionConfig.homeServerUri.toString())

    override fun getLoginWizard() = object : LoginWizard {
        override suspend fun login(login: String, password: String, initialDeviceName: String, deviceId: String?): Session {
            loginCalls += login
            // Only the password "secret" succeeds; any other throws IllegalStateException("Invalid
            // password").
            if (password != "secret") throw IllegalStateException("Invalid password")
            return session(login)
        }

        // The token itself is used as the user id of the returned session.
        override suspend fun loginWithToken(loginToken: String) = session(loginToken)
        override suspend fun resetPassword(email: String) = Unit
        override suspend fun resetPasswordMailConfirmed(newPassword: String) = Unit
    }

    override fun getRegistrationWizard(): RegistrationWizard = wizard
    override fun getSsoUrl(redirectUrl: String) = null
    override suspend fun createSessionFromWebLogin(loginResponse: String) = session(loginResponse)
    override suspend fun reset() = Unit

    /**
     * Records the configuration, then returns a session for matrixId whatever the password.
     */
    override suspend fun directAuthentication(homeServerConnectionConfig: HomeServerConnectionConfig, matrixId: String, password: String, initialDeviceName: String?): Session {
        directConfig = homeServerConnectionConfig
        return session(matrixId)
    }
}

internal class FakeRegistrationWizard : RegistrationWizard {
    /**
     * Results still to be returned, in order; each wizard call takes the head of the list and
     * drops it.
     */
    var next = listOf<RegistrationResult>()
    val calls = mutableListOf<String>()

    private fun answer(call: String): RegistrationResult {
        calls += call
        // first() throws NoSuchElementException when the script is used up, so a call nobody
        // scripted fails the test.
        return next.first().also { next = next.drop(1) }
    }

    /**
     * Every override ignores its arguments and answers from the script under its own name.
     */
    override suspend fun createAccount(userName: String?, password: String?, initialDeviceDisplayName: String?) = answer("createAccount")
    override suspend fun performReCaptcha(response: String) = answer("performReCaptcha")
    override suspend fun acceptTerms() = answer("acceptTerms")
    override suspend fun addEmail(email: String) = answer("addEmail")
    override suspend fun checkIfEmailHasBeenValidated(delayMillis: Long) = answer("checkIfEmailHasBeenValidated")
    override suspend fun addMsisdn(msisdn: String, countryCode: String) = answer("addMsisdn")
    override suspend fun validateMsisdnCode(code: String) = answer("validateMsisdnCode")
    override suspend fun dummy() = answer("dummy")
}
