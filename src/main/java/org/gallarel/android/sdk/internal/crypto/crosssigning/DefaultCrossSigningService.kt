/*
 * Keeps this account's three cross-signing private keys in memory and derives trust for users and
 * devices from them and from key lists fetched through the crypto service. Trust starts at a
 * master key in the trusted set or, for other users, one signed by our own user-signing key. It
 * then runs through the self-signing key down to the device JSON. Creating keys uploads them
 * inside a user-interactive-auth retry loop before storing them, importing checks each seed
 * against the published public key, and a finished verification records the device and uploads a
 * signature. After each signature upload a forced key download refreshes the cache.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning

import org.gallarel.android.sdk.api.auth.UIABaseAuth
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.auth.UserPasswordAuth
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo
import org.gallarel.android.sdk.api.session.crypto.crosssigning.PrivateKeysInfo
import org.gallarel.android.sdk.internal.crypto.CryptoAPI
import org.gallarel.android.sdk.internal.crypto.CryptoJson
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.DeviceKeys
import org.gallarel.android.sdk.internal.crypto.base64
import org.gallarel.android.sdk.internal.crypto.model.rest.RestKeyInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.UploadSigningKeysBody
import org.gallarel.android.sdk.internal.crypto.publicKey
import org.gallarel.android.sdk.internal.crypto.unbase64
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.rustcomponents.sdk.crypto.PkSigning
import kotlin.coroutines.suspendCoroutine

/**
 * Cross-signing: the account's master key signs its self-signing key (which signs the account's devices) and its
 * user-signing key (which signs other users' master keys). A master key is trusted when this session holds its private
 * key or verified it, or, for another user, when our trusted user-signing key signed it.
 */
