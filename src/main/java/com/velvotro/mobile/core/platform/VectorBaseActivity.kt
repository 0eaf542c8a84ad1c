/*
 * Gives every screen of the app the same life cycle. The base context gets the chosen locale and
 * font scale, and onCreate inflates the binding and sets it as the content. While the screen is
 * started it watches the session's global errors, and while resumed it runs the shake detector.
 * The PIN locker hears of each start and stop, and on resume it is asked whether to open the PIN
 * screen. Subclasses supply the binding and set up their UI in initUiAndData, which runs after the
 * content is set.
 */
package com.velvotro.mobile.core.platform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.velvotro.mobile.core.debug.DebugReceiver
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.utils.SystemSettingsProvider
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.configuration.VectorConfiguration
import com.velvotro.mobile.features.mdm.MdmService
import com.velvotro.mobile.features.navigation.Navigator
import com.velvotro.mobile.features.pin.PinActivity
import com.velvotro.mobile.features.pin.PinArgs
import com.velvotro.mobile.features.pin.PinLocker
import com.velvotro.mobile.features.pin.PinMode
import com.velvotro.mobile.features.rageshake.BugReporter
import com.velvotro.mobile.features.rageshake.RageShake
import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.features.settings.FontScalePreferences
import com.velvotro.mobile.features.settings.FontScalePreferencesImpl
import com.velvotro.mobile.features.settings.VectorLocaleProvider
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.signout.hard.SignedOutActivity
import com.velvotro.mobile.features.signout.soft.SoftLogoutActivity
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.failure.GlobalError
import javax.inject.Inject

/**
 * Base of the app's activities: its fields are injected (see VectorBaseActivity_MembersInjector) and its content is
 * the view binding that [getBinding] inflates.
 */
abstract class VectorBaseActivity<VB : ViewBinding> : AppCompatActivity {

    constructor() : super()

    /**
     * With a layout id, the activity inflates that layout itself, but the later setContentView in
     * onCreate replaces it with the binding's root.
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var sessionListener: SessionListener
    @Inject lateinit var bugReporter: BugReporter
    @Inject lateinit var pinLocker: PinLocker
    @Inject lateinit var rageShake: RageShake
    @Inject lateinit var buildMeta: BuildMeta
    @Inject lateinit var fontScalePreferences: FontScalePreferences
    @Inject lateinit var vectorLocale: VectorLocaleProvider
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var errorFormatter: ErrorFormatter
    @Inject lateinit var mdmService: MdmService
    @Inject lateinit var debugReceiver: DebugReceiver

    /**
     * Set once in onCreate. As with any unset lateinit, reading it earlier throws.
     */
    lateinit var views: VB
        private set

    abstract fun getBinding(): VB

    /** Each screen shows the locale and font scale that the user chose (read before injection, from the preferences). */
    override fun attachBaseContext(base: Context) {
        // The injected fontScalePreferences and vectorLocale are still unset here, so fresh
        // instances are built over the default shared preferences.
        val preferences = PreferenceManager.getDefaultSharedPreferences(base)
        val configuration = VectorConfiguration(base, FontScalePreferencesImpl(preferences, SystemSettingsProvider(base)), VectorLocaleProvider(preferences))
        // Every resource the activity loads later comes through the localised context passed up
        // here.
        super.attachBaseContext(configuration.getLocalisedContext(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // views is set before setContentView and before initUiAndData, which may read it.
        views = getBinding()
        setContentView(views.root)
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection at each stop and starts it again at each
            // start, so global errors are handled only while the screen is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) { sessionListener.globalErrors.collect(::handleGlobalError) }
        }
        initUiAndData()
    }

    /** An access token that the homeserver no longer knows: sign in again (soft logout), or the session is gone. */
    private fun handleGlobalError(globalError: GlobalError) {
        // Global errors other than an invalid token are ignored here.
        if (globalError !is GlobalError.InvalidToken) return
        // With softLogout the session is kept, so the user can sign in again. Otherwise the
        // session is cleared and the new-task and clear-task flags start the signed-out screen in
        // a fresh task.
        if (globalError.softLogout) {
            startActivity(Intent(this, SoftLogoutActivity::class.java))
        } else {
            activeSessionHolder.clearActiveSession()
            startActivity(Intent(this, SignedOutActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        // In both cases this screen closes.
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onScreenLeft in onStop, so the PIN locker gets each start and stop of each
        // screen.
        pinLocker.onScreenStarted()
    }

    /** A shake offers the bug report while the screen is shown. The PIN code, when one is set, is asked at start and when the app comes back after its grace time. */
    override fun onResume() {
        super.onResume()
        rageShake.start()
        // The PIN screen itself never asks for the PIN, or it would open itself again on each
        // resume.
        if (this is PinActivity) return
        // shouldAskPinCode suspends, so it runs in lifecycleScope, which cancels it if the
        // activity is destroyed first.
        lifecycleScope.launch { if (pinLocker.shouldAskPinCode()) startActivity(PinActivity.newIntent(this@VectorBaseActivity, PinArgs(PinMode.AUTH))) }
    }

    override fun onPause() {
        super.onPause()
        rageShake.stop()
    }

    override fun onStop() {
        super.onStop()
        pinLocker.onScreenLeft()
    }

    /** Called once the content is set. */
    open fun initUiAndData() = Unit
}
