/*
 * Keeps each verification request, keyed by transaction id, in an insertion-ordered map and drives
 * it through to-device messages. Public calls and onToDeviceEvent each take the one mutex. The
 * private helpers and the transactions' message handlers run while the mutex is held and never
 * take it again, since it is not reentrant, whereas the transaction methods the user calls take it
 * themselves. Every change is announced on the shared flow with tryEmit, which does not suspend.
 * Messages go to every device of the other user until one device answers, and after that only to
 * that device.
 */
package org.gallarel.android.sdk.internal.crypto.verification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationEvent
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTransaction
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.CryptoJson
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.base64
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService
import org.gallarel.android.sdk.internal.crypto.obj
import org.gallarel.android.sdk.internal.crypto.publicKey
import org.gallarel.android.sdk.internal.crypto.unbase64
import org.gallarel.rustcomponents.sdk.crypto.Sas
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID

/**
 * Wire names of the methods; toWire maps the public enum onto them and adds RECIPROCATE whenever a
 * QR method is offered.
 */
private const val SAS = "m.sas.v1"
private const val SHOW = "m.qr_code.show.v1"
private const val SCAN = "m.qr_code.scan.v1"
private const val RECIPROCATE = "m.reciprocate.v1"

/**
 * Verification over to-device messages (`m.key.verification.*`): a request is answered by a ready, then one side
 * starts a SAS exchange (start, accept with the commitment, keys, MACs of the keys, done), or shows a QR code that the
 * other side scans and reciprocates. A verified device (and the master key its MAC showed) is trusted through
 * [DefaultCrossSigningService.onVerified].
 */
