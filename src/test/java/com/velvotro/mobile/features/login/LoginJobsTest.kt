/*
 * Tests pieces of the login flow without any server: turning a typed homeserver address into a
 * connection config, the policy list of the terms step, and the inflation of every login and
 * onboarding view binding. The policy test builds models through the controller's setData, then
 * binds one of them by hand so a real click can be checked against the listener. The binding test
 * finds each generated class by name and calls its static inflate, so a layout that no longer
 * matches its binding fails here.
 */
package com.velvotro.mobile.features.login

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velvotro.mobile.R
import com.velvotro.mobile.features.login.terms.PolicyController
import com.velvotro.mobile.features.login.terms.PolicyItem_
import org.gallarel.android.sdk.api.auth.registration.Policy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /**
     * The app theme is needed for the login layouts to inflate under Robolectric.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)

    @Test
    fun `a homeserver address gets https when it has no scheme, and must be an http url with a host`() {
        val factory = HomeServerConnectionConfigFactory()
        // Spaces and the trailing slash are expected to be dropped and https added when no scheme
        // is given.
        assertEquals("https://localhost:8008", factory.create(" localhost:8008/ ")?.homeServerUri.toString())
        // An explicit http scheme and an IP host are kept as typed.
        assertEquals("http://127.0.0.1:8008", factory.create("http://127.0.0.1:8008")?.homeServerUri.toString())
        // A non-http scheme, text that is no address, and an empty string are all expected to give
        // null instead of a config.
        assertNull(factory.create("ftp://localhost"))
        assertNull(factory.create("not a server"))
        assertNull(factory.create(""))
    }

    @Test
    fun `policies are listed with their check box, and ticking one reports its url`() {
        val controller = PolicyController()
        // Records each check change as a url and state pair, in the order reported.
        val ticked = mutableListOf<Pair<String, Boolean>>()
        controller.listener = object : PolicyController.PolicyControllerListener {
            override fun setChecked(url: String, isChecked: Boolean) {
                ticked += url to isChecked
            }

            override fun openPolicy(url: String) = Unit
        }
        // Only the terms url is in the checked set, so the models are expected checked for Terms
        // and unchecked for Privacy, in list order.
        controller.setData(PolicyController.Data(listOf(Policy("Terms", "https://localhost/terms"), Policy("Privacy", "https://localhost/privacy")), setOf("https://localhost/terms")))
        val models = controller.adapter.copyOfModels.map { it as PolicyItem_ }
        assertEquals(listOf(true, false), models.map { it.checked() })

        // The unchecked Privacy item is bound so the click turns it on.
        val item = models[1]
        val holder = item.createNewHolder(FrameLayout(context))
        holder.bindView(LayoutInflater.from(context).inflate(R.layout.item_policy, FrameLayout(context), false))
        item.bind(holder)
        assertEquals("Privacy", holder.title.text.toString())
        assertEquals("https://localhost/privacy", holder.subtitle.text.toString())
        assertFalse(holder.checkbox.isChecked)
        // The click is expected to report exactly one change, the privacy url with true, and to
        // leave the box ticked.
        holder.checkbox.performClick()
        assertEquals(listOf("https://localhost/privacy" to true), ticked)
        assertTrue(holder.checkbox.isChecked)
    }

    @Test
    fun `every screen's view binding finds the views of its layout`() {
        val inflater = LayoutInflater.from(context)
        // Each name is a generated view binding class; its static inflate builds the layout and
        // looks up the bound views.
        listOf(
                "ActivityLoginBinding",
                "ActivitySignedOutBinding",
                "FragmentFtueAuthAccountCreatedBinding",
                "FragmentFtueAuthCaptchaBinding",
                "FragmentFtueAuthChooseDisplayNameBinding",
                "FragmentFtueAuthChooseProfilePictureBinding",
                "FragmentFtueAuthCombinedLoginBinding",
                "FragmentFtueAuthCombinedRegisterBinding",
                "FragmentFtueAuthCombinedServerSelectionBinding",
                "FragmentFtueAuthEmailEntryBinding",
                "FragmentFtueAuthGenericTextInputFormBinding",
                "FragmentFtueAuthLegacyStyleCaptchaBinding",
                "FragmentFtueAuthLegacyStyleTermsBinding",
                "FragmentFtueAuthLegacyWaitForEmailBinding",
                "FragmentFtueAuthLoginBinding",
                "FragmentFtueAuthPersonalizationCompleteBinding",
                "FragmentFtueAuthPhoneConfirmationBinding",
                "FragmentFtueAuthPhoneEntryBinding",
                "FragmentFtueAuthResetPasswordBinding",
                "FragmentFtueAuthResetPasswordBreakerBinding",
                "FragmentFtueAuthResetPasswordEmailEntryBinding",
                "FragmentFtueAuthResetPasswordEntryBinding",
                "FragmentFtueAuthResetPasswordMailConfirmationBinding",
                "FragmentFtueAuthResetPasswordSuccessBinding",
                "FragmentFtueAuthServerSelectionBinding",
                "FragmentFtueAuthServerUrlFormBinding",
                "FragmentFtueAuthSignUpSignInSelectionBinding",
                "FragmentFtueAuthSplashBinding",
                "FragmentFtueAuthSplashCarouselBinding",
                "FragmentFtueAuthTermsBinding",
                "FragmentFtueAuthUseCaseBinding",
                "FragmentFtueAuthWaitForEmailBinding",
                "FragmentFtueAuthWebBinding",
                "FragmentLoginBinding",
                "FragmentLoginCaptchaBinding",
                "FragmentLoginGenericTextInputFormBinding",
                "FragmentLoginResetPasswordBinding",
                "FragmentLoginResetPasswordMailConfirmationBinding",
                "FragmentLoginResetPasswordSuccessBinding",
                "FragmentLoginServerSelectionBinding",
                "FragmentLoginServerUrlFormBinding",
                "FragmentLoginSignUpSignInSelectionBinding",
                "FragmentLoginSplashBinding",
                "FragmentLoginTermsBinding",
                "FragmentLoginWaitForEmailBinding",
                "FragmentLoginWebBinding",
                "FragmentReviewTermsBinding",
                "FragmentSoftLogoutBinding",
        ).forEach { name ->
            Class.forName("com.velvotro.mobile.databinding.$name").getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
    }
}
