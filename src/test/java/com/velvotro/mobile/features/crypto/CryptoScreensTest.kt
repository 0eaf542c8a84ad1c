/*
 * Tests crypto view models and Epoxy list items without a server: FakeCrypto implements
 * VerificationService and CrossSigningService itself and hands out a dynamic proxy CryptoService
 * that returns it, and session() wraps that proxy in a TestSession. UserVerificationViewModel and
 * BootstrapSharedViewModel are built by hand on it, driven with handle() and with events pushed
 * into FakeCrypto's flow, and read through awaitState, which polls state while running the main
 * looper. setUp initializes Mavericks before any test builds a view model.
 */
package com.velvotro.mobile.features.crypto

import com.velvotro.mobile.features.configuration.VectorCustomEventTypesProvider
import com.velvotro.mobile.features.room.VectorRoomDisplayNameFallbackProvider
import org.gallarel.android.sdk.api.MatrixConfiguration
import com.velvotro.mobile.features.location.TestSession
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.auth.PendingAuthHandler
import com.velvotro.mobile.features.crypto.keysbackup.settings.KeysBackupSettingFooterItem
import com.velvotro.mobile.features.crypto.keysbackup.settings.KeysBackupSettingFooterItem_
import com.velvotro.mobile.features.crypto.recover.BackupToQuadSMigrationTask
import com.velvotro.mobile.features.crypto.recover.BootstrapActions
import com.velvotro.mobile.features.crypto.recover.BootstrapCrossSigningTask
import com.velvotro.mobile.features.crypto.recover.BootstrapSharedViewModel
import com.velvotro.mobile.features.crypto.recover.BootstrapStep
import com.velvotro.mobile.features.crypto.recover.BootstrapViewEvents
import com.velvotro.mobile.features.crypto.recover.BootstrapViewState
import com.velvotro.mobile.features.crypto.verification.SupportedVerificationMethodsProvider
import com.velvotro.mobile.features.crypto.verification.epoxy.BottomSheetVerificationEmojisItem
import com.velvotro.mobile.features.crypto.verification.epoxy.BottomSheetVerificationEmojisItem_
import com.velvotro.mobile.features.crypto.verification.user.UserVerificationAction
import com.velvotro.mobile.features.crypto.verification.user.UserVerificationViewEvents
import com.velvotro.mobile.features.crypto.verification.user.UserVerificationViewModel
import com.velvotro.mobile.features.crypto.verification.user.UserVerificationViewState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo
import org.gallarel.android.sdk.api.session.crypto.crosssigning.PrivateKeysInfo
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationEvent
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Proxy
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CryptoScreensTest {

    /**
     * Layouts inflated in bind() and strings read in the assertions resolve against the app theme
     * through this wrapper.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val strings = StringProvider(context.resources)
    /**
     * Seven entries, index 0 to 6, one for each emojiRepresentation setter and each holder view
     * checked in the emojis test.
     */
    private val emojis = listOf(
            EmojiRepresentation("✈", R.string.verification_emoji_aeroplane, R.drawable.ic_verification_aeroplane),
            EmojiRepresentation("⚓", R.string.verification_emoji_anchor, R.drawable.ic_verification_anchor),
            EmojiRepresentation("🍎", R.string.verification_emoji_apple, R.drawable.ic_verification_apple),
            EmojiRepresentation("⚽", R.string.verification_emoji_ball, R.drawable.ic_verification_ball),
            EmojiRepresentation("🍌", R.string.verification_emoji_banana, R.drawable.ic_verification_banana),
            EmojiRepresentation("🔔", R.string.verification_emoji_bell, R.drawable.ic_verification_bell),
            EmojiRepresentation("🚲", R.string.verification_emoji_bicycle, R.drawable.ic_verification_bicycle),
    )

    /**
     * Records whether the user confirmed the short code; the first test waits on verified after
     * SasMatchAction.
     */
    private class FakeSas(override val transactionId: String, override val otherUserId: String, val emojis: List<EmojiRepresentation>) : SasVerificationTransaction {
        var verified = false
        override fun getEmojiCodeRepresentation() = emojis
        override suspend fun userHasVerifiedShortCode() { verified = true }
        override suspend fun shortCodeDoesNotMatch() = Unit
    }

    /**
     * Holds one fixed request and one set of cross-signing keys; every lookup below answers them
     * only when the user and transaction ids match, else null.
     */
    private inner class FakeCrypto(val request: PendingVerificationRequest?, val keys: MXCrossSigningInfo?) : VerificationService, CrossSigningService {
        /**
         * tryEmit never suspends; with no replay an event sent while nothing collects is dropped,
         * so the tests emit only after the view model has loaded.
         */
        val events = MutableSharedFlow<VerificationEvent>(extraBufferCapacity = 8)
        val sas = FakeSas("T1", "@bob:localhost", emojis)
        /**
         * Set to the request passed to cancelVerificationRequest, so a test can see which request
         * the view model cancelled.
         */
        var cancelled: PendingVerificationRequest? = null
        /**
         * The lambda has no receiver, so this is the FakeCrypto: both service getters return it,
         * and any other CryptoService method throws with its own name so a test that reaches it
         * fails naming the call.
         */
        val crypto = Proxy.newProxyInstance(CryptoService::class.java.classLoader, arrayOf(CryptoService::class.java)) { _, method, _ ->
            when (method.name) {
                "verificationService", "crossSigningService" -> this
                // no key backup on the server: nothing to migrate
                "keysBackupService" -> Proxy.newProxyInstance(KeysBackupService::class.java.classLoader, arrayOf(KeysBackupService::class.java)) { _, _, _ -> null }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as CryptoService
        /**
         * With keys null, or for another user, no cross-signing keys are found.
         */
        override suspend fun getUserCrossSigningKeys(otherUserId: String) = keys?.takeIf { it.userId == otherUserId }
        override fun requestEventFlow() = events
        override suspend fun getExistingVerificationRequest(otherUserId: String, tid: String?) = request?.takeIf { it.otherUserId == otherUserId && it.transactionId == tid }
        override suspend fun getExistingTransaction(otherUserId: String, tid: String) = sas.takeIf { it.otherUserId == otherUserId && it.transactionId == tid }
        override suspend fun requestSelfKeyVerification(methods: List<VerificationMethod>) = throw UnsupportedOperationException()
        override suspend fun requestKeyVerification(methods: List<VerificationMethod>, otherUserId: String) = throw UnsupportedOperationException()
        /**
         * Readying always reports false and sends nothing.
         */
        override suspend fun readyPendingVerification(methods: List<VerificationMethod>, otherUserId: String, transactionId: String) = false
        override fun getCrossSigningPrivateKeys() = null
        override suspend fun importPrivateKeys(keys: PrivateKeysInfo) = Unit
        override suspend fun startKeyVerification(method: VerificationMethod, otherUserId: String, requestId: String): String? = null
        /**
         * Records the request instead of cancelling anything.
         */
        override suspend fun cancelVerificationRequest(request: PendingVerificationRequest) { cancelled = request }
        override suspend fun reciprocateQRVerification(otherUserId: String, requestId: String, scannedData: String): String? = null
    }

    /**
     * Services the tests don't need throw when called; crypto goes to the proxy above.
     */
    private fun session(crypto: FakeCrypto) = object : TestSession() {
        override val sessionParams = SessionParams("@alice:localhost", "DEVICE")
        override fun accountDataService() = throw UnsupportedOperationException()
        override fun termsService() = throw UnsupportedOperationException()
        override fun cryptoService() = crypto.crypto
    }

    /**
     * Starts on bob's transaction T1, the ids the fake request and transaction answer to; the
     * display-name fallback throws if it is ever asked for a session.
     */
    private fun userViewModel(crypto: FakeCrypto) = UserVerificationViewModel(
            UserVerificationViewState(otherUserId = "@bob:localhost", transactionId = "T1"),
            session(crypto), SupportedVerificationMethodsProvider(context), strings, Matrix(context, MatrixConfiguration(VectorRoomDisplayNameFallbackProvider(context) { error("no session") }, VectorCustomEventTypesProvider()))
    )

    @Before
    fun setUp() {
        // Debug mode off keeps Mavericks from its extra debug checks on the view models.
        Mavericks.initialize(debugMode = false)
    }

    @Test
    fun `user verification loads the request and the trust, then follows the transaction`() {
        val request = PendingVerificationRequest("T1", "@bob:localhost", isReady = true)
        val crypto = FakeCrypto(request, MXCrossSigningInfo("@bob:localhost", isMasterKeyVerified = true, isSelfSigningKeyVerified = true))
        val viewModel = userViewModel(crypto)
        // isMine comes out true here with both keys verified; the next test shows it false when
        // the self-signing key isn't.
        var state = awaitState(viewModel) { it.pendingRequest is Success && it.isMine }
        assertEquals("@bob:localhost", state.otherUserItem?.id)
        assertEquals(request, state.pendingRequest())

        // A SAS transaction yields Success data carrying the seven emojis.
        crypto.events.tryEmit(VerificationEvent.TransactionUpdated(crypto.sas))
        state = awaitState(viewModel) { it.transactionData is Success }
        assertEquals(emojis, state.transactionData()?.emojiCodeRepresentation)

        // A transaction that is neither SAS nor any other known kind makes the data fail with its
        // own message.
        crypto.events.tryEmit(VerificationEvent.TransactionUpdated(object : VerificationTransaction {
            override val transactionId = "T1"
            override val otherUserId = "@bob:localhost"
        }))
        state = awaitState(viewModel) { it.transactionData is Fail }
        assertEquals("Unsupported Transaction", (state.transactionData as Fail).error.message)

        // The match action reaches the fake transaction's userHasVerifiedShortCode.
        viewModel.handle(UserVerificationAction.SasMatchAction)
        waitFor { crypto.sas.verified }
        // Cancelling passes the loaded request to FakeCrypto and then asks the screen to close
        // through a Dismiss event.
        viewModel.handle(UserVerificationAction.CancelRequest)
        waitFor { crypto.cancelled == request }
        // withTimeout fails after 5 s instead of hanging if no event comes.
        assertEquals(UserVerificationViewEvents.Dismiss, runBlocking { withTimeout(5_000) { viewModel.viewEvents.first() } })
    }

    @Test
    fun `a missing request fails, and keys that are not all verified are not trusted`() {
        // With no request stored, the lookup returns null and the view model reports it as a
        // failure.
        val crypto = FakeCrypto(null, MXCrossSigningInfo("@bob:localhost", isMasterKeyVerified = true, isSelfSigningKeyVerified = false))
        val state = awaitState(userViewModel(crypto)) { it.pendingRequest is Fail }
        assertEquals("Verification request not found", (state.pendingRequest as Fail).error.message)
        assertFalse(state.isMine)
    }

    @Test
    fun `the emojis item shows each emoji's picture and name, and equality ignores listener identity`() {
        val item = BottomSheetVerificationEmojisItem_()
        item.emojiRepresentation0(emojis[0]).emojiRepresentation1(emojis[1]).emojiRepresentation2(emojis[2]).emojiRepresentation3(emojis[3])
                .emojiRepresentation4(emojis[4]).emojiRepresentation5(emojis[5]).emojiRepresentation6(emojis[6])
        val holder = bind(item, R.layout.item_verification_emojis) as BottomSheetVerificationEmojisItem.Holder
        holder.emojis.forEachIndexed { i, view ->
            assertEquals(context.getString(emojis[i].nameResId), view.text.toString())
            // Index 1 of compoundDrawables is the top drawable, where the emoji picture sits above
            // its name.
            assertTrue(view.compoundDrawables[1] != null)
        }

        val footer = KeysBackupSettingFooterItem_().id("footer").textButton1("Set up").clickOnButton1 { }
        // Two footers with different click lambdas still compare equal, while one with no click
        // listener differs.
        assertEquals(footer, KeysBackupSettingFooterItem_().id("footer").textButton1("Set up").clickOnButton1 { })
        assertNotEquals(footer, KeysBackupSettingFooterItem_().id("footer").textButton1("Set up"))
        var clicked = false
        val footerHolder = bind(
                KeysBackupSettingFooterItem_().textButton1("Set up").clickOnButton1 { clicked = true }, R.layout.item_keys_backup_settings_footer
        ) as KeysBackupSettingFooterItem.Holder
        assertEquals("Set up", footerHolder.button1.text.toString())
        // Only the first button was given text, so the second stays hidden.
        assertEquals(View.GONE, footerHolder.button2.visibility)
        footerHolder.button1.performClick()
        assertTrue(clicked)
    }

    @Test
    fun `the secure backup refuses a different confirmation, shows a failed setup, goes back a step, and closes from the first one`() {
        // Neither a request nor keys exist, and the proxy's key backup service answers null.
        val session = session(FakeCrypto(null, null))
        val viewModel = BootstrapSharedViewModel(
                BootstrapViewState(), strings, ErrorFormatter { it?.message.orEmpty() }, session, object : RawService {},
                BootstrapCrossSigningTask(session, strings), BackupToQuadSMigrationTask(session, strings), PendingAuthHandler()
        )
        viewModel.handle(BootstrapActions.StartKeySetup)
        // The confirmation differs from the passphrase, so initialization is refused with a
        // mismatch error and the step stays on confirmation.
        viewModel.handle(BootstrapActions.GoToConfirmPassphrase("correct horse"))
        viewModel.handle(BootstrapActions.DoInitialize("battery staple"))
        var state = awaitState(viewModel) { it.confirmPassphraseError != null }
        assertEquals(BootstrapStep.ConfirmPassphrase, state.step)
        assertEquals(context.getString(R.string.crypto_bootstrap_passphrase_mismatch), state.confirmPassphraseError)

        // This crypto can't set up cross-signing: the setup ends on its error.
        viewModel.handle(BootstrapActions.DoInitialize("correct horse"))
        // FakeCrypto can't set up cross-signing, so the matching passphrase now leads to the Error
        // step.
        state = awaitState(viewModel) { it.step is BootstrapStep.Error }
        assertEquals(BootstrapStep.Error("This session can't set up cross-signing"), state.step)
        // Going back from the error closes the flow through a Dismiss event.
        viewModel.handle(BootstrapActions.GoBack)
        assertEquals(BootstrapViewEvents.Dismiss, runBlocking { withTimeout(5_000) { viewModel.viewEvents.first() } })

        // A second view model starts straight on the confirmation step to check the plain back
        // path.
        val back = BootstrapSharedViewModel(
                BootstrapViewState(step = BootstrapStep.ConfirmPassphrase), strings, ErrorFormatter { "" }, session, object : RawService {},
                BootstrapCrossSigningTask(session, strings), BackupToQuadSMigrationTask(session, strings), PendingAuthHandler()
        )
        back.handle(BootstrapActions.GoBack)
        state = awaitState(back) { it.step != BootstrapStep.ConfirmPassphrase }
        // Back from confirming the passphrase returns to setting it.
        assertEquals(BootstrapStep.SetupPassphrase, state.step)
    }

    /**
     * Polls until the predicate holds, then reads and returns the state again for the assertions.
     */
    private fun <S : com.airbnb.mvrx.MavericksState> awaitState(viewModel: com.airbnb.mvrx.MavericksViewModel<S>, predicate: (S) -> Boolean): S {
        waitFor { predicate(withState(viewModel) { it }) }
        return withState(viewModel) { it }
    }

    /**
     * Up to 250 rounds: each runs the tasks queued on the main looper, checks the condition, then
     * sleeps 20 ms, so about 5 s of sleep before it fails with an AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    /** Binds [model] as a RecyclerView would: a holder for the inflated [layout], then the model's bind. */
    private fun bind(model: EpoxyModel<*>, layout: Int): EpoxyHolder {
        // Inflating with a parent but without attaching gives the root view layout params from a
        // FrameLayout.
        val parent = FrameLayout(context)
        // Binds with no previously bound model and no payloads, at position 0, then returns the
        // model's own holder.
        return EpoxyViewHolder(parent, LayoutInflater.from(context).inflate(layout, parent, false), false)
                .also { it.bind(model, null, emptyList(), 0) }
                .holder
    }
}
