package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.util.MatrixJsonParser
import org.gallarel.rustcomponents.sdk.crypto.verifyEd25519
import java.util.Base64
import java.util.TreeMap
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

internal const val OLM_ALGORITHM = "m.olm.v1.curve25519-aes-sha2"
internal const val MEGOLM_ALGORITHM = "m.megolm.v1.aes-sha2"

/** JSON as the crypto signs it: canonical (sorted keys, whole numbers without fraction), and its signatures. */
internal object CryptoJson {
    private val adapter = MatrixJsonParser.moshi.adapter(Any::class.java)

    fun canonical(value: Any?): String = adapter.toJson(sorted(value))

    @Suppress("UNCHECKED_CAST")
    fun parse(json: String): Map<String, Any> = adapter.fromJson(json) as Map<String, Any>

    @Suppress("UNCHECKED_CAST")
    fun parseList(json: String): List<Map<String, Any>>? = adapter.fromJson(json) as? List<Map<String, Any>>

    private fun sorted(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.associateTo(TreeMap()) { it.key.toString() to sorted(it.value) }
        is List<*> -> value.map(::sorted)
        is Double -> if (value % 1.0 == 0.0) value.toLong() else value
        else -> value
    }

    /** [json] with the signature that [sign] makes of its signed part, by [userId]'s key [keyId]. */
    fun signed(json: Map<String, Any>, userId: String, keyId: String, sign: (String) -> String): Map<String, Any> {
        val signature = sign(canonical(json - "signatures" - "unsigned"))
        val signatures = json.obj("signatures").orEmpty()
        return json + ("signatures" to signatures + (userId to signatures.obj(userId).orEmpty() + (keyId to signature)))
    }

    /** True when [json] carries a valid signature by [userId]'s key [keyId], whose public key is [publicKey]. */
    fun isSignedBy(json: Map<String, Any>?, userId: String, keyId: String, publicKey: String?): Boolean {
        val signature = json?.obj("signatures")?.obj(userId)?.get(keyId) as? String ?: return false
        return publicKey != null && verifyEd25519(publicKey, canonical(json - "signatures" - "unsigned"), signature)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.obj(key: String): Map<String, Any>? = this[key] as? Map<String, Any>

/** The only public key of a cross-signing key ([RestKeyInfo][org.gallarel.android.sdk.internal.crypto.model.rest.RestKeyInfo] as JSON). */
internal fun Map<String, Any>.publicKey(): String? = obj("keys")?.values?.firstOrNull() as? String

internal fun base64(bytes: ByteArray): String = Base64.getEncoder().withoutPadding().encodeToString(bytes)

internal fun unbase64(text: String): ByteArray = Base64.getDecoder().decode(text.trim())

internal fun aesCtr(mode: Int, key: ByteArray, iv: ByteArray, data: ByteArray): ByteArray =
        Cipher.getInstance("AES/CTR/NoPadding").run {
            init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            doFinal(data)
        }

/** PBKDF2 of [passphrase]: [bits] of key from [salt] and [iterations] rounds of HMAC-[digest]. */
internal fun pbkdf2(passphrase: String, salt: ByteArray, iterations: Int, bits: Int, digest: String = "SHA512"): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmac$digest").generateSecret(PBEKeySpec(passphrase.toCharArray(), salt, iterations, bits)).encoded
