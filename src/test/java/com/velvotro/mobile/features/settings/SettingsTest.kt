/*
 * Exercises the settings screens' logic under Robolectric against a themed application context. It
 * covers the font-scale preferences and their view model, account deactivation with a password
 * re-auth step, adding emails and phone numbers, locale storage and naming, and the locale list
 * row. Font scale and locale share one SharedPreferences file, so a value written through one
 * object is read back through another built on the same file. Each view-model test first calls
 * syncMavericks, so state changes apply at once and withState can check every result right after
 * handle. Sessions come from the session helper, which returns only the fake services a test
 * passes in.
 */
package com.velvotro.mobile.features.settings

import com.velvotro.mobile.features.location.TestSession
import android.content.Context
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.utils.SystemSettingsProvider
import com.velvotro.mobile.features.configuration.VectorConfiguration
import com.velvotro.mobile.features.settings.font.FontScaleSettingAction
import com.velvotro.mobile.features.settings.font.FontScaleSettingViewModel
import com.velvotro.mobile.features.settings.font.FontScaleSettingViewState
import com.velvotro.mobile.features.settings.locale.LocaleItem
import com.velvotro.mobile.features.settings.locale.LocaleItem_
import com.velvotro.mobile.features.auth.PendingAuthHandler
import com.velvotro.mobile.features.settings.account.deactivation.DeactivateAccountAction
import com.velvotro.mobile.features.settings.account.deactivation.DeactivateAccountViewEvents
import com.velvotro.mobile.features.settings.account.deactivation.DeactivateAccountViewModel
import com.velvotro.mobile.features.settings.account.deactivation.DeactivateAccountViewState
import com.velvotro.mobile.features.settings.threepids.ThreePidsSettingsAction
import com.velvotro.mobile.features.settings.threepids.ThreePidsSettingsViewModel
import com.velvotro.mobile.features.settings.threepids.ThreePidsSettingsViewState
import com.velvotro.mobile.core.resources.StringProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.auth.UIABaseAuth
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.auth.UserPasswordAuth
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.account.AccountService
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.api.session.profile.ProfileService
import kotlin.coroutines.suspendCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * The theme wrapper lets the inflated item layouts resolve their theme attributes. prefs and
     * fontScale are built from this same context, so the system font setting written in one test
     * and the configuration applied in another both land on it.
     */
    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val prefs = context.getSharedPreferences("settings-test", Context.MODE_PRIVATE)
    /**
     * This instance reads the system scale through SystemSettingsProvider and the user's choice
     * from prefs. The direct font test and the view-model test both use it.
     */
    private val fontScale = FontScalePreferencesImpl(prefs, SystemSettingsProvider(context))

    @Test
    fun `the font scale follows the nearest system scale until the user picks one`() {
        // With the system scale at 1.3 and the default of following the system, the resolved value
        // is the available scale nearest 1.3, which the assertion expects to be the one named
        // larger.
        Settings.System.putFloat(context.contentResolver, Settings.System.FONT_SCALE, 1.3f)
        assertEquals(R.string.larger, fontScale.getResolvedFontScaleValue().nameResId)

        // Once following the system is off and nothing has been picked, the resolved scale falls
        // back to 1.0 rather than the system's 1.3. Picking the first available scale then makes
        // the one named tiny win.
        fontScale.setUseSystemScale(false)
        assertEquals(1.0f, fontScale.getResolvedFontScaleValue().scale)
        fontScale.setFontScaleValue(fontScale.getAvailableScales()[0])
        assertEquals(R.string.tiny, fontScale.getResolvedFontScaleValue().nameResId)
    }

    /**
     * Builds a session for a fixed user and device. accountService and profileService return the
     * given fakes through !!, so a test that omits one gets a NullPointerException if its view
     * model asks for that service. The account-data and terms services throw on any use.
     */
    private fun session(accounts: AccountService? = null, profile: ProfileService? = null) = object : TestSession() {
        override val sessionParams = SessionParams("@alice:localhost", "DEVICE")
        override fun accountDataService() = throw UnsupportedOperationException()
        override fun termsService() = throw UnsupportedOperationException()
        override fun accountService() = accounts!!
        override fun profileService() = profile!!
    }

    /**
     * The config factory is a global property, so it stays set for any later test in the same
     * process. It must be set before the view model is constructed.
     */
    private fun syncMavericks() {
        // Unconfined dispatchers apply setState at once, so withState sees each reduction.
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(false, Dispatchers.Unconfined, Dispatchers.Unconfined)
    }

    @Test
    fun `deactivating asks for the password when the homeserver wants it and sends it`() = runBlocking {
        syncMavericks()
        var sentAuth: UIABaseAuth? = null
        val accounts = object : AccountService {
            override suspend fun deactivateAccount(eraseAllData: Boolean, userInteractiveAuthInterceptor: UserInteractiveAuthInterceptor) {
                // Suspends the deactivation inside the interceptor's stage, with a flow response
                // whose session is uia and no error code. The interceptor keeps the continuation
                // until a password arrives, and whatever auth it resumes with is recorded in
                // sentAuth.
                sentAuth = suspendCoroutine { userInteractiveAuthInterceptor.performStage(RegistrationFlowResponse(session = "uia"), null, it) }
            }
        }
        // The first handle starts the deactivation, which stops at the stage above, so the first
        // view event must be the request to re-authenticate.
        val viewModel = DeactivateAccountViewModel(DeactivateAccountViewState(), session(accounts = accounts), PendingAuthHandler())
        viewModel.handle(DeactivateAccountAction.DeactivateAccount(eraseAllData = true))
        assertTrue(viewModel.viewEvents.first() is DeactivateAccountViewEvents.RequestReAuth)

        // Supplying the password resumes the stored stage. The expected auth combines the uia
        // session from the flow response, the user id from sessionParams and the typed password,
        // and Done follows once the call completes.
        viewModel.handle(DeactivateAccountAction.PasswordAuthDone("secret"))
        assertEquals(DeactivateAccountViewEvents.Done, viewModel.viewEvents.first())
        assertEquals(UserPasswordAuth(session = "uia", user = "@alice:localhost", password = "secret"), sentAuth)
    }

    @Test
    fun `an email or phone number is added only when well formed and not on the account yet`() {
        syncMavericks()
        // Collects every ThreePid the view model passes to addThreePid, so the final check shows
        // which inputs got through validation.
        val added = mutableListOf<ThreePid>()
        val profile = object : ProfileService {
            // The account already holds this email and this bare-digit number, and the in-use
            // checks below compare new input against them.
            override fun getThreePidsFlow() = MutableStateFlow(listOf(ThreePid.Email("alice@example.org"), ThreePid.Msisdn("15550001111")))
            override suspend fun addThreePid(threePid: ThreePid) {
                added += threePid
            }
            override suspend fun deleteThreePid(threePid: ThreePid) = Unit
            override suspend fun refreshProfile(userId: String) = Unit
            override suspend fun submitSmsCode(threePid: ThreePid.Msisdn, code: String) = Unit
            override suspend fun finalizeAddingThreePid(threePid: ThreePid, userInteractiveAuthInterceptor: UserInteractiveAuthInterceptor) = Unit
            override suspend fun setDisplayName(userId: String, newDisplayName: String) = Unit
            override suspend fun updateAvatar(userId: String, newAvatarUri: android.net.Uri, fileName: String) = Unit
        }
        // Errors are read through a StringProvider on the same resources, so addressError can be
        // compared with context.getString.
        val viewModel = ThreePidsSettingsViewModel(ThreePidsSettingsViewState(), session(profile = profile), StringProvider(context.resources), PendingAuthHandler())

        viewModel.handle(ThreePidsSettingsAction.AddEmail("not an email"))
        withState(viewModel) { assertEquals(context.getString(R.string.settings_three_pid_email_invalid), it.addressError) }
        // This address differs from the stored one only in letter case yet is reported in use, so
        // the duplicate check ignores case.
        viewModel.handle(ThreePidsSettingsAction.AddEmail("Alice@example.org"))
        withState(viewModel) { assertEquals(context.getString(R.string.settings_three_pid_email_in_use), it.addressError) }
        // Surrounding spaces are trimmed before checking and storing: there is no error, and the
        // trimmed address is both pending and, per the last assertion, sent to addThreePid.
        viewModel.handle(ThreePidsSettingsAction.AddEmail(" bob@example.org "))
        withState(viewModel) {
            assertEquals(null, it.addressError)
            assertEquals(listOf(ThreePid.Email("bob@example.org")), it.pendingThreePids)
        }
        // Digits without a leading plus are rejected as invalid. The next input, with a plus,
        // spaces and a dash, is normalised and matched against the stored 15550001111, which gives
        // the in-use error.
        viewModel.handle(ThreePidsSettingsAction.AddMsisdn("15550002222"))
        withState(viewModel) { assertEquals(context.getString(R.string.settings_three_pid_msisdn_invalid), it.addressError) }
        viewModel.handle(ThreePidsSettingsAction.AddMsisdn("+1 555 000-1111"))
        withState(viewModel) { assertEquals(context.getString(R.string.settings_three_pid_msisdn_in_use), it.addressError) }
        // A new number is accepted and sent as +15550002222, with spaces dropped and the plus
        // kept. The rejected inputs never reach addThreePid.
        viewModel.handle(ThreePidsSettingsAction.AddMsisdn("+1 555 000 2222"))
        assertEquals(listOf(ThreePid.Email("bob@example.org"), ThreePid.Msisdn("+15550002222")), added)
    }

    @Test
    fun `picking a font scale in the view model stores it and stops following the system`() {
        syncMavericks()
        val locale = VectorLocaleProvider(prefs)
        // VectorConfiguration gets the same fontScale store and a locale provider on prefs, so the
        // choice the view model stores is also what it applies to the context.
        val viewModel = FontScaleSettingViewModel(FontScaleSettingViewState(), VectorConfiguration(context, fontScale, locale), fontScale)
        // Seven options are offered, so index 6 below is the last one.
        withState(viewModel) { assertEquals(7, it.availableScaleOptions.size) }

        // Choosing index 6 persists it with system-following off and applies its scale, 1.6, to
        // the context's resource configuration.
        viewModel.handle(FontScaleSettingAction.FontScaleChangedAction(fontScale.getAvailableScales()[6]))
        withState(viewModel) {
            assertFalse(it.useSystemSettings)
            assertEquals(6, it.persistedSettingIndex)
        }
        assertEquals(1.6f, context.resources.configuration.fontScale)
    }

    @Test
    fun `the chosen locale is stored and named in its own language`() {
        // saveApplicationLocale writes to prefs, and a fresh VectorLocaleProvider on the same
        // prefs reads de-CH back, so the choice outlives the object that stored it.
        val vectorLocale = VectorLocale(context, BuildMeta(false, "com.velvotro.mobile", "Velvotro", "1.0"), prefs)
        vectorLocale.saveApplicationLocale(Locale("de", "CH"))
        assertEquals(Locale("de", "CH"), VectorLocaleProvider(prefs).applicationLocale)
        // The locale is named in its own language, with the country in parentheses.
        assertEquals("Deutsch (Schweiz)", vectorLocale.localeToLocalisedString(vectorLocale.applicationLocale))
    }

    @Test
    fun `a locale item shows its title and hides an empty subtitle`() {
        // Inflates the row without a parent and binds the holder's views to it by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.item_locale, null)
        val holder = LocaleItem.Holder().also { it.bindView(view) }
        var clicked = false
        // Only a title and a click listener are set. The unset subtitle must be hidden, and a
        // click on the row's root view must reach the listener.
        LocaleItem_().title("Français").clickListener { clicked = true }.bind(holder)
        assertEquals("Français", holder.title.text.toString())
        assertEquals(View.GONE, holder.subtitle.visibility)
        view.performClick()
        assertTrue(clicked)
    }
}
