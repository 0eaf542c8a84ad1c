/*
 * Runs the app under Robolectric against HomeServerRule's server to check biometric unlock of the
 * PIN lock screen, room key export from the sign-out sheet, and QR code verification between
 * sessions. The first three tests register alice and sign the AppWalker in through the real
 * screens; the second and third then mix walker steps with direct SDK calls on another session of
 * the same account from sdkSession, and the last uses two SDK sessions alone. Polling with
 * walker.waitUntil and the SDK's waitFor gives background work time, and each SDK session opened
 * is closed at the end of its test's steps.
 */
package com.velvotro.mobile.features.crypto

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvotro.mobile.AppWalker
import camera.CameraPreview
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.R
import com.velvotro.mobile.core.ui.views.QrCodeImageView
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import com.velvotro.mobile.features.pin.PinActivity
import com.velvotro.mobile.features.pin.PinArgs
import com.velvotro.mobile.features.pin.PinMode
import com.velvotro.mobile.features.qrcode.QrCodeScannerActivity
import com.velvotro.mobile.features.settings.VectorSettingsActivity
import com.velvotro.mobile.features.workers.signout.SignOutBottomSheetDialogFragment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.internal.crypto.createEncryptedRoom
import org.gallarel.android.sdk.internal.crypto.sdkSession
import org.gallarel.android.sdk.internal.crypto.sendEncrypted
import org.gallarel.android.sdk.internal.crypto.waitFor
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Biometric unlock, the sign-out sheet's key export and QR verification, from the start against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CryptoLastJobsTest {

    /**
     * JUnit only reads rules from public fields or methods, so the annotation targets the
     * property's getter; signIn types this rule's baseUrl as the server address.
     */
    @get:Rule val homeServer = HomeServerRule()
    /**
     * JUnit builds a new test class instance for every test, so each test starts with its own
     * walker.
     */
    private val walker = AppWalker()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Used after signIn, so walker.current is an app screen to start settings from; waits up to 5
     * s for the settings activity before walking to the PIN page.
     */
    private fun openPinSettings() {
        walker.current.startActivity(Intent(walker.current, VectorSettingsActivity::class.java))
        walker.waitUntil(5_000) { walker.current is VectorSettingsActivity }
        listOf("click:Security and privacy", "click:PIN code").forEach(walker::step)
    }

    /** The system's biometric prompt, which the walker can't answer, passes. */
    private fun passBiometricPrompt() {
        // Robolectric completes the pending prompt as a successful authentication; the wait that
        // follows has a condition that is never true, so it always spends its full second and lets
        // the app handle the success before the next step.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        walker.waitUntil(1_000) { false }
    }

    @Test
    fun `biometrics, offered where the platform has them, turned on with the prompt, unlock the lock screen`() {
        homeServer.register("alice", "wonderland")
        walker.signIn(homeServer, "alice", "wonderland")
        openPinSettings()
        // The code 1234 is typed twice, and only after that is the biometrics option clicked,
        // which raises the prompt answered on the next line.
        listOf("click:Protect access with a PIN code", "type:#lockScreenCodeView=1234", "type:#lockScreenCodeView=1234", "click:Unlock with biometrics").forEach(walker::step)
        passBiometricPrompt()
        // The default of false means a flag that was never written fails this check just as a flag
        // written false would.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("SETTINGS_SECURITY_USE_BIOMETRICS_FLAG", false))

        // The lock screen opens over settings in AUTH mode; once biometrics pass, the assertion
        // below expects it gone and settings on top again.
        walker.current.startActivity(PinActivity.newIntent(walker.current, PinArgs(PinMode.AUTH)))
        walker.waitUntil(5_000) { walker.current is PinActivity && walker.hasText("Use biometrics") }
        walker.step("click:Use biometrics")
        passBiometricPrompt()
        assertTrue(walker.current.javaClass.name, walker.current is VectorSettingsActivity)

        // From here the shadowed platform reports that it can't authenticate; leaving and
        // reopening the PIN page shows the result: the PIN option stays while the biometrics
        // option is gone.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        listOf("back", "click:PIN code").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.hasText("Protect access with a PIN code"))
        assertFalse(walker.screenTexts().toString(), walker.hasText("Unlock with biometrics"))
    }

    /**
     * Searches this list first, then each fragment's child fragments in order, depth first; an
     * empty list, or no sheet anywhere below it, gives null.
     */
    private fun List<Fragment>.sheet(): SignOutBottomSheetDialogFragment? =
            filterIsInstance<SignOutBottomSheetDialogFragment>().firstOrNull() ?: firstNotNullOfOrNull { it.childFragmentManager.fragments.sheet() }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the argument;
     * partial matches don't count, and a leaf view that isn't a match gives null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun `the sign-out sheet exports the room keys to a file with a passphrase, the warning goes, and signing out goes on`() {
        homeServer.register("alice", "wonderland")
        walker.signIn(homeServer, "alice", "wonderland")
        // The room and message are made through the app's own session, so the exported file should
        // hold exactly this one room key.
        val session = appSession() as DefaultSession
        homeServer.sendEncrypted(session, homeServer.createEncryptedRoom(session), "The cake is in the fridge")
        val file = File(walker.current.cacheDir, "keys.txt")
        // Opens the account menu from the avatar, picks Sign out, opens export from the sheet,
        // types the passphrase and confirms with the dialog's own export button.
        listOf("click:#homeToolbarAvatar", "click:Sign out", "click:Export room keys", "type:#keysPassphraseInput=correct horse", "click:Export room keys").forEach(walker::step)
        // Answers the activity's pending create-document request as if the user picked the local
        // file, so the export writes into the cache file.
        shadowOf(walker.current).receiveResult(Intent(Intent.ACTION_CREATE_DOCUMENT).setType("text/plain"), Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // A file that doesn't exist yet has length 0, so this waits up to 20 s for the first bytes
        // of the export.
        walker.waitUntil(20_000) { file.length() > 0 }

        val other = homeServer.sdkSession("alice", "wonderland")
        // A fresh session of the same account imports the file with the same passphrase; a count
        // of 1 shows that the file decrypts and holds the key of the one message sent above.
        assertEquals(1, runBlocking { other.cryptoService().importRoomKeys(file.readBytes(), "correct horse") }.successfullyNumberOfImportedKeys)
        other.close()
        // The walker's steps go to the passphrase dialog, now closed; the sheet under it is read and clicked directly.
        val sheet = (walker.current as FragmentActivity).supportFragmentManager.fragments.sheet()!!.requireDialog().window!!.decorView
        // Waits for the warning to leave the sheet once the export ends; the assertion after it
        // turns a timeout into a failure here.
        walker.waitUntil(5_000) { sheet.withText("Your keys are not backed up") == null }
        assertEquals(null, sheet.withText("Your keys are not backed up"))
        // The matching text view may not take clicks itself, so this climbs its parents to the
        // first clickable view; first throws if none is clickable.
        generateSequence(sheet.withText("Sign out")) { it.parent as? View }.first { it.isClickable }.performClick()
        walker.waitUntil(10_000) { walker.current is OnboardingActivity }
        assertTrue(walker.current.javaClass.name, walker.current is OnboardingActivity)
    }

    /**
     * PNG is lossless, so the quality value has no effect and the saved picture keeps the code's
     * pixels exactly.
     */
    private fun Bitmap.save(file: File) = file.outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }

    /**
     * Draws a code with the app's own view and returns its bitmap; the same helper makes the
     * picture for the camera and the bitmap compared with the dialog's code at the end.
     */
    private fun drawn(code: String) = (QrCodeImageView(app).apply { setData(code) }.drawable as BitmapDrawable).bitmap

    @Test
    fun `a new session scans the QR code of another session, which confirms the scan, and both are trusted, and asked again it draws its own code`() {
        // The stand-in camera shows the scanner a picture (and makes this a device with a camera): first one without a code, which the scanner skips until the user goes back, then the code shown.
        val picture = File(app.cacheDir, "picture.png")
        System.setProperty(CameraPreview.PICTURE_PROPERTY, picture.path)
        homeServer.register("alice", "wonderland")
        val other = homeServer.sdkSession("alice", "wonderland")
        val verification = other.cryptoService().verificationService()
        // The other session sets up cross-signing before the app signs in; the app then waits for
        // its prompt to verify this session.
        runBlocking { other.cryptoService().crossSigningService().initializeCrossSigning(null) }
        walker.signIn(homeServer, "alice", "wonderland")
        walker.waitUntil(20_000) { walker.hasText("Verify this session") }
        listOf("click:Verify", "click:Verify with another session").forEach(walker::step)
        var request: String? = null
        // Polls until the other session sees the app's request and keeps its transaction id, which
        // every later SDK call on this flow needs.
        walker.waitUntil(20_000) { request = runBlocking { verification.getExistingVerificationRequest(other.myUserId, null) }?.transactionId; request != null }
        // The other session readies with SAS and QR_CODE_SHOW only, so its transaction is a QR
        // code for the app to scan.
        runBlocking { verification.readyPendingVerification(listOf(VerificationMethod.SAS, VerificationMethod.QR_CODE_SHOW), other.myUserId, request!!) }
        val code = runBlocking { verification.getExistingTransaction(other.myUserId, request!!) } as QrCodeVerificationTransaction

        walker.waitUntil(20_000) { walker.hasText("Scan their code") }
        // A plain white 256 by 256 picture holds no code; the scanner is expected to stay open on
        // it.
        Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.save(picture)
        walker.step("click:Scan their code")
        walker.waitUntil(5_000) { walker.current is QrCodeScannerActivity }
        // The condition should not come true: the test expects the scanner still open after this
        // second, which the next assertion checks.
        walker.waitUntil(1_000) { walker.current !is QrCodeScannerActivity }
        assertTrue(walker.current.javaClass.name, walker.current is QrCodeScannerActivity)
        walker.step("back")
        walker.waitUntil(5_000) { walker.current !is QrCodeScannerActivity }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Scan their code"))
        // Replaces the picture with the other session's real code before the scanner opens again.
        drawn(code.qrCodeText!!).save(picture)
        walker.step("click:Scan their code")
        // System properties last for the whole JVM, so clearing this keeps the picture from
        // reaching later camera use.
        System.clearProperty(CameraPreview.PICTURE_PROPERTY)
        // Both sides must agree: the other session's transaction reports the scan and the app
        // shows that it waits for confirmation.
        walker.waitUntil(20_000) { code.otherUserScannedMyQrCode && walker.hasText("Waiting for the other side to confirm the scan…") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Waiting for the other side to confirm the scan…"))
        // The other session confirms the scan, which lets the app finish and report the keys as
        // verified.
        runBlocking { code.otherUserScannedMyQrCode() }

        walker.waitUntil(20_000) { walker.hasText("Verified: you can trust these keys.") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Verified: you can trust these keys."))
        assertTrue(appSession().cryptoService().crossSigningService().isCrossSigningVerified())
        val appDevice = appSession().sessionParams.deviceId
        // Trust spreads both ways: the other session must also come to see the app's device as
        // cross-signing verified.
        walker.waitUntil(20_000) { other.cryptoService().getCryptoDeviceInfo(other.myUserId, appDevice)?.trustLevel?.isCrossSigningVerified() == true }
        assertTrue(other.cryptoService().getCryptoDeviceInfo(other.myUserId, appDevice)!!.trustLevel!!.isCrossSigningVerified())

        // asked again by a session that can scan, this one draws its own code
        val again = runBlocking { verification.requestSelfKeyVerification(listOf(VerificationMethod.SAS, VerificationMethod.QR_CODE_SHOW, VerificationMethod.QR_CODE_SCAN)) }.transactionId
        walker.waitUntil(20_000) { walker.hasText("Accept") }
        walker.step("click:Accept")
        walker.waitUntil(20_000) { walker.hasText("Ask the other user to scan this code.") }
        // The app's side of the new request has the same transaction id, so the app session is
        // read for the code it drew.
        val own = runBlocking { appSession().cryptoService().verificationService().getExistingTransaction(other.myUserId, again) } as QrCodeVerificationTransaction
        val shown = ShadowDialog.getLatestDialog().findViewById<QrCodeImageView>(R.id.itemVerificationQrCodeData)!!.drawable as BitmapDrawable
        // sameAs compares every pixel, so the dialog must show exactly the code for this
        // transaction's text.
        assertTrue(shown.bitmap.sameAs(drawn(own.qrCodeText!!)))
        other.close()
    }

    @Test
    fun `a scanned code without the known keys cancels the request, and a good scan trusts only once its shower confirms`() {
        homeServer.register("alice", "wonderland")
        val shower = homeServer.sdkSession("alice", "wonderland")
        // Only the shower sets up cross-signing, before the scanner session opens.
        runBlocking { shower.cryptoService().crossSigningService().initializeCrossSigning(null) }
        val scanner = homeServer.sdkSession("alice", "wonderland")
        val (showing, scanning) = listOf(shower, scanner).map { it.cryptoService().verificationService() }
        val me = shower.myUserId
        val methods = listOf(VerificationMethod.SAS, VerificationMethod.QR_CODE_SHOW, VerificationMethod.QR_CODE_SCAN)
        // Reads a request by transaction id from either side's verification service; null until
        // that side knows it.
        fun request(session: VerificationService, tid: String) = runBlocking { session.getExistingVerificationRequest(me, tid) }
        // Starts a self verification from the scanner with all three methods, waits for the shower
        // to see it, readies it there, waits until the scanner sees it ready, and returns the id
        // with the shower's QR transaction.
        fun ready(): Pair<String, QrCodeVerificationTransaction> {
            val tid = runBlocking { scanning.requestSelfKeyVerification(methods) }.transactionId
            waitFor { request(showing, tid) != null }
            runBlocking { showing.readyPendingVerification(methods, me, tid) }
            waitFor { request(scanning, tid)?.isReady == true }
            return tid to runBlocking { showing.getExistingTransaction(me, tid) } as QrCodeVerificationTransaction
        }

        val (first, code) = ready()
        // The code text is changed at one index counted back from its end: the character there is
        // raised by one, so 'a' becomes 'b', and the rest is unchanged.
        val keyEnd = code.qrCodeText!!.length - 17
        val tampered = code.qrCodeText!!.replaceRange(keyEnd, keyEnd + 1, (code.qrCodeText!![keyEnd] + 1).toString())
        // Scanning the altered code gives null instead of a transaction id, and the shower's
        // request ends cancelled with m.key_mismatch.
        assertEquals(null, runBlocking { scanning.reciprocateQRVerification(me, first, tampered) })
        waitFor { request(showing, first)?.cancelCode == "m.key_mismatch" }

        val (second, code2) = ready()
        // Here the shower confirms before any scan has arrived; the assertions below check that
        // the scanner's request still isn't done after the scan.
        runBlocking { code2.otherUserScannedMyQrCode() }
        assertEquals(second, runBlocking { scanning.reciprocateQRVerification(me, second, code2.qrCodeText!!) })
        waitFor { code2.otherUserScannedMyQrCode }
        // After a good scan the scanner's request stays open until the shower confirms again on
        // the next line.
        assertFalse(request(scanning, second)!!.isDone)
        runBlocking { code2.otherUserScannedMyQrCode() }
        // Both sides must reach done, not just the scanner.
        waitFor { request(scanning, second)!!.isDone && request(showing, second)!!.isDone }
        listOf(shower, scanner).forEach { it.close() }
    }
}