internal class DefaultVerificationService(
        private val crypto: DefaultCryptoService,
        private val crossSigning: DefaultCrossSigningService,
) : VerificationService {

    private val myUserId = crypto.myUserId
    private val myDeviceId = crypto.deviceId
    private val mutex = Mutex()
    /**
     * The extra buffer lets tryEmit return without suspending; events emitted while nobody
     * collects, or while collectors are 64 events behind, are lost.
     */
    private val events = MutableSharedFlow<VerificationEvent>(extraBufferCapacity = 64)
    /**
     * Ordered by creation, so lastOrNull in getExistingVerificationRequest finds the newest
     * request.
     */
    private val requests = LinkedHashMap<String, Request>()

    /**
     * ourMethods stays empty for an incoming request, because the methods passed to
     * readyPendingVerification are used directly; otherDeviceId stays null on our outgoing request
     * until a ready names the device.
     */
    private inner class Request(val transactionId: String, val otherUserId: String, val isIncoming: Boolean, val ourMethods: List<String>) {
        var otherDeviceId: String? = null
        var theirMethods: List<String> = emptyList()
        var isReady = false
        var cancelCode: String? = null
        var isDone = false
        var sas: SasTransaction? = null
        var qr: QrTransaction? = null

        fun pending() = PendingVerificationRequest(transactionId, otherUserId, isReady, isIncoming, otherDeviceId, cancelCode, isDone)
    }

    override fun requestEventFlow(): Flow<VerificationEvent> = events

    /**
     * Without tid, returns the newest uncancelled request with that user; with tid, returns that
     * request even if it is cancelled, but only when the user matches.
     */
    override suspend fun getExistingVerificationRequest(otherUserId: String, tid: String?): PendingVerificationRequest? = mutex.withLock {
        (if (tid == null) requests.values.lastOrNull { it.otherUserId == otherUserId && it.cancelCode == null } else requests[tid])
                ?.takeIf { it.otherUserId == otherUserId }?.pending()
    }

    override suspend fun getExistingTransaction(otherUserId: String, tid: String): VerificationTransaction? = mutex.withLock {
        // A SAS transaction is returned in preference to a QR one when both exist.
        requests[tid]?.takeIf { it.otherUserId == otherUserId }?.let { it.sas ?: it.qr }
    }

    override suspend fun requestSelfKeyVerification(methods: List<VerificationMethod>): PendingVerificationRequest =
            requestKeyVerification(methods, myUserId)

    override suspend fun requestKeyVerification(methods: List<VerificationMethod>, otherUserId: String): PendingVerificationRequest = mutex.withLock {
        // A random UUID becomes the transaction id that every later event is matched by.
        val request = Request(UUID.randomUUID().toString(), otherUserId, isIncoming = false, ourMethods = methods.toWire())
        requests[request.transactionId] = request
        val content = mapOf("from_device" to myDeviceId, "methods" to request.ourMethods, "timestamp" to System.currentTimeMillis(), "transaction_id" to request.transactionId)
        // Addressed to "*", all devices of the other user, because no device has answered yet.
        crypto.sendToDevice("m.key.verification.request", mapOf(otherUserId to mapOf("*" to content)))
        updated(request)
    }

    override suspend fun readyPendingVerification(methods: List<VerificationMethod>, otherUserId: String, transactionId: String): Boolean = mutex.withLock {
        // Only incoming, uncancelled requests from that user can be readied; otherwise the result
        // is false and nothing is sent.
        val request = requests[transactionId]?.takeIf { it.otherUserId == otherUserId && it.isIncoming && it.cancelCode == null } ?: return false
        request.isReady = true
        send(request, "m.key.verification.ready", mapOf("from_device" to myDeviceId, "methods" to methods.toWire()))
        // The methods we answer with are compared against the ones in their request.
        offerQrCode(request, methods.toWire())
        updated(request)
        true
    }

    override suspend fun startKeyVerification(method: VerificationMethod, otherUserId: String, requestId: String): String? = mutex.withLock {
        // Only a ready, uncancelled request can start.
        val request = requests[requestId]?.takeIf { it.otherUserId == otherUserId && it.isReady && it.cancelCode == null } ?: return null
        // Other methods are not started here. A second SAS start is not sent; instead the existing
        // id is returned, or null when there is no SAS.
        if (method != VerificationMethod.SAS || request.sas != null) return request.sas?.transactionId
        val start = mapOf(
                "from_device" to myDeviceId,
                "method" to SAS,
                "key_agreement_protocols" to listOf("curve25519-hkdf-sha256"),
                "hashes" to listOf("sha256"),
                "message_authentication_codes" to listOf("hkdf-hmac-sha256.v2"),
                "short_authentication_string" to listOf("decimal", "emoji"),
                "transaction_id" to request.transactionId,
        )
        // The start map is kept because the commitment the other side returns is a hash over its
        // canonical JSON.
        request.sas = SasTransaction(request, weStarted = true, startContent = start)
        send(request, "m.key.verification.start", start)
        request.transactionId
    }

    override suspend fun reciprocateQRVerification(otherUserId: String, requestId: String, scannedData: String): String? = mutex.withLock {
        val request = requests[requestId]?.takeIf { it.otherUserId == otherUserId && it.isReady && it.cancelCode == null } ?: return null
        // ISO-8859-1 maps each char to exactly one byte, undoing how qrCodeText turned the bytes
        // into text.
        val bytes = scannedData.toByteArray(Charsets.ISO_8859_1)
        // Bytes 8 and 9 hold the id length big-endian, as qrCodeText writes it, and the id starts
        // at byte 10; e.g. a 36-byte id gives tidEnd 46, keys at 46–78 and 78–110, and the secret
        // from 110. getOrElse yields 0 on a too-short code, and the check below then rejects it.
        val tidEnd = 10 + ((bytes.getOrElse(8) { 0 }.toInt() and 0xff) shl 8 or (bytes.getOrElse(9) { 0 }.toInt() and 0xff))
        // The code must show their master key first and then ours, so both are fetched.
        val masterKeys = crypto.downloadKeys(setOf(otherUserId, myUserId)).mapValues { it.value.master?.publicKey() }
        val theirKey = masterKeys[otherUserId]
        // The size test comes first in the && chain, so the slices after it cannot run past the
        // end; it also requires a secret of at least one byte.
        val valid = bytes.size > tidEnd + 64 && String(bytes, 0, 6) == "MATRIX" && String(bytes, 10, tidEnd - 10) == requestId &&
                theirKey != null && base64(bytes.copyOfRange(tidEnd, tidEnd + 32)) == theirKey &&
                base64(bytes.copyOfRange(tidEnd + 32, tidEnd + 64)) == masterKeys[myUserId]
        if (!valid) return cancel(request, "m.key_mismatch", "The scanned code doesn't show the keys we know").let { null }
        val secret = bytes.copyOfRange(tidEnd + 64, bytes.size)
        // Without our own master key, qrCodeText is null, which marks this as the scanning side;
        // that side verifies when their done arrives.
        request.qr = QrTransaction(request, theirKey!!, secret, ownMasterKey = null)
        // The secret goes back so the side showing the code can compare it in onStart.
        send(request, "m.key.verification.start", mapOf("from_device" to myDeviceId, "method" to RECIPROCATE, "secret" to base64(secret)))
        events.tryEmit(VerificationEvent.TransactionUpdated(request.qr!!))
        requestId
    }

    override suspend fun cancelVerificationRequest(request: PendingVerificationRequest) {
        // An unknown transaction id is ignored.
        mutex.withLock { requests[request.transactionId]?.let { cancel(it, "m.user", "The user cancelled the verification") } }
    }

    /** Handles an `m.key.verification.*` to-device event. */
    suspend fun onToDeviceEvent(event: Event) = mutex.withLock {
        val content = event.content.orEmpty()
        val sender = event.senderId ?: return@withLock
        // Events without a sender or a transaction id are dropped.
        val tid = content["transaction_id"] as? String ?: return@withLock
        val fromDevice = content["from_device"] as? String
        if (event.type == "m.key.verification.request") {
            // Ignores a request from our own device, a transaction id already known, and a request
            // without from_device.
            if (sender == myUserId && fromDevice == myDeviceId || tid in requests || fromDevice == null) return@withLock
            @Suppress("UNCHECKED_CAST")
            val request = Request(tid, sender, isIncoming = true, ourMethods = emptyList()).apply {
                otherDeviceId = fromDevice
                theirMethods = content["methods"] as? List<String> ?: emptyList()
            }
            requests[tid] = request
            updated(request)
            return@withLock
        }
        // Every other type needs a known, uncancelled request from the same user.
        val request = requests[tid]?.takeIf { it.otherUserId == sender && it.cancelCode == null } ?: return@withLock
        // Once a device is bound, messages from the user's other devices are ignored; messages
        // without from_device still pass.
        if (request.otherDeviceId != null && fromDevice != null && fromDevice != request.otherDeviceId) return@withLock
        // A done only completes the scanning side of a QR exchange. Types not named here go to the
        // SAS transaction, and are dropped when there is none.
        when (event.type) {
            "m.key.verification.ready" -> if (!request.isIncoming && !request.isReady) {
                // A ready is accepted only on our own outgoing request, and only once. It binds
                // the answering device and may offer our QR code using the methods we sent.
                @Suppress("UNCHECKED_CAST")
                request.theirMethods = content["methods"] as? List<String> ?: emptyList()
                request.otherDeviceId = fromDevice
                request.isReady = true
                offerQrCode(request, request.ourMethods)
                updated(request)
            }
            "m.key.verification.start" -> onStart(request, content)
            "m.key.verification.cancel" -> {
                // Their cancel is recorded without sending one back; a missing code reads as
                // m.user.
                request.cancelCode = content["code"] as? String ?: "m.user"
                updated(request)
            }
            "m.key.verification.done" -> request.qr?.takeIf { it.qrCodeText == null }?.let { verified(request, it.theirMasterKey) }
            else -> request.sas?.onMessage(event.type!!, content)
        }
    }

    private suspend fun onStart(request: Request, content: Map<String, Any>) {
        when (content["method"]) {
            SAS -> {
                val ours = request.sas
                // When both sides sent a start, the one whose "user|device" sorts first wins on
                // both sides. With "@a:x|A" against "@b:x|B", @a ignores @b's start, while @b
                // drops its own and accepts @a's. A start arriving after we accepted theirs is
                // ignored.
                if (ours != null && (!ours.weStarted || "$myUserId|$myDeviceId" < "${request.otherUserId}|${request.otherDeviceId}")) return
                // The new transaction replaces any of ours and answers with accept at once.
                request.sas = SasTransaction(request, weStarted = false, startContent = content).also { it.accept() }
            }
            RECIPROCATE -> {
                // Only the side showing a code holds qr; anywhere else the reciprocation is
                // ignored.
                val qr = request.qr ?: return
                if (content["secret"] != base64(qr.secret)) return cancel(request, "m.key_mismatch", "The scanned code is not ours")
                // Verification still waits for the user to confirm through
                // otherUserScannedMyQrCode.
                qr.otherUserScannedMyQrCode = true
                events.tryEmit(VerificationEvent.TransactionUpdated(qr))
            }
            else -> cancel(request, "m.unknown_method", "Unknown method")
        }
    }

    /** Shows a QR code when we can show one and the other side can scan it. */
    private fun offerQrCode(request: Request, ourMethods: List<String>) {
        // Both are needed: our list shows a code and theirs scans one.
        if (SHOW !in ourMethods || SCAN !in request.theirMethods) return
        // Uses cached keys only; without our master key, or theirs, no code is offered.
        val own = crypto.cachedKeys(myUserId)?.master?.publicKey() ?: return
        // Verifying ourselves uses our own master key in both places.
        val theirs = if (request.otherUserId == myUserId) own else crypto.cachedKeys(request.otherUserId)?.master?.publicKey() ?: return
        // A fresh 16-byte secret, which the scanner must send back in its reciprocate start.
        request.qr = QrTransaction(request, theirs, ByteArray(16).also(SecureRandom()::nextBytes), own)
        events.tryEmit(VerificationEvent.TransactionUpdated(request.qr!!))
    }

    private suspend fun send(request: Request, type: String, content: Map<String, Any>) {
        // The transaction id is added to every message so the other side can match it.
        val target = request.otherDeviceId ?: "*"
        crypto.sendToDevice(type, mapOf(request.otherUserId to mapOf(target to content + ("transaction_id" to request.transactionId))))
    }

    private suspend fun cancel(request: Request, code: String, reason: String) {
        // A request that is already cancelled or done is left as it is, so cancelling twice sends
        // one message.
        if (request.cancelCode != null || request.isDone) return
        request.cancelCode = code
        // A failed send is swallowed, so the request is still marked cancelled and listeners still
        // hear of it.
        runCatching { send(request, "m.key.verification.cancel", mapOf("code" to code, "reason" to reason)) }
        updated(request)
    }

    private suspend fun verified(request: Request, masterKey: String?) {
        // Without a bound device nothing happens. Trust is recorded before done is sent, so if
        // onVerified throws, no done goes out and isDone stays false.
        crossSigning.onVerified(request.otherUserId, request.otherDeviceId ?: return, masterKey)
        send(request, "m.key.verification.done", emptyMap())
        request.isDone = true
        updated(request)
    }

    private fun updated(request: Request): PendingVerificationRequest =
            request.pending().also { events.tryEmit(VerificationEvent.RequestUpdated(it)) }

    /**
     * E.g. [SAS, QR_CODE_SCAN] becomes ["m.sas.v1", "m.qr_code.scan.v1", "m.reciprocate.v1"].
     */
    private fun List<VerificationMethod>.toWire(): List<String> = map {
        when (it) {
            VerificationMethod.SAS -> SAS
            VerificationMethod.QR_CODE_SHOW -> SHOW
            VerificationMethod.QR_CODE_SCAN -> SCAN
        }
    }.let { if (SHOW in it || SCAN in it) it + RECIPROCATE else it }

    /** A SAS exchange of [request]; [startContent] is the `start` that began it. */
    private inner class SasTransaction(
            private val request: Request,
            val weStarted: Boolean,
            private val startContent: Map<String, Any>,
    ) : SasVerificationTransaction {
        override val transactionId = request.transactionId
        override val otherUserId = request.otherUserId
        /**
         * The key agreement state of this exchange; its public key goes out hashed in accept or
         * plain in key.
         */
        private val sas = Sas()
        private var theirKey: String? = null
        /**
         * Their commitment from accept, kept only when we started.
         */
        private var commitment: String? = null
        /**
         * Six bytes derived once both public keys are known; until then no short code can be shown
         * or confirmed.
         */
        private var shortCode: ByteArray? = null
        private var confirmed = false
        private var theirMac: Map<String, Any>? = null

        suspend fun accept() {
            send(request, "m.key.verification.accept", mapOf(
                    "method" to SAS, "key_agreement_protocol" to "curve25519-hkdf-sha256", "hash" to "sha256",
                    "message_authentication_code" to "hkdf-hmac-sha256.v2", "short_authentication_string" to listOf("decimal", "emoji"),
                    "commitment" to commitmentOf(sas.publicKey),
            ))
        }

        /**
         * Base64 of SHA-256 over a public key followed by the canonical JSON of the start, binding
         * the key to that start.
         */
        private fun commitmentOf(key: String) = base64(MessageDigest.getInstance("SHA-256").digest((key + CryptoJson.canonical(startContent)).toByteArray()))

        suspend fun onMessage(type: String, content: Map<String, Any>) {
            when (type) {
                "m.key.verification.accept" -> if (weStarted && commitment == null) {
                    // Only the starter reads accept, and only once; it then sends its key first.
                    commitment = content["commitment"] as? String
                    send(request, "m.key.verification.key", mapOf("key" to sas.publicKey))
                }
                "m.key.verification.key" -> if (theirKey == null) {
                    val key = content["key"] as? String ?: return
                    // The starter checks their key against the commitment from accept before using
                    // it.
                    if (weStarted && commitment != commitmentOf(key)) return cancel(request, "m.mismatched_commitment", "The key doesn't match the commitment")
                    theirKey = key
                    sas.setTheirPublicKey(key)
                    // The acceptor answers the starter's key with its own.
                    if (!weStarted) send(request, "m.key.verification.key", mapOf("key" to sas.publicKey))
                    val (starter, acceptor) = if (weStarted) Triple(myUserId, myDeviceId, sas.publicKey) to Triple(otherUserId, request.otherDeviceId, key)
                    else Triple(otherUserId, request.otherDeviceId, key) to Triple(myUserId, myDeviceId, sas.publicKey)
                    // The starter's fields come first on both sides, so both derive the same
                    // bytes; e.g. "MATRIX_KEY_VERIFICATION_SAS|@a|A|keyA|@b|B|keyB|tid" when @a
                    // started.
                    val info = "MATRIX_KEY_VERIFICATION_SAS|${starter.toList().joinToString("|")}|${acceptor.toList().joinToString("|")}|$transactionId"
                    shortCode = sas.generateBytes(info, 6)
                    events.tryEmit(VerificationEvent.TransactionUpdated(this))
                }
                "m.key.verification.mac" -> if (theirMac == null) {
                    // Kept until the user confirms; the check runs on whichever of the two comes
                    // second.
                    theirMac = content
                    if (confirmed) checkTheirMac()
                }
            }
        }

        override fun getEmojiCodeRepresentation(): List<EmojiRepresentation> {
            val bytes = shortCode ?: return emptyList()
            // The 6 bytes are padded to 8 and read big-endian. The top 42 bits form 7 groups of 6,
            // each an index from 0 to 63 into SAS_EMOJIS: group i is bits >>> (58 − 6i) and 63, so
            // a first byte of 0xFC gives index 63 first.
            val bits = ByteBuffer.wrap(bytes.copyOf(8)).long
            return (0 until 7).map { SAS_EMOJIS[(bits ushr (58 - 6 * it)).toInt() and 63] }
        }

        override suspend fun userHasVerifiedShortCode() = mutex.withLock {
            // Runs once, only after the key exchange, and only while the request is not cancelled.
            if (shortCode == null || confirmed || request.cancelCode != null) return@withLock
            confirmed = true
            // Our user and device come first, then theirs; checkTheirMac builds the mirrored
            // order.
            val info = "MATRIX_KEY_VERIFICATION_MAC$myUserId$myDeviceId$otherUserId${request.otherDeviceId}$transactionId"
            // Our device key, plus our master key when it is cached; each key is MACed with its
            // own id appended to the info.
            val keys = listOfNotNull("ed25519:$myDeviceId" to crypto.machine.ed25519Key,
                    crypto.cachedKeys(myUserId)?.master?.publicKey()?.let { "ed25519:$it" to it })
            val macs = keys.associate { (id, key) -> id to sas.calculateMac(key, info + id) }
            // keys is a MAC over the sorted, comma-joined key ids, so an id cannot be added or
            // removed unnoticed.
            send(request, "m.key.verification.mac", mapOf("mac" to macs, "keys" to sas.calculateMac(macs.keys.sorted().joinToString(","), info + "KEY_IDS")))
            if (theirMac != null) checkTheirMac()
        }

        override suspend fun shortCodeDoesNotMatch() = mutex.withLock { cancel(request, "m.mismatched_sas", "The short codes don't match") }

        private suspend fun checkTheirMac() {
            val content = theirMac ?: return
            val info = "MATRIX_KEY_VERIFICATION_MAC$otherUserId${request.otherDeviceId}$myUserId$myDeviceId$transactionId"
            val macs = content.obj("mac").orEmpty()
            // Their device key and master key are both taken from downloadKeys.
            val theirKeys = crypto.downloadKeys(listOf(otherUserId), force = true)[otherUserId]
            val device = theirKeys?.devices?.get(request.otherDeviceId)?.let { it.obj("keys")?.get("ed25519:${request.otherDeviceId}") as? String }
            val master = theirKeys?.master?.publicKey()
            // Without a master key the entry reads "ed25519:null" and maps to null, so no MAC can
            // match it.
            val expected = mapOf("ed25519:${request.otherDeviceId}" to device, "ed25519:$master" to master)
            val keysOk = content["keys"] == sas.calculateMac(macs.keys.sorted().joinToString(","), info + "KEY_IDS")
            // Every MAC they sent must be for one of these keys and must match; an empty mac map
            // fails.
            val macsOk = macs.isNotEmpty() && macs.all { (id, mac) -> expected[id] != null && mac == sas.calculateMac(expected[id]!!, info + id) }
            // Their device key has to be among the MACs; the master key is optional.
            if (!keysOk || !macsOk || "ed25519:${request.otherDeviceId}" !in macs) return cancel(request, "m.key_mismatch", "The keys don't match")
            // The master key is passed on only when they MACed it.
            verified(request, master?.takeIf { "ed25519:$it" in macs })
        }
    }

    /**
     * Our QR code for [request]: it shows our master key, the one we expect of theirs, and a secret; without
     * [ownMasterKey], the code of theirs that we scanned.
     */
    private inner class QrTransaction(
            private val request: Request,
            val theirMasterKey: String,
            val secret: ByteArray,
            ownMasterKey: String?,
    ) : QrCodeVerificationTransaction {
        override val transactionId = request.transactionId
        override val otherUserId = request.otherUserId
        override var otherUserScannedMyQrCode = false
        override val qrCodeText: String? = ownMasterKey?.let {
            // Mode is 1 when verifying ourselves and 0 otherwise.
            val mode: Byte = if (otherUserId == myUserId) 1 else 0
            val tid = transactionId.toByteArray()
            // Bytes in order: "MATRIX", the byte 2, the mode, the id length as two big-endian
            // bytes, the id, our master key, the master key we expect of theirs, then the secret;
            // e.g. a 36-byte id gives the length bytes 0 and 36.
            val bytes = "MATRIX".toByteArray() + byteArrayOf(2, mode, (tid.size shr 8).toByte(), tid.size.toByte()) + tid +
                    unbase64(it) + unbase64(theirMasterKey) + secret
            // ISO-8859-1 keeps one char per byte, so the binary survives as text, and
            // reciprocateQRVerification reverses it.
            String(bytes, Charsets.ISO_8859_1)
        }

        override suspend fun otherUserDidNotScannedMyQrCode() = mutex.withLock { cancel(request, "m.user", "The code was not scanned") }

        override suspend fun otherUserScannedMyQrCode() = mutex.withLock {
            // Acts only after their reciprocate carried our secret, and only while the request is
            // neither cancelled nor done; the master key we expected of theirs goes to onVerified.
            if (otherUserScannedMyQrCode && request.cancelCode == null && !request.isDone) verified(request, theirMasterKey)
        }
    }
}