internal class DefaultCrossSigningService(
        private val crypto: DefaultCryptoService,
        private val cryptoAPI: CryptoAPI,
) : CrossSigningService {

    private val myUserId = crypto.myUserId
    /**
     * These private keys live only in memory and stay null until they are created or imported;
     * setPrivateKeys never clears a key that is already set.
     */
    private var master: PkSigning? = null
    private var selfSigning: PkSigning? = null
    private var userSigning: PkSigning? = null
    /**
     * Public master keys trusted directly, added on creation, import or a verification that showed
     * a matching key; every access synchronizes on the set itself.
     */
    private val trustedMasterKeys = HashSet<String>()
    /**
     * Holds (userId, deviceId) pairs verified in this session; they are added only by onVerified
     * and never removed here.
     */
    private val locallyVerifiedDevices = HashSet<Pair<String, String>>()

    override suspend fun getUserCrossSigningKeys(otherUserId: String): MXCrossSigningInfo? {
        // Returns null when the user publishes no master key, so a user without cross-signing
        // yields no info.
        val keys = crypto.downloadKeys(listOf(otherUserId))[otherUserId]?.takeIf { it.master != null } ?: return null
        val masterTrusted = isMasterKeyTrusted(otherUserId)
        // The second flag is true only when the master key is trusted and has signed the
        // self-signing key.
        return MXCrossSigningInfo(otherUserId, masterTrusted, masterTrusted && isSignedByKey(keys.selfSigning, otherUserId, keys.master?.publicKey()))
    }

    /**
     * Reads only the cached key list, so it reports false until our keys have been downloaded at
     * least once.
     */
    override fun isCrossSigningInitialized(): Boolean = crypto.cachedKeys(myUserId)?.master != null

    override fun isCrossSigningVerified(): Boolean = isMasterKeyTrusted(myUserId)

    /**
     * For another user this calls itself for myUserId, and that inner call stops at the
     * trusted-set check or at the userId != myUserId test, so it recurses at most once. Example:
     * Bob's master key is trusted when our master key is in the set, our user-signing key carries
     * our master key's signature, and Bob's master key carries our user-signing key's signature.
     */
    fun isMasterKeyTrusted(userId: String): Boolean {
        val masterKey = crypto.cachedKeys(userId)?.master ?: return false
        if (synchronized(trustedMasterKeys) { masterKey.publicKey() in trustedMasterKeys }) return true
        val own = crypto.cachedKeys(myUserId)
        return userId != myUserId && isMasterKeyTrusted(myUserId) &&
                isSignedByKey(own?.userSigning, myUserId, own?.master?.publicKey()) && isSignedByKey(masterKey, myUserId, own?.userSigning?.publicKey())
    }

    /**
     * The two flags are independent, because a device can be locally verified without being
     * cross-signed and the reverse. Cross-signed needs the full chain: a trusted master key, a
     * master signature on the self-signing key, and a self-signing signature on the device JSON.
     */
    fun deviceTrustLevel(device: DeviceKeys): DeviceTrustLevel {
        val keys = crypto.cachedKeys(device.userId)
        val crossSigned = isMasterKeyTrusted(device.userId) && isSignedByKey(keys?.selfSigning, device.userId, keys?.master?.publicKey()) &&
                isSignedByKey(device.json, device.userId, keys?.selfSigning?.publicKey())
        // This session's own device always counts as locally verified.
        val local = synchronized(locallyVerifiedDevices) { (device.userId to device.deviceId) in locallyVerifiedDevices } ||
                (device.userId == myUserId && device.deviceId == crypto.deviceId)
        return DeviceTrustLevel(crossSigned, local)
    }

    /**
     * The key id takes the form 'ed25519:<public key>', so a null key gives the id 'ed25519:null'.
     */
    private fun isSignedByKey(json: Map<String, Any>?, userId: String, publicKey: String?) =
            CryptoJson.isSignedBy(json, userId, "ed25519:$publicKey", publicKey)

    override suspend fun initializeCrossSigning(uiaInterceptor: UserInteractiveAuthInterceptor?) {
        // Fresh keys are made on every call, and the held keys are replaced only after the upload
        // succeeds.
        val newMaster = PkSigning()
        val newSelfSigning = PkSigning()
        val newUserSigning = PkSigning()
        // The master key goes up unsigned, while the other two keys carry the new master key's
        // signature.
        val body = UploadSigningKeysBody(
                masterKey = keyInfo(newMaster, "master", null),
                selfSigningKey = keyInfo(newSelfSigning, "self_signing", newMaster),
                userSigningKey = keyInfo(newUserSigning, "user_signing", newMaster),
        )
        var auth: Map<String, Any?>? = null
        // Each RegistrationFlowError asks the interceptor for the next auth stage and resends with
        // its answer; without an interceptor the failure is rethrown. From the second stage on,
        // M_FORBIDDEN is passed. Any other failure leaves the loop and nothing is stored.
        while (true) {
            try {
                executeRequest(crypto.globalErrorReceiver) { cryptoAPI.uploadSigningKeys(body.copy(auth = auth)) }
                break
            } catch (failure: Failure.RegistrationFlowError) {
                val interceptor = uiaInterceptor ?: throw failure
                val flow = failure.registrationFlowResponse
                // suspendCoroutine bridges the callback interface, so this call waits until the
                // interceptor resumes the continuation.
                val answer = suspendCoroutine { interceptor.performStage(flow, if (auth == null) null else "M_FORBIDDEN", it) }
                auth = answer.toAuthMap(flow.session)
            }
        }
        setPrivateKeys(newMaster, newSelfSigning, newUserSigning)
    }

    private fun keyInfo(key: PkSigning, usage: String, signer: PkSigning?): RestKeyInfo {
        // This JSON is used only for signing; the returned RestKeyInfo rebuilds the same fields
        // and attaches just the signatures.
        val json = mapOf("user_id" to myUserId, "usage" to listOf(usage), "keys" to mapOf("ed25519:${key.publicKey}" to key.publicKey))
        @Suppress("UNCHECKED_CAST")
        val signatures = signer?.let { CryptoJson.signed(json, myUserId, "ed25519:${it.publicKey}", it::sign)["signatures"] as Map<String, Map<String, String>> }
        return RestKeyInfo(myUserId, listOf(usage), mapOf("ed25519:${key.publicKey}" to key.publicKey), signatures)
    }

    /**
     * Password auth fills in the user from myUserId and the session from the flow when the answer
     * lacks them; every other auth type sends only the session.
     */
    private fun UIABaseAuth.toAuthMap(flowSession: String?): Map<String, Any?> = when (this) {
        is UserPasswordAuth -> mapOf(
                "type" to LoginFlowResult.LOGIN_TYPE_PASSWORD,
                "identifier" to mapOf("type" to "m.id.user", "user" to (user ?: myUserId)),
                "password" to password,
                "session" to (session ?: flowSession),
        )
        else -> mapOf("session" to (session ?: flowSession))
    }

    /** Holds and trusts the account's keys, then signs this device with the self-signing key. */
    private suspend fun setPrivateKeys(newMaster: PkSigning?, newSelfSigning: PkSigning?, newUserSigning: PkSigning?) {
        // A null argument keeps the current key, so importPrivateKeys can supply just some of the
        // three.
        master = newMaster ?: master
        selfSigning = newSelfSigning ?: selfSigning
        userSigning = newUserSigning ?: userSigning
        master?.let { synchronized(trustedMasterKeys) { trustedMasterKeys += it.publicKey } }
        // A forced download makes the device lookup below see the current device list.
        crypto.downloadKeys(listOf(myUserId), force = true)
        // Signing is skipped when this device is missing from the list or when no self-signing key
        // is held.
        crypto.devicesOf(myUserId).firstOrNull { it.deviceId == crypto.deviceId }?.let { signDevice(it) }
    }

    /**
     * Seeds are returned base64-encoded, and any of them may be null; when all three are absent
     * the result is null.
     */
    override fun getCrossSigningPrivateKeys(): PrivateKeysInfo? =
            if (master == null && selfSigning == null && userSigning == null) null
            else PrivateKeysInfo(master?.seed?.let(::base64), selfSigning?.seed?.let(::base64), userSigning?.seed?.let(::base64))

    override suspend fun importPrivateKeys(keys: PrivateKeysInfo) {
        val account = crypto.downloadKeys(listOf(myUserId), force = true)[myUserId]
        fun matching(seed: String?, json: Map<String, Any>?): PkSigning? {
            val key = seed?.let { PkSigning(unbase64(it)) } ?: return null
            // A seed whose public key differs, or one for a key the account doesn't publish,
            // throws. Because all three checks run as arguments before setPrivateKeys, a failure
            // leaves every held key unchanged.
            if (key.publicKey != json?.publicKey()) throw MXCryptoError("The private key doesn't match the account's cross-signing key")
            return key
        }
        setPrivateKeys(matching(keys.master, account?.master), matching(keys.selfSigned, account?.selfSigning), matching(keys.user, account?.userSigning))
    }

    /** After a verification of [userId]'s [deviceId] that also showed [masterKey]: trusts them, and signs what our keys can. */
    suspend fun onVerified(userId: String, deviceId: String, masterKey: String?) {
        // Recorded before any network call, so local trust stays even if the download or upload
        // below fails.
        synchronized(locallyVerifiedDevices) { locallyVerifiedDevices += userId to deviceId }
        val keys = crypto.downloadKeys(listOf(userId), force = true)[userId]
        // The shown master key is trusted only when it equals the freshly downloaded one.
        if (masterKey != null && masterKey == keys?.master?.publicKey()) synchronized(trustedMasterKeys) { trustedMasterKeys += masterKey }
        // Our own device is signed with the self-signing key, and another user's master key with
        // our user-signing key; nothing is signed when that key or their master key is missing.
        if (userId == myUserId) {
            crypto.devicesOf(userId).firstOrNull { it.deviceId == deviceId }?.let { signDevice(it) }
        } else {
            val usk = userSigning ?: return
            val masterJson = keys?.master ?: return
            upload(userId, "ed25519:${masterJson.publicKey()}", CryptoJson.signed(masterJson, myUserId, "ed25519:${usk.publicKey}", usk::sign))
        }
    }

    private suspend fun signDevice(device: DeviceKeys) {
        val ssk = selfSigning ?: return
        upload(myUserId, device.deviceId, CryptoJson.signed(device.json, myUserId, "ed25519:${ssk.publicKey}", ssk::sign))
    }

    private suspend fun upload(userId: String, keyId: String, signed: Map<String, Any>) {
        val response = executeRequest(crypto.globalErrorReceiver) { cryptoAPI.uploadSignatures(mapOf(userId to mapOf(keyId to signed))) }
        // A per-key failure reported in the response becomes an MXCryptoError, and the refresh
        // below then does not run.
        response.failures?.get(userId)?.get(keyId)?.let { throw MXCryptoError(it.message) }
        // Refreshes the cached keys so later trust checks see the uploaded signature.
        crypto.downloadKeys(listOf(userId), force = true)
    }
}
